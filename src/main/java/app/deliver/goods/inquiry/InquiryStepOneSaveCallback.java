/*
 * Reports the outcome of saving inquiry step one. A 20000 response shows a saved toast, any other
 * code shows the server message, and a failed call shows the error message.
 */
package app.deliver.goods.inquiry;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsStepOneActivity;
import app.storage.AppUtils;

/**
 * 发布货源信息询价第一步保存回调
 */
public class InquiryStepOneSaveCallback implements ResultCallback {

    public final InquiryDeliverGoodsStepOneActivity activity;

    public InquiryStepOneSaveCallback(InquiryDeliverGoodsStepOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        // A reply that arrives after the screen begins closing is dropped without any toast, while
        // onError shows its toast whatever the screen's state.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            AppUtils.showToast("保存成功");
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }

}
