/*
 * Keeps the deduction remark typed into a freight row in step with the freight page. On each text
 * change it stores the new text on the holder, then copies both the grant and the deduction remark
 * from the holder onto the activity held by the listener. Either watcher therefore leaves the
 * activity with the latest pair. The before and after hooks do nothing.
 */
package app.detail.freight;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanbefen.consignor.mvp.ui.activity.FreightActivity;

import app.consignor.adapter.DetailTypeAdapter.DetailFreightListener;
import app.ui.listener.FreightPriceListener;
import app.storage.AppUtils;

/**
 * 扣款备注 - 文本监听器
 */
public class DeductMarkWatcher implements TextWatcher {

    public final FreightViewHolder freightHolder;
    public final DetailFreightListener callback;

    public DeductMarkWatcher(FreightViewHolder holder, DetailFreightListener listener) {
        freightHolder = holder;
        callback = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With a null listener the change is ignored entirely, so even the holder's deductMark
        // keeps its old value.
        if (callback != null) {
            freightHolder.deductMark = s.toString();
            // 备注同步到运费页面
            FreightPriceListener priceListener = (FreightPriceListener) callback;
            FreightActivity activity = priceListener.activity;
            // The grant remark is copied too, so the activity's grantMark becomes whatever the
            // grant watcher last stored on the holder, or null if it has never fired.
            activity.grantMark = freightHolder.grantMark;
            activity.deductMark = freightHolder.deductMark;
            AppUtils.log("", freightHolder.grantMark);
            AppUtils.log("", priceListener.activity.deductMark);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
