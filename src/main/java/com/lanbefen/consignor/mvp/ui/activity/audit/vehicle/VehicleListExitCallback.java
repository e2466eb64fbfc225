/*
 * Handles the reply to the last save-and-approve step. On code 20000 it posts a vehicle list
 * refresh and opens VehicleListActivity. Any other code, or a transport error, only shows the
 * message as a toast.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import com.fenrario.common.CommonResponse;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 审核通过后刷新车辆列表并回到车辆列表
 */
public class VehicleListExitCallback implements ResultCallback {

    public final BaseVehicleAuditActivity activity;

    public VehicleListExitCallback(BaseVehicleAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            // Posted before the list screen is opened, so the refresh request is already out when
            // it appears.
            AppUtils.postRefreshVehicleList();
            activity.openActivity(VehicleListActivity.class);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
