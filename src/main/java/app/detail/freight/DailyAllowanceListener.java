/*
 * Writes each daily allowance edit into the shared FreightViewHolder. When a callback exists, it
 * reports the six form values with the new text as the last one; the other five are read from the
 * form as the other price listeners last left them.
 */
package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailTypeAdapter;

public class DailyAllowanceListener implements InputItemView.OnInputItemListener {

    public final FreightViewHolder form;
    public final DetailTypeAdapter.DetailFreightListener callback;

    public DailyAllowanceListener(FreightViewHolder form, DetailTypeAdapter.DetailFreightListener callback) {
        this.form = form;
        this.callback = callback;
    }

    @Override
    public void onInputChanged(String content) {
        form.dailyAllowance = content;
        if (callback != null) {
            callback.onFreightChanged(form.goodsPrice, form.basePrice, form.grantPrice,
                    form.deductPrice, form.otherPrice, content);
        }
    }
}
