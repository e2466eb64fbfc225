/*
 * Sends the cancel request once the reason dialog is confirmed. The dialog is closed first, and
 * then the order's dingJinType picks the endpoint. A value of 15 goes to
 * dispatchNoBillOrderConfirm with CancelOrderDepositCallback, and any other value goes to
 * confirmDispatchOrder with CancelOrderPlainCallback. Both paths send the same dispatchno, remark
 * and state "11".
 */
package app.order.action;

import android.content.Context;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.resource.RequestHelper;
import app.ui.dialog.input.InputDialog;
import app.ui.dialog.input.InputDialog.InputDialogConfirmListener;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import java.util.HashMap;

public class CancelOrderDialogListener implements InputDialogConfirmListener {

    /**
     * These fields are public so the two callbacks can read the action, context and order when
     * they build the success notice.
     */
    public final OrderOperateInfo operateInfo;
    public final Context context;
    public final CancelOrderAction action;

    public CancelOrderDialogListener(CancelOrderAction action, OrderOperateInfo operateInfo, Context context) {
        this.action = action;
        this.operateInfo = operateInfo;
        this.context = context;
    }

    @Override
    public void onConfirm(final InputDialog dialog) {
        final String remark = dialog.getInputText();
        // Unlike the void and terminate listeners, this one has no empty-reason check: the dialog
        // closes at once and the text is sent as given.
        dialog.dismiss();
        // For example, dingJinType 15 takes the else branch, while 0 or any other value takes the
        // first branch.
        boolean isDepositRobOrder = (15 == operateInfo.orderInfo.dingJinType);
        if (!isDepositRobOrder) {

            HashMap<String, String> params = new HashMap<>();
            params.put("billno", operateInfo.orderInfo.dispatchno);
            params.put("remark", remark);
            params.put("isstate", "11");

            RequestHelper<CommonResponse> helper = new RequestHelper<>();
            OrderApi orderService = ApiManager.getInstance().retrofit.create(OrderApi.class);
            helper.subscribe(context, orderService.confirmDispatchOrder(params), new CancelOrderPlainCallback(this));
        } else {

            HashMap<String, String> params = new HashMap<>();
            params.put("billno", operateInfo.orderInfo.dispatchno);
            params.put("remark", remark);
            params.put("isstate", "11");

            RequestHelper<CommonResponse> helper = new RequestHelper<>();
            OrderApi orderService = ApiManager.getInstance().retrofit.create(OrderApi.class);
            helper.subscribe(context, orderService.dispatchNoBillOrderConfirm(params), new CancelOrderDepositCallback(this));
        }
    }
}
