/*
 * Ends the inquiry flow after submission. On a 20000 response it opens the success screen, closes
 * the step-one and step-two screens through the shared ActivityStack, and finishes the current
 * screen. Another code or a failed call shows a toast and leaves every screen open.
 */
package app.deliver.goods.inquiry;

import app.prefs.ActivityStack;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.DeliverGoodsSuccessActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsStepOneActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsStepTwoActivity;
import app.storage.AppUtils;

/**
 * 发布货源信息询价提交回调
 */
public class InquirySubmitCallback implements ResultCallback {

    public final InquiryDeliverGoodsActivity activity;

    public InquirySubmitCallback(InquiryDeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        // A reply arriving after this screen starts closing is ignored, so no second success
        // screen is launched from it.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            // The success screen is launched first, and only then are the step-one, step-two and
            // current screens closed, so those three are gone from the back stack behind it.
            activity.startActivity2(DeliverGoodsSuccessActivity.class);
            ActivityStack.getInstance().finishActivity(InquiryDeliverGoodsStepOneActivity.class);
            ActivityStack.getInstance().finishActivity(InquiryDeliverGoodsStepTwoActivity.class);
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
