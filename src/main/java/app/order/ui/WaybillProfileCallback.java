package app.order.ui;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.UserInfo;
import com.lanbefen.consignor.mvp.ui.fragment.WaybillFragment;
import app.role.menu.MenuPolicyRouter;
import app.storage.UserPrefs;
import common.util.MessageUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * Handles the user-profile response on the waybill screen. It stores the consignor id, name and
 * phone. Unless the stored role position is 2, it then loads the consignor groups for that id.
 */
public class WaybillProfileCallback implements ResultCallback {
    public final WaybillFragment fragment;

    public WaybillProfileCallback(WaybillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<UserInfo> commonResponse = (CommonResponse<UserInfo>) data;
        // Only code 20000 counts as success. Any other code shows the server message.
        if (commonResponse.getCode() == 20000) {
            UserInfo userInfo = commonResponse.getData();
            // If there is no user or profile, the stored account data is left unchanged.
            if (userInfo != null && userInfo.profile != null) {
                MenuPolicyRouter.instance.applyProfile(userInfo.profile);
                UserPrefs.AccountHelper.setConsignorId(userInfo.profile.id);
                UserPrefs.AccountHelper.setConsignorName(userInfo.profile.name);
                UserPrefs.AccountHelper.setPhone(userInfo.profile.phone);
                if (2 != UserPrefs.AccountHelper.getRolePosition()) {
                    WaybillFragment.loadConsignorGroupsForUser(fragment,
                            userInfo.profile.id);
                }
            }
        } else {
            MessageUtils.showMessage(commonResponse.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        MessageUtils.showMessage(ex.message);
    }
}
