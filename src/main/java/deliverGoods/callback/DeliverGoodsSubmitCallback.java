/*
 * Handles the result of submitting a delivery order. While the activity is alive and the code is
 * 20000, it opens the success screen, closes the step one, two and three activities through the
 * shared activity stack, and then finishes itself. A different code shows the server message as a
 * toast, and a request error shows the error message.
 */
package deliverGoods.callback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.DeliverGoodsSuccessActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepOneActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepThreeActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepTwoActivity;

import app.storage.AppUtils;
import app.prefs.ActivityStack;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class DeliverGoodsSubmitCallback implements ResultCallback {

    private final DeliverGoodsActivity activity;

    public DeliverGoodsSubmitCallback(DeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse response = (CommonResponse) data;
        // A response that arrives after the activity started finishing or was destroyed is
        // dropped, so nothing is started from a closed page and no toast appears.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (response.getCode() == 20000) {
            // The success screen is started before the step activities and this activity are
            // finished.
            activity.startActivity2(DeliverGoodsSuccessActivity.class);
            // close the earlier steps of the delivery flow
            ActivityStack.getInstance().finishActivity(DeliverGoodsStepOneActivity.class);
            ActivityStack.getInstance().finishActivity(DeliverGoodsStepTwoActivity.class);
            ActivityStack.getInstance().finishActivity(DeliverGoodsStepThreeActivity.class);
            activity.finish();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException error) {
        AppUtils.showToast(error.message);
    }
}
