/*
 * Result callback for the request listing first-party authorized representatives in
 * ContractAddStepThreeActivity. A 20000 response with a non-empty list builds a SelectDialog,
 * stores it in authorizedRepresentativeDialog and shows it; picking an item fills the
 * representative and phone inputs. Other codes, empty lists and request errors only show a toast.
 */
package com.consignor.app.mvp.ui.activity.hetong.callback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.hetong.AuthorizedRepresentativeInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepThreeActivity;

import java.util.List;

import app.storage.AppUtils;
import app.ui.dialog.SelectDialog;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 甲方授权代表列表：建好选择框并打开；选中后填入授权代表和联系电话（甲方）。空列表只提示。
 */
public class AuthorizedRepresentativeListObserver implements ResultCallback {
    public final ContractAddStepThreeActivity activity;

    public AuthorizedRepresentativeListObserver(ContractAddStepThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() != 20000) {
            AppUtils.showToast(response.getMsg());
            return;
        }
        // The list is cast without checks, and each chosen element is cast again inside the
        // confirm listener.
        List<AuthorizedRepresentativeInfo> list = (List<AuthorizedRepresentativeInfo>) response.getData();
        if (list == null || list.isEmpty()) {
            AppUtils.showToast("暂无授权代表");
            return;
        }
        SelectDialog<AuthorizedRepresentativeInfo> dialog = new SelectDialog<>(activity);
        dialog.title = "授权代表（甲方）";
        dialog.items.addAll(list);
        dialog.confirmListener = (item, position) -> {
            AuthorizedRepresentativeInfo info = (AuthorizedRepresentativeInfo) item;
            // Each pick overwrites both inputs, even if the user had edited them.
            activity.mAuthorizedRepresentativeFirstPartyInputItemView.setContent(info.representative_a);
            activity.mPhoneFirstPartyInputItemView.setContent(info.tel_a);
        };
        // A new dialog is built on every successful response and replaces the stored one.
        activity.authorizedRepresentativeDialog = dialog;
        dialog.show();
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
