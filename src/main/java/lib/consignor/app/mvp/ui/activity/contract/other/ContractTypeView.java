/*
 * Contract-type form contract: a caller pushes an existing ContractInfo in through setContractInfo
 * or bindData, shows getContractView, then collects the form back through fillContractInfo.
 */
package lib.consignor.app.mvp.ui.activity.contract.other;

import android.view.View;

import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;

/**
 * 合同类型表单：每种合同类型一个视图，显示已有合同信息、提供表单视图，并把表单内容写回合同信息
 */
public interface ContractTypeView {

    void setContractInfo(ContractInfo contractInfo);

    View getContractView();

    ContractInfo fillContractInfo(ContractInfo contractInfo);

    /** 编辑合同时用已有合同回填（同 setContractInfo） */
    default void bindData(ContractInfo contractInfo) {
        setContractInfo(contractInfo);
    }
}
