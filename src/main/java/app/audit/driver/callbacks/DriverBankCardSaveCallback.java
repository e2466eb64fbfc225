package app.audit.driver.callbacks;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverBankCardActivity;

import d.w.s;

import ui.progress.ResultCallback;
import ui.progress.ApiException;

public class DriverBankCardSaveCallback implements ResultCallback {

    public final DriverBankCardActivity activity;

    public DriverBankCardSaveCallback(DriverBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        s.j(response.getMsg());
        if (response.getCode() == 20000) {
            activity.finish();
        }
    }

    @Override
    public void onError(ApiException e) {
        s.j(e.message);
    }
}
