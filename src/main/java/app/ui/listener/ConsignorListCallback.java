/*
 * Handles the reply to a consignor switch request. On code 20000 the response data is turned into
 * JSON and parsed back into a LoginInfo, and its token replaces the stored token. Then refresh
 * events for the consignor info and the order list are posted, a move event follows, and the
 * activity closes. Other codes only show a toast.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.LoginInfo;
import com.lanbefen.consignor.mvp.ui.activity.ConsignorListActivity;

import app.region.EventMessage;
import app.goods.form.EventType;
import app.storage.AppUtils;
import app.storage.UserPrefs;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import org.greenrobot.eventbus.EventBus;

public class ConsignorListCallback implements ResultCallback {
    private final ConsignorListActivity activity;

    public ConsignorListCallback(ConsignorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        if (response.getCode() == 20000) {
            // Serializing and parsing again turns the untyped data object into a typed LoginInfo.
            String json = AppUtils.toJson2(response.getData());
            LoginInfo loginInfo = AppUtils.fromJson3(json, LoginInfo.class);
            if (loginInfo != null) {
                UserPrefs.InstanceHolder.instance.setToken(loginInfo.token);
                EventBus.getDefault().post(new EventMessage(EventType.EVENT_REFRESH_CONSIGNOR_INFO.ordinal(), null, null));
                AppUtils.postRefreshOrderList();
                EventBus.getDefault().post(new EventMessage(EventType.EVENT_MOVE_TO_YUNDAN.ordinal(), null, null));
                this.activity.finish();
            } else {
                AppUtils.showToast("未获取到货权数据");
            }
        } else if (response.getCode() == 9999) {
            AppUtils.showToast("无须切换货权");
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
