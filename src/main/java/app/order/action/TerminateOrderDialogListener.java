/*
 * Handles confirm on the terminate dialog. An empty reason is refused with a toast and the dialog
 * stays open. Otherwise the dialog closes, and the billno, the reason and state "11" go to
 * OperateRequester.submitOperate together with the order's dingJinType. The
 * TerminateOrderDoneCallback passed in holds this listener so that it can reach the context and
 * the action.
 */
package app.order.action;

import android.content.Context;
import android.text.TextUtils;

import app.order.operate.OperateRequester;
import app.ui.dialog.input.InputDialog;
import app.ui.dialog.input.InputDialog.InputDialogConfirmListener;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import java.util.HashMap;
import app.storage.AppUtils;

/**
 * Description: 终止订单dialog
 */

public class TerminateOrderDialogListener implements InputDialogConfirmListener {

    public final OrderOperateInfo operateInfo;
    public final Context context;
    public final TerminateOrderAction action;

    public TerminateOrderDialogListener(TerminateOrderAction action, OrderOperateInfo operateInfo, Context context) {
        this.action = action;
        this.operateInfo = operateInfo;
        this.context = context;
    }

    @Override
    public void onConfirm(final InputDialog dialog) {
        final String remark = dialog.getInputText();
        // The return comes before dismiss, so the user can type a reason and press confirm again.
        if (TextUtils.isEmpty(remark)) {
            AppUtils.showToast("请输入终止原因");
            return;
        }
        dialog.dismiss();

        HashMap<String, String> params = new HashMap<>();
        params.put("billno", operateInfo.orderInfo.billno);
        params.put("remark", remark);
        params.put("isstate", "11");

        OperateRequester requester = new OperateRequester();
        // The deposit type is handed to the requester along with the parameters; this listener
        // does not call the API itself.
        requester.submitOperate(context, params, operateInfo.orderInfo.dingJinType, new TerminateOrderDoneCallback(this));


    }
}
