/*
 * Receives the vehicle-length list for inquiry step three and opens the picker through the
 * activity's static showVehicleLimitDialog, after inserting a blank entry at the top. A null or
 * empty list, or a code other than 20000, opens nothing and shows no message.
 */
package app.deliver.goods.inquiry;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsStepThreeActivity;

import java.util.List;
import app.storage.AppUtils;

/**
 * 发布货源信息询价第三步车长列表回调
 */
public class InquiryStepThreeCarListCallback implements ResultCallback {

    public final InquiryDeliverGoodsStepThreeActivity activity;

    public InquiryStepThreeCarListCallback(InquiryDeliverGoodsStepThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        // Late results are dropped so the picker is not opened on a screen that is closing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            List<VehicleLimitInfo> vehicleLimitList = (List<VehicleLimitInfo>) response.getData();
            if (vehicleLimitList != null && vehicleLimitList.size() > 0) {
                // 列表首项为空选项
                vehicleLimitList.add(0, new VehicleLimitInfo());
                InquiryDeliverGoodsStepThreeActivity.showVehicleLimitDialog(activity, vehicleLimitList);
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }

}
