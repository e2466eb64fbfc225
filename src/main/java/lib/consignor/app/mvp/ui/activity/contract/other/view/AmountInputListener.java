/*
 * Input listener for the amount field: it stores the typed text on the shared CashDeliveryView, or
 * a single space when the field is cleared, then asks that view to rebuild its settlement text.
 */
package lib.consignor.app.mvp.ui.activity.contract.other.view;

import android.text.TextUtils;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.CashDeliveryView;

/**
 * 输入金额后重新生成发货结算文字；清空时留出空白。
 */
public class AmountInputListener implements InputItemView.OnInputItemListener {
    public final CashDeliveryView view;

    public AmountInputListener(CashDeliveryView view) {
        this.view = view;
    }

    @Override
    public void onInputChanged(String content) {
        view.settlementAmount = TextUtils.isEmpty(content) ? " " : content;
        CashDeliveryView.refreshSettlement(view);
    }
}
