/*
 * Result callback that stores the first-party company list on ContractAddStepTwoActivity when the
 * code is 20000 and shows the server message otherwise; request errors are toasted too.
 */
package com.consignor.app.mvp.ui.activity.hetong.callback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.hetong.CompanyInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepTwoActivity;

import java.util.List;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 甲方公司列表：存进 companyInfoList，供选盖章单位时查法人和地址。
 */
public class CompanyFirstPartyListObserver implements ResultCallback {
    public final ContractAddStepTwoActivity activity;

    public CompanyFirstPartyListObserver(ContractAddStepTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            // Replaces the whole list; a null data field sets companyInfoList to null, and no
            // dialog is opened here.
            activity.companyInfoList = (List<CompanyInfo>) response.getData();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
