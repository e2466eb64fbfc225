/*
 * Loads the first find-car record from the server into EditFindCarLiteDeliverActivity.carRecords
 * and rewrites its quantity through the activity's formatWeight. Replies that arrive once the
 * activity is finishing or destroyed are dropped. A non-20000 code shows the server message, and
 * an empty record list shows a not-found toast.
 */
package app.deliver.findcar.listener;

import android.text.TextUtils;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.FindCarDeliveryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;

import java.util.List;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class FindCarRecordsCallback implements ResultCallback {

    public final EditFindCarLiteDeliverActivity activity;

    public FindCarRecordsCallback(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse response = (CommonResponse) data;
        // Checked before the response is read, so a late reply neither changes nor toasts over a
        // closed screen.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (response.getCode() == 20000) {
            // On code 20000, getData() must hold a non-null FindCarDeliveryInfo.
            FindCarDeliveryInfo findCarInfo = (FindCarDeliveryInfo) response.getData();
            List<FindCarDeliveryInfo.CarRecords> carRecords = findCarInfo.getRecords();
            if(carRecords!=null&&carRecords.size()>0){
                activity.carRecords = carRecords.get(0);
                // The raw quantity is the fallback: if parsing or formatting throws, the error is
                // logged and the unformatted value is written back.
                String weight = activity.carRecords.getQuantity();
                try {
                    String quantity = activity.carRecords.getQuantity();
                    // A null or empty quantity skips formatting and keeps the raw value.
                    if (!TextUtils.isEmpty(quantity)) {
                        // Double.valueOf rejects non-numeric text such as "abc", which sends
                        // control to the catch block.
                        String formatted = String.format("", Double.valueOf(quantity));
                        weight = activity.formatWeight(formatted);
                    }
                } catch (Exception e) {
                    AppUtils.log("", e.toString());
                }
                // Written back on every path, so carRecords ends with either the formatted or the
                // original quantity.
                activity.carRecords.setQuantity(weight);
            }else{
                AppUtils.showToast("未找到找车单信息");
            }
        }else{
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
