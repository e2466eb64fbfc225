/*
 * On choosing a contract type, shows its content text, stores its value as the contract's
 * contracttype and passes the type's own view to setContractTypeView.
 */
package app.consignor.core.mvp.ui.activity.hetong.listener;

import android.view.View;

import com.fenrario.common.entity.SelectItemInfo;
import com.lanbefen.consignor.mvp.model.hetong.ContractTypeInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepOneActivityNew;

import app.ui.dialog.SelectDialog;

/**
 * 合同类型选中：记下类型值，并把该类型的条款面板放进容器。
 */
public class ContractTypeSelectListener implements SelectDialog.OnConfirmListener {
    public final ContractAddStepOneActivityNew activity;

    public ContractTypeSelectListener(ContractAddStepOneActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        ContractTypeInfo item = (ContractTypeInfo) object;
        activity.mContractTypeClickItemView.setContent(item.content);
        activity.contractInfo.contracttype = item.value;
        // The view is passed after contracttype is set, so the model already holds the new type
        // when setContractTypeView runs.
        activity.setContractTypeView(item.iContractTypeView);
    }
}
