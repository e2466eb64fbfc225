/*
 * Handles the reply to a vehicle save. On code 20000 it either chains into submitAudit with the
 * same VehicleInfo (when audit is true) or toasts the server message, then calls onPostSave in
 * both cases. Any other code, or a transport error, only toasts.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 车辆信息保存结果：audit 为 true 时保存后接着提交审核通过，否则提示结果
 */
public class VehicleSaveCallback implements ResultCallback {

    public final BaseVehicleAuditActivity activity;
    public final boolean audit;
    public final VehicleInfo vehicleInfo;

    public VehicleSaveCallback(BaseVehicleAuditActivity activity, boolean audit, VehicleInfo vehicleInfo) {
        this.activity = activity;
        this.audit = audit;
        this.vehicleInfo = vehicleInfo;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            if (audit) {
                // On this path the save's own message is not shown.
                BaseVehicleAuditActivity.submitAudit(activity, vehicleInfo);
            } else {
                AppUtils.showToast(response.getMsg());
            }
            // Runs for audit and plain saves alike, but never when the save code is not 20000.
            activity.onPostSave();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
