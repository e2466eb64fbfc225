package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailTypeAdapter;

/**
 * Saves the edited goods price on the form and reports the full set of six freight values.
 */
public class GoodsPriceListener implements InputItemView.OnInputItemListener {

    public final FreightViewHolder form;
    public final DetailTypeAdapter.DetailFreightListener callback;

    public GoodsPriceListener(FreightViewHolder form, DetailTypeAdapter.DetailFreightListener callback) {
        this.form = form;
        this.callback = callback;
    }

    @Override
    public void onInputChanged(String content) {
        // Stored before reporting, so the other fields' listeners send it along later.
        form.goodsPrice = content;
        // With no callback only the form is updated.
        if (callback != null) {
            callback.onFreightChanged(content, form.basePrice, form.grantPrice,
                    form.deductPrice, form.otherPrice, form.dailyAllowance);
        }
    }
}
