package app.audit.driver.callbacks;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.BaseDriverAuditActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverListActivity;

import app.client.core.util.DataHelper;
import d.w.s;

import ui.progress.ResultCallback;
import ui.progress.ApiException;

public class DriverListJumpCallback implements ResultCallback {

    public final BaseDriverAuditActivity activity;

    public DriverListJumpCallback(BaseDriverAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            DataHelper.postRefreshDriverList();
            activity.startActivity2(DriverListActivity.class);
        }else {
            s.j(response.getMsg());
        }
    }

    @Override
    public void onError(ApiException e) {
        s.j(e.message);
    }
}
