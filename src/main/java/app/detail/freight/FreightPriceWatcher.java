/*
 * Sends each change of the watched remark text to the FreightListener, first storing the text in
 * the holder's priceValue and pairing it with the holder's priceKey.
 */
package app.detail.freight;

import android.text.Editable;
import android.text.TextWatcher;

import app.consignor.adapter.DetailAdapter;

public class FreightPriceWatcher implements TextWatcher {

    public final DetailAdapter.FreightListener listener;
    public final FreightDetailHolder holder;

    public FreightPriceWatcher(FreightDetailHolder holder, DetailAdapter.FreightListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without a listener nothing is sent and priceValue keeps its old value.
        if (listener != null) {
            holder.priceValue = s.toString();
            listener.onTextSubmit(holder.priceKey, holder.priceValue);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
