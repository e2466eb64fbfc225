/*
 * Handles the send-object list reply for LiteDeliverGoodsActivity. Replies arriving once the
 * activity is finishing or destroyed are ignored. On code 20000 a non-empty list goes to the
 * static showSendObjects, while a null or empty list shows a no-data toast. Other codes and API
 * errors show the message.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;

import java.util.List;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class LiteDeliverGoodsCallback implements ResultCallback {

    public final LiteDeliverGoodsActivity activity;

    public LiteDeliverGoodsCallback(LiteDeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse response = (CommonResponse) data;
        // Keeps both showSendObjects and the toasts from running for a screen that is closing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (response.getCode() == 20000) {
            List sendObjectInfoList = (List) response.getData();

            //发送信息
            if (sendObjectInfoList != null && sendObjectInfoList.size() > 0) {
                // The raw list is handed on unchanged; its element type is whatever the server
                // data holds.
                LiteDeliverGoodsActivity.showSendObjects(activity, sendObjectInfoList);
            } else {
                AppUtils.showToast("未获取到发送对象信息");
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
