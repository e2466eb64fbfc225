/*
 * Handles the reply after a reason is submitted for a contract without attachments. On code 20000
 * it shows a toast, marks the list as refreshing and requests page 1 again; otherwise it shows the
 * server message.
 */
package app.consignor.main.mvp.ui.activity;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.FuJianListActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 提交未上传附件合同原因的结果：成功后从第一页重新加载列表
 */
public class SendFuJianYuanCallback implements ResultCallback {

    public final FuJianListActivity activity;
    public final int position;

    public SendFuJianYuanCallback(FuJianListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            AppUtils.showToast("提交成功");
            // isRefreshing is set before requestData, so the flag is already true when the reload
            // starts.
            activity.isRefreshing = true;
            activity.requestData(1, true);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
