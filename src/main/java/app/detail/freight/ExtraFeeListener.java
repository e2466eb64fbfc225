/*
 * Stores changes to one input as the holder's roadLoseNote. When a listener is present, it then
 * submits all six note and default values held on the holder in one onFreightSubmit call, so the
 * listener always receives the full current set.
 */
package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailAdapter.FreightListener;

/**
 * roadLoseNote - 输入变化监听器
 */
public class ExtraFeeListener implements InputItemView.OnInputItemListener {

    public final FreightDetailHolder holder;
    public final FreightListener callback;

    public ExtraFeeListener(FreightDetailHolder holder, FreightListener listener) {
        this.holder = holder;
        callback = listener;
    }

    @Override
    public void onInputChanged(String content) {
        holder.roadLoseNote = content;
        if (callback != null)
            callback.onFreightSubmit(holder.freightNote, holder.grantNote, holder.deductNote, holder.roadLoseNote, holder.deductDefault, holder.grantDefault);
    }
}
