/*
 * Forwards each edit of the base price input in one of two modes, fixed by the constructor used.
 * Built with a FreightViewHolder, it stores the text as the form's basePrice and reports all six
 * form values to the DetailFreightListener. Built with a FreightDetailHolder, it stores the text
 * in the holder's grantNote and submits the holder's six note and default fields to the
 * FreightListener.
 */
package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailAdapter.FreightListener;
import app.consignor.adapter.DetailTypeAdapter;

public class BasePriceListener implements InputItemView.OnInputItemListener {

    public final FreightViewHolder form;
    public final DetailTypeAdapter.DetailFreightListener callback;
    /** 费用明细条目（DetailAdapter 的 FreightDetailHolder）与其回调 */
    public final FreightDetailHolder holder;
    public final FreightListener listener;

    public BasePriceListener(FreightViewHolder form, DetailTypeAdapter.DetailFreightListener callback) {
        this.form = form;
        this.callback = callback;
        this.holder = null;
        this.listener = null;
    }


    public BasePriceListener(FreightDetailHolder holder, FreightListener listener) {
        this.holder = holder;
        this.listener = listener;
        this.form = null;
        this.callback = null;
    }

    @Override
    public void onInputChanged(String content) {
        // Only the second constructor sets holder, so a non-null holder picks the detail mode; the
        // form branch below needs a non-null form.
        if (holder != null) {
            holder.grantNote = content;
            if (listener != null)
                listener.onFreightSubmit(holder.freightNote, holder.grantNote, holder.deductNote, holder.roadLoseNote, holder.deductDefault, holder.grantDefault);
            return;
        }
        form.basePrice = content;
        if (callback != null) {
            callback.onFreightChanged(form.goodsPrice, content, form.grantPrice,
                    form.deductPrice, form.otherPrice, form.dailyAllowance);
        }
    }
}
