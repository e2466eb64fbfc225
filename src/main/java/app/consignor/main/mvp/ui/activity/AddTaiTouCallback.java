/*
 * Handles the server reply to adding the entry: code 20000 shows a success toast and closes the
 * activity, and any other code or a request error shows the message instead.
 */
package app.consignor.main.mvp.ui.activity;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.AddTaiTouActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 添加进款信息的结果：成功提示并关闭界面，失败显示服务器消息
 */
public class AddTaiTouCallback implements ResultCallback {

    public final AddTaiTouActivity activity;

    public AddTaiTouCallback(AddTaiTouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse response = (CommonResponse) object;
        if (response.getCode() == 20000) {
            AppUtils.showToast("添加成功");
            // finish runs only on success, so after a failed save the form and its input stay on
            // screen.
            activity.finish();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
