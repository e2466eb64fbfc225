/*
 * Receives the goods-type dictionary for inquiry step two. When the screen is still open and the
 * list has entries, it opens the picker through the activity's static showGoodsTypeDialog. A code
 * other than 20000, or a null or empty list, does nothing; only a failed call shows a toast.
 */
package app.deliver.goods.inquiry;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsStepTwoActivity;

import java.util.List;
import app.storage.AppUtils;

/**
 * 发布货源信息询价第二步货物类型列表请求回调
 */
public class InquiryStepTwoCallback implements ResultCallback {

    public final InquiryDeliverGoodsStepTwoActivity activity;

    public InquiryStepTwoCallback(InquiryDeliverGoodsStepTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        // Dropping late results keeps the dialog from opening on a screen that is closing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            List<DictionaryInfo> goodsTypeList = (List<DictionaryInfo>) response.getData();
            if (goodsTypeList != null && goodsTypeList.size() > 0) {
                InquiryDeliverGoodsStepTwoActivity.showGoodsTypeDialog(activity, goodsTypeList);
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }

}
