/*
 * Records the chosen delivery method: the item's content is shown on its form item and its value
 * is stored as the contract's methodtype.
 */
package app.consignor.core.mvp.ui.activity.hetong.listener;

import android.view.View;

import com.fenrario.common.entity.SelectItemInfo;
import com.lanbefen.consignor.mvp.model.hetong.ContractTypeInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepOneActivityNew;

import app.ui.dialog.SelectDialog;

/**
 * 交货方式和地点选中：记下方式值，显示供方配送部分、隐藏需方自提部分（同 applyContractInfo）。
 */
public class DeliveryPlaceSelectListener implements SelectDialog.OnConfirmListener {
    public final ContractAddStepOneActivityNew activity;

    public DeliveryPlaceSelectListener(ContractAddStepOneActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        SelectItemInfo item = (SelectItemInfo) object;
        activity.mDeliveryPlaceClickItemView.setContent(item.content);
        activity.contractInfo.methodtype = item.value;
        // Whatever item was picked, the supplier-delivery section is shown and the demander-pickup
        // section is hidden; the item's value does not decide which section appears.
        activity.mSupplierDistributionLinearLayout.setVisibility(View.VISIBLE);
        activity.mDemanderPickLinearLayout.setVisibility(View.GONE);
    }
}
