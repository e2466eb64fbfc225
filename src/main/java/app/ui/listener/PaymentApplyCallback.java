/*
 * Handles the reply to a payment application from PaymentApplyConfirmActivity. Code 20000 opens
 * PaymentSuccessActivity with the amount, while any other code or an error shows a toast.
 */
package app.ui.listener;

import app.storage.AppUtils;

import android.os.Bundle;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.PaymentApplyConfirmActivity;
import com.lanbefen.consignor.mvp.ui.activity.PaymentSuccessActivity;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class PaymentApplyCallback implements ResultCallback {
    
    private final PaymentApplyConfirmActivity activity;
    
    public PaymentApplyCallback(PaymentApplyConfirmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object result) {
        CommonResponse commonResponse = (CommonResponse) result;
        if (commonResponse.getCode() == 20000) {
            Bundle bundle = new Bundle();
            // The amount string is read from the activity when the reply arrives and is passed
            // under the key "amount".
            bundle.putString("amount", activity.amount);
            // This callback opens the success screen without finishing the confirm screen.
            activity.startActivityWithExtras(PaymentSuccessActivity.class, bundle);
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }
    
    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
