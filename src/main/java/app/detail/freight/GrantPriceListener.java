package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailTypeAdapter;

/**
 * Saves the edited grant price on the form and reports all six freight values.
 */
public class GrantPriceListener implements InputItemView.OnInputItemListener {

    public final FreightViewHolder form;
    public final DetailTypeAdapter.DetailFreightListener callback;

    public GrantPriceListener(FreightViewHolder form, DetailTypeAdapter.DetailFreightListener callback) {
        this.form = form;
        this.callback = callback;
    }

    @Override
    public void onInputChanged(String content) {
        // The form is updated first, so edits to other fields carry this value.
        form.grantPrice = content;
        // If no callback was given, only the form changes.
        if (callback != null) {
            callback.onFreightChanged(form.goodsPrice, form.basePrice, content,
                    form.deductPrice, form.otherPrice, form.dailyAllowance);
        }
    }
}
