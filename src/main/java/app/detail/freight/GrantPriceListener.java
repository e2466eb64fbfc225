/*
 * Forwards each edit of the grant price input in one of two modes, fixed by the constructor used.
 * Built with a FreightViewHolder, it stores the text as grantPrice and reports the six form
 * values, with the new text third, to the DetailFreightListener. Built with a FreightDetailHolder,
 * it writes the text into the holder and submits the holder's six fields to the FreightListener.
 */
package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailAdapter.FreightListener;
import app.consignor.adapter.DetailTypeAdapter;

public class GrantPriceListener implements InputItemView.OnInputItemListener {

    public final FreightViewHolder form;
    public final DetailTypeAdapter.DetailFreightListener callback;
    /** 费用明细条目（DetailAdapter 的 FreightDetailHolder）与其回调 */
    public final FreightDetailHolder holder;
    public final FreightListener listener;

    public GrantPriceListener(FreightViewHolder form, DetailTypeAdapter.DetailFreightListener callback) {
        this.form = form;
        this.callback = callback;
        this.holder = null;
        this.listener = null;
    }


    public GrantPriceListener(FreightDetailHolder holder, FreightListener listener) {
        this.holder = holder;
        this.listener = listener;
        this.form = null;
        this.callback = null;
    }

    @Override
    public void onInputChanged(String content) {
        // In holder mode the text is stored in deductDefault before the six holder values are
        // submitted. The form branch below needs a non-null form.
        if (holder != null) {
            holder.deductDefault = content;
            if (listener != null)
                listener.onFreightSubmit(holder.freightNote, holder.grantNote, holder.deductNote, holder.roadLoseNote, holder.deductDefault, holder.grantDefault);
            return;
        }
        form.grantPrice = content;
        if (callback != null) {
            callback.onFreightChanged(form.goodsPrice, form.basePrice, content,
                    form.deductPrice, form.otherPrice, form.dailyAllowance);
        }
    }
}
