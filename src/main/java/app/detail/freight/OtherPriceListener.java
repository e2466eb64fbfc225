/*
 * Writes each other-price edit into the shared FreightViewHolder's otherPrice. If a callback
 * exists, it reports all six form values with the new text in fifth place, and the rest read from
 * the form.
 */
package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailTypeAdapter;

public class OtherPriceListener implements InputItemView.OnInputItemListener {

    public final FreightViewHolder form;
    public final DetailTypeAdapter.DetailFreightListener callback;

    public OtherPriceListener(FreightViewHolder form, DetailTypeAdapter.DetailFreightListener callback) {
        this.form = form;
        this.callback = callback;
    }

    @Override
    public void onInputChanged(String content) {
        form.otherPrice = content;
        if (callback != null) {
            callback.onFreightChanged(form.goodsPrice, form.basePrice, form.grantPrice,
                    form.deductPrice, content, form.dailyAllowance);
        }
    }
}
