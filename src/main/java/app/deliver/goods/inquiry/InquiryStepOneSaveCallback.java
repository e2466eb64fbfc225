package app.deliver.goods.inquiry;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import base.util.Tools;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsStepOneActivity;

/**
 * 发布货源信息询价第一步保存回调
 */
public class InquiryStepOneSaveCallback implements ResultCallback {

    public final InquiryDeliverGoodsStepOneActivity activity;

    public InquiryStepOneSaveCallback(InquiryDeliverGoodsStepOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {

        // Replies that reach a closing or destroyed screen are dropped without a toast.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        CommonResponse response = (CommonResponse) result;
        // This only reports the outcome; nothing on the screen or in its data changes here.
        if (response.getCode() == 20000) {
            Tools.showToast("保存成功");
        } else {
            Tools.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        Tools.showToast(e.message);
    }

}
