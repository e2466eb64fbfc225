/*
 * Handles the save response: code 20000 closes every BaseContractAddActivity found on the activity
 * stack plus the step-four screen, while any other code or a request error only shows a toast.
 */
package consignor.shared.core.page.ui.screen.contract.callback;

import android.app.Activity;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.BaseContractAddActivity;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepFourActivity;

import java.util.ArrayList;

import app.prefs.ActivityStack;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * Result of saving a contract (step four's commit): on success every open contract step screen is
 * closed; otherwise the server message is shown and the user stays on step four.
 */
public class ContractAddCallback implements ResultCallback {
    public final ContractAddStepFourActivity activity;
    public final ContractInfo contractInfo;

    public ContractAddCallback(ContractAddStepFourActivity activity, ContractInfo contractInfo) {
        this.activity = activity;
        this.contractInfo = contractInfo;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        // Reaching onSuccess means the request completed; only code 20000 means the server saved
        // the contract.
        if (response.getCode() == 20000) {
            AppUtils.showToast("保存成功");
            if (ActivityStack.activityStack != null) {
                // Iterates over a copy so finishing screens does not happen while walking the live
                // stack.
                for (Activity step : new ArrayList<>(ActivityStack.activityStack)) {
                    if (step instanceof BaseContractAddActivity) {
                        step.finish();
                    }
                }
            }
            // Finished explicitly as well, whether or not it appeared on the stack as a
            // BaseContractAddActivity.
            activity.finish();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
