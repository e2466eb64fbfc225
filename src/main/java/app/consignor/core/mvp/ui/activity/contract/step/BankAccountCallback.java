/*
 * Handles the reply to a bank-account list request on the second add step. A non-20000 code, or a
 * null or empty list, shows a toast and nothing else; otherwise it clears the activity's
 * accountChanged flag and opens the account dialog with the returned list.
 */
package app.consignor.core.mvp.ui.activity.contract.step;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepTwoActivity;

import java.util.List;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 盖章单位公司的银行账号列表：打开账号选择框；列表已按当前公司取得，不再需要重新加载。
 */
public class BankAccountCallback implements ResultCallback {
    public final ContractAddStepTwoActivity activity;

    public BankAccountCallback(ContractAddStepTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        // Only code 20000 counts as success; any other code shows the server's message.
        if (response.getCode() != 20000) {
            AppUtils.showToast(response.getMsg());
            return;
        }
        List list = (List) response.getData();
        if (list == null || list.isEmpty()) {
            AppUtils.showToast("未找到账号信息");
            return;
        }
        activity.accountChanged = false;
        ContractAddStepTwoActivity.showAccountDialog(activity, list);
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
