/*
 * Handles the reply to a lookup by contract number on the first add step. On code 20000 with data,
 * the data becomes a ContractInfo that replaces the activity's contractInfo before
 * applyContractInfo is called; any other reply shows the server message.
 */
package app.consignor.core.mvp.ui.activity.hetong.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepOneActivityNew;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * Result of looking up a contract by number: a found contract replaces the form's contract and is
 * copied into the form; otherwise the server message is shown.
 */
public class ContractNumberSearchCallback implements ResultCallback {
    public final ContractAddStepOneActivityNew activity;

    public ContractNumberSearchCallback(ContractAddStepOneActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000 && response.getData() != null) {
            Object data = response.getData();
            // The data may already be a ContractInfo; otherwise it is written to JSON and parsed
            // back as ContractInfo.
            ContractInfo info = data instanceof ContractInfo ? (ContractInfo) data
                    : AppUtils.fromJson3(AppUtils.toJson2(data), ContractInfo.class);
            // If the result is null, the form stays as it was and no message is shown.
            if (info != null) {
                activity.contractInfo = info;
                ContractAddStepOneActivityNew.applyContractInfo(activity);
            }
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
