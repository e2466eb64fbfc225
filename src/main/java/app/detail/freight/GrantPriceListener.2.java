package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailAdapter.FreightListener;

/**
 * deductDefault - 输入变化监听器
 */
public class GrantPriceListener implements InputItemView.OnInputItemListener{

    public final FreightDetailHolder holder;
    public final FreightListener callback;

    public GrantPriceListener(FreightDetailHolder holder, FreightListener listener) {
        this.holder = holder;
        callback = listener;
    }

    @Override
    public void onInputChanged(String content) {
        // The input is stored as deductDefault even without a callback. With one, all six current
        // values are submitted together.
        holder.deductDefault = content;
        if (callback != null)
            callback.onFreightSubmit(holder.freightNote, holder.grantNote, holder.deductNote, holder.roadLoseNote, holder.deductDefault, holder.grantDefault);
    }
}
