package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailTypeAdapter;

/**
 * Saves the edited base price on the form, then reports all six freight values.
 */
public class BasePriceListener implements InputItemView.OnInputItemListener {

    public final FreightViewHolder form;
    public final DetailTypeAdapter.DetailFreightListener callback;

    public BasePriceListener(FreightViewHolder form, DetailTypeAdapter.DetailFreightListener callback) {
        this.form = form;
        this.callback = callback;
    }

    @Override
    public void onInputChanged(String content) {
        // The form keeps the latest value, so later reports from other fields include it.
        form.basePrice = content;
        // Nothing is reported when the callback is null.
        if (callback != null) {
            callback.onFreightChanged(form.goodsPrice, content, form.grantPrice,
                    form.deductPrice, form.otherPrice, form.dailyAllowance);
        }
    }
}
