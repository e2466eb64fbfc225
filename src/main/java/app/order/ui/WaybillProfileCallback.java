/*
 * Applies the user info returned for a WaybillFragment. On a 20000 code with a profile, the
 * profile goes to MenuPolicyRouter and its id, name and phone are stored in UserPrefs. A missing
 * user or profile does nothing, and other codes and errors show a toast.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.UserInfo;
import com.lanbefen.consignor.mvp.ui.fragment.WaybillFragment;
import app.role.menu.MenuPolicyRouter;
import app.storage.UserPrefs;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class WaybillProfileCallback implements ResultCallback {
    public final WaybillFragment fragment;

    public WaybillProfileCallback(WaybillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<UserInfo> commonResponse = (CommonResponse<UserInfo>) data;
        if (commonResponse.getCode() == 20000) {
            UserInfo userInfo = commonResponse.getData();
            if (userInfo != null && userInfo.profile != null) {
                MenuPolicyRouter.InstanceHolder.instance.applyProfile(userInfo.profile);
                UserPrefs.InstanceHolder.instance.setConsignorId(userInfo.profile.id);
                UserPrefs.InstanceHolder.instance.setConsignorName(userInfo.profile.name);
                UserPrefs.InstanceHolder.instance.setPhone(userInfo.profile.phone);
                // The role position is read from UserPrefs after the profile is saved; for any
                // value other than 2, the consignor groups for this profile id are loaded through
                // the fragment.
                if (2 != UserPrefs.InstanceHolder.instance.getRolePosition()) {
                    WaybillFragment.loadConsignorGroups(fragment,
                            userInfo.profile.id);
                }
            }
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
