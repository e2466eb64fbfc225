/*
 * Shows the chosen settlement item's content on the settlement form item and stores the item's
 * value as the contract's paytype.
 */
package app.consignor.core.mvp.ui.activity.hetong.listener;

import android.view.View;

import com.fenrario.common.entity.SelectItemInfo;
import com.lanbefen.consignor.mvp.model.hetong.ContractTypeInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepOneActivityNew;

import app.ui.dialog.SelectDialog;

/**
 * 结算方式选中：显示并记下结算方式值（1 现金、2 银行汇款、3 银行承兑汇票）。
 */
public class SettlementTypeSelectListener implements SelectDialog.OnConfirmListener {
    public final ContractAddStepOneActivityNew activity;

    public SettlementTypeSelectListener(ContractAddStepOneActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        SelectItemInfo item = (SelectItemInfo) object;
        activity.civ_jiesuan_type.setContent(item.content);
        // paytype takes the item's value, not its display text; the text only appears on the form.
        activity.contractInfo.paytype = item.value;
    }
}
