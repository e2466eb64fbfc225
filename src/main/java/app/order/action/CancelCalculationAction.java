/*
 * Asks the user to confirm revoking the calculation, then sends the order's fcid to
 * OrderApi.deleteFc through RequestHelper once the dialog is confirmed. A response code of 20000
 * leads to order detail and order list refresh posts. Any other code, or a request error, is shown
 * to the user as a toast.
 */
package app.order.action;

import android.content.Context;

import app.network2.OrderApi;
import app.order.operate.OperateHandler;
import app.storage.AppUtils;
import app.resource.RequestHelper;
import app.network.ApiManager;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.ui.dialog.input.InputDialog;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import java.util.HashMap;

public class CancelCalculationAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo info) {
        InputDialog.Builder builder = new InputDialog.Builder(context);
        builder.title = "";
        builder.message = "是否撤销计算？";
        builder.hint = "";
        builder.listener = new InputDialog.InputDialogConfirmListener() {
            @Override
            public void onConfirm(InputDialog dialog) {
                dialog.dismiss();
                HashMap<String, String> map = new HashMap<>();
                // The map key is "id", but its value is the order's fcid. It is read only when
                // confirm is pressed, so info.orderInfo must still be set then.
                map.put("id", info.orderInfo.fcid);
                new RequestHelper<>().subscribe(context, ApiManager.getInstance()
                        .retrofit.create(OrderApi.class).deleteFc(map), new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The result is cast to CommonResponse without a check, so deleteFc must
                        // deliver that type.
                        CommonResponse response = (CommonResponse) data;
                        // Only code 20000 takes the refresh path; for example, any other code
                        // shows the server's message instead.
                        if (response.getCode() == 20000) {
                            AppUtils.postRefreshOrderDetail();
                            AppUtils.postRefreshOrderList();
                        } else {
                            AppUtils.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(ApiError.ApiException ex) {
                        AppUtils.showToast(ex.message);
                    }
                });
            }
        };
        builder.defaultValue = "";
        builder.show();
    }
}
