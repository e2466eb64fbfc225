/*
 * Handles the confirm press on the void-bill dialog. It requires a non-empty reason, then posts
 * the dispatch number, the reason and state "2" through OrderApi.confirmDispatchOrder. A response
 * code of 20000 brings up a non-cancelable notice whose button opens MainActivity, and AppUtils is
 * then asked to refresh the order list and finish the activity. Any other code, or an
 * ApiException, is shown as a toast with the server message.
 */
package app.order.action;

import android.content.Context;
import android.text.TextUtils;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.resource.RequestHelper;
import app.storage.AppUtils;
import app.ui.dialog.input.InputDialog;
import app.ui.dialog.input.InputDialog.InputDialogConfirmListener;
import ui.progress.ApiError.ApiException;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import java.util.HashMap;

public class CancelBillConfirmListener implements InputDialogConfirmListener {

    public final OrderOperateInfo operateInfo;
    public final Context context;
    public final CancelBillAction cancelAction;

    public CancelBillConfirmListener(CancelBillAction cancelAction, OrderOperateInfo operateInfo, Context context) {
        this.cancelAction = cancelAction;
        this.operateInfo = operateInfo;
        this.context = context;
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        final String remark = dialog.getInputText();
        // The return comes before dismiss, so on an empty reason the dialog stays open for another
        // try; TextUtils.isEmpty catches both null and "".
        if (TextUtils.isEmpty(remark)) {
            AppUtils.showToast("请输入取消原因");
            return;
        }
        dialog.dismiss();

        HashMap<String, String> params = new HashMap<>();
        // The bill is keyed by dispatchno, whereas the terminate and edit-remark flows send
        // billno.
        params.put("billno", operateInfo.orderInfo.dispatchno);
        params.put("remark", remark);
        params.put("isstate", "2");

        RequestHelper<CommonResponse> helper = new RequestHelper<>();
        OrderApi orderService = ApiManager.getInstance().retrofit.create(OrderApi.class);
        // RequestHelper subscribes to the call with this context, and the outcome arrives in the
        // anonymous callback below.
        helper.subscribe(context, orderService.confirmDispatchOrder(params), new ResultCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {

                if (response.getCode() == 20000) {
                    InputDialog.Builder builder = new InputDialog.Builder(context);
                    builder.title = "提示";
                    builder.content = "单据取消成功";
                    // The notice cannot be dismissed by tapping outside it, so its button is the
                    // way out, and that button goes through ReturnToMainFromCancelListener.
                    builder.cancelable = false;
                    builder.confirmText = "返回列表";
                    builder.confirmListener = new ReturnToMainFromCancelListener(cancelAction, context);
                    builder.show();
                    // These run straight after show(), without waiting for the user to press the
                    // button.
                    AppUtils.postRefreshOrderList();
                    AppUtils.postActivityFinish();
                } else {
                    AppUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                AppUtils.showToast(e.message);
            }
        });
    }
}
