/*
 * Forwards each edit of the goods price input in one of two modes, fixed by the constructor used.
 * Built with a FreightViewHolder, it stores the text as goodsPrice and reports the six form
 * values, with the new text first, to the DetailFreightListener. Built with a FreightDetailHolder,
 * it stores the text as freightNote and submits the holder's six fields to the FreightListener.
 */
package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailAdapter.FreightListener;
import app.consignor.adapter.DetailTypeAdapter;

public class GoodsPriceListener implements InputItemView.OnInputItemListener {

    public final FreightViewHolder form;
    public final DetailTypeAdapter.DetailFreightListener callback;
    /** 费用明细条目（DetailAdapter 的 FreightDetailHolder）与其回调 */
    public final FreightDetailHolder holder;
    public final FreightListener listener;

    public GoodsPriceListener(FreightViewHolder form, DetailTypeAdapter.DetailFreightListener callback) {
        this.form = form;
        this.callback = callback;
        this.holder = null;
        this.listener = null;
    }


    public GoodsPriceListener(FreightDetailHolder holder, FreightListener listener) {
        this.holder = holder;
        this.listener = listener;
        this.form = null;
        this.callback = null;
    }

    @Override
    public void onInputChanged(String content) {
        // holder is set only by the second constructor. In that mode the form fields stay
        // untouched, and the form branch below needs a non-null form.
        if (holder != null) {
            holder.freightNote = content;
            if (listener != null)
                listener.onFreightSubmit(holder.freightNote, holder.grantNote, holder.deductNote, holder.roadLoseNote, holder.deductDefault, holder.grantDefault);
            return;
        }
        form.goodsPrice = content;
        if (callback != null) {
            callback.onFreightChanged(content, form.basePrice, form.grantPrice,
                    form.deductPrice, form.otherPrice, form.dailyAllowance);
        }
    }
}
