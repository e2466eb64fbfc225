/*
 * Stores changes to one input as the holder's grantDefault. When a listener is present, it then
 * submits all six note and default values held on the holder in one onFreightSubmit call.
 */
package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailAdapter.FreightListener;

/**
 * grantDefault - 输入变化监听器
 */
public class OtherFeeListener implements InputItemView.OnInputItemListener {

    public final FreightDetailHolder holder;
    public final FreightListener callback;

    public OtherFeeListener(FreightDetailHolder holder, FreightListener listener) {
        this.holder = holder;
        callback = listener;
    }

    @Override
    public void onInputChanged(String content) {
        holder.grantDefault = content;
        if (callback != null)
            callback.onFreightSubmit(holder.freightNote, holder.grantNote, holder.deductNote, holder.roadLoseNote, holder.deductDefault, holder.grantDefault);
    }
}
