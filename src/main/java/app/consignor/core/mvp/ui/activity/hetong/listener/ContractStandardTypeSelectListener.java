/*
 * Puts the quality standard chosen in the select dialog both on its form item and into the
 * contract's qualitystandard field, so the view and the model stay in step.
 */
package app.consignor.core.mvp.ui.activity.hetong.listener;

import android.view.View;

import com.fenrario.common.entity.SelectItemInfo;
import com.lanbefen.consignor.mvp.model.hetong.ContractTypeInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepOneActivityNew;

import app.ui.dialog.SelectDialog;

/**
 * 质量标准选中：显示并写入合同。
 */
public class ContractStandardTypeSelectListener implements SelectDialog.OnConfirmListener {
    public final ContractAddStepOneActivityNew activity;

    public ContractStandardTypeSelectListener(ContractAddStepOneActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        // This dialog's items are plain strings, so the chosen text itself is stored; the position
        // is not used.
        String item = (String) object;
        activity.mContractStandardTypeClickItemView.setContent(item);
        activity.contractInfo.qualitystandard = item;
    }
}
