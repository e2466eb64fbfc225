/*
 * Stores each text change as the holder's priceKey and, when a listener is present, submits it
 * together with the holder's current priceValue. With a null listener the text is not stored
 * either. The before and after hooks do nothing.
 */
package app.detail.freight;

import android.text.Editable;
import android.text.TextWatcher;

import app.consignor.adapter.DetailAdapter.FreightListener;

/**
 * priceKey - 文本变化监听器
 */
public class PriceMarkWatcher implements TextWatcher {

    public final FreightDetailHolder holder;
    public final FreightListener callback;

    public PriceMarkWatcher(FreightDetailHolder holder, FreightListener listener) {
        this.holder = holder;
        callback = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (callback != null) {
            holder.priceKey = s.toString();
            callback.onTextSubmit(holder.priceKey, holder.priceValue);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
