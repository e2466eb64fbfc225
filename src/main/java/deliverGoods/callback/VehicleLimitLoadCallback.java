/*
 * Fetches vehicle length limits for the step-three activity and shows them in a picker through
 * showVehicleLengthPicker. This happens only while the activity is alive, the code is 20000 and
 * the list has entries. A non-20000 code or an empty list ends without feedback; request errors
 * show a toast.
 */
package deliverGoods.callback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepThreeActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.List;

public class VehicleLimitLoadCallback implements ResultCallback {

    private final DeliverGoodsStepThreeActivity activity;

    public VehicleLimitLoadCallback(DeliverGoodsStepThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse commonResponse = (CommonResponse) data;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (commonResponse.getCode() == 20000) {
            List<VehicleLimitInfo> infoList = (List<VehicleLimitInfo>) commonResponse.getData();
            if (infoList != null && infoList.size() > 0) {
                // an empty entry goes to the top of the list
                infoList.add(0, new VehicleLimitInfo());
                DeliverGoodsStepThreeActivity.showVehicleLengthPicker(activity, infoList);
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException error) {
        AppUtils.showToast(error.message);
    }
}
