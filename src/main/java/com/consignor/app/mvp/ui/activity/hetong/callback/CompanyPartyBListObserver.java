/*
 * Result callback for the party-B company list request in ContractAddStepThreeActivity. A 20000
 * response with items builds a fresh SelectDialog, stores it in companyPartyBDialog and shows it;
 * choosing an item copies six of its fields into the party-B inputs. Other codes, empty data and
 * request errors only toast.
 */
package com.consignor.app.mvp.ui.activity.hetong.callback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.hetong.CompanyInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepThreeActivity;

import java.util.List;

import app.storage.AppUtils;
import app.ui.dialog.SelectDialog;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 乙方公司列表：建好选择框并打开；选中后填入乙方的公司名称、地址、法人、授权代表、电话和传真。
 */
public class CompanyPartyBListObserver implements ResultCallback {
    public final ContractAddStepThreeActivity activity;

    public CompanyPartyBListObserver(ContractAddStepThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() != 20000) {
            AppUtils.showToast(response.getMsg());
            return;
        }
        List<CompanyInfo> list = (List<CompanyInfo>) response.getData();
        if (list == null || list.isEmpty()) {
            AppUtils.showToast("暂无乙方公司");
            return;
        }
        SelectDialog<CompanyInfo> dialog = new SelectDialog<>(activity);
        dialog.title = "公司名称（乙方）";
        dialog.items.addAll(list);
        // Each pick overwrites all six inputs, including edited ones, and passes null fields to
        // setContent as they are.
        dialog.confirmListener = (item, position) -> {
            CompanyInfo info = (CompanyInfo) item;
            activity.mCompanyNamePartyBInputItemView.setContent(info.company_b);
            // The address is read from address_, not from a _b field like the others.
            activity.mCompanyAddressPartyBInputItemView.setContent(info.address_);
            activity.mLegalPersonPartyBInputItemView.setContent(info.legalperson_b);
            activity.mAuthorizedRepresentativePartyBInputItemView.setContent(info.representative_b);
            activity.mPhonePartyBInputItemView.setContent(info.tel_b);
            activity.mFaxPartyBInputItemView.setContent(info.fax_b);
        };
        // Stored before show; each later successful response replaces it.
        activity.companyPartyBDialog = dialog;
        dialog.show();
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
