/*
 * Input listener for the percentage field: it writes the text, or one space when empty, into
 * settlementPercentage on the shared view, then calls refreshSettlement to rebuild the clause.
 */
package lib.consignor.app.mvp.ui.activity.contract.other.view;

import android.text.TextUtils;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.CashDeliveryView;

/**
 * 输入比例后重新生成发货结算文字；清空时留出空白。
 */
public class PercentageInputListener implements InputItemView.OnInputItemListener {
    public final CashDeliveryView view;

    public PercentageInputListener(CashDeliveryView view) {
        this.view = view;
    }

    @Override
    public void onInputChanged(String content) {
        view.settlementPercentage = TextUtils.isEmpty(content) ? " " : content;
        CashDeliveryView.refreshSettlement(view);
    }
}
