/*
 * Handles the reply to a vehicle lookup made for one of the audit pages. On code 20000 with at
 * least one record, the first record becomes the page's vehicleInfo and is shown through fillInfo.
 * An empty or missing list, another code, or a transport error each end in a toast instead.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 按车牌号查询车辆列表的结果：取第一条记录显示在当前审核页
 */
public class VehicleInfoCallback implements ResultCallback {

    public final BaseVehicleAuditActivity activity;

    public VehicleInfoCallback(BaseVehicleAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            CommonDataListInfo listInfo = (CommonDataListInfo) response.getData();
            if (listInfo != null && listInfo.records != null && listInfo.records.size() > 0) {
                // Only the first record is used; any further matches are ignored.
                VehicleInfo vehicleInfo = (VehicleInfo) listInfo.records.get(0);
                // Stored on the activity before display, because the pages' collectInfo methods
                // write their edits back into this same object.
                activity.vehicleInfo = vehicleInfo;
                activity.fillInfo(vehicleInfo);
            } else {
                AppUtils.showToast("未查询到车辆信息");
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
