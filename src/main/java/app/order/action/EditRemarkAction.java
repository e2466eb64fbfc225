/*
 * Lets the user edit an order's remark. An input dialog is prefilled with the current remarks, and
 * on confirm the billno and the new text are posted through OrderApi.confirmOrder. The response
 * goes to RequestCallbackOne along with a new OperateRequester and a SuccessCallback. When that
 * callback fires, it shows a toast and posts an operate-activity finish and an order-detail
 * refresh through AppUtils.
 */
package app.order.action;

import android.content.Context;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.operate.OperateHandler;
import app.order.operate.OperateRequester;
import app.order.operate.RequestCallbackOne;
import app.order.operate.SuccessCallback;
import app.resource.RequestHelper;
import app.storage.AppUtils;
import app.ui.dialog.input.InputDialog;
import app.ui.dialog.input.InputDialog.InputDialogConfirmListener;
import app.ui.dialog.input.InputDialog.InputDialogTextListener;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import java.util.HashMap;

/**
 * Description: 编辑备注Action
 */
public class EditRemarkAction implements OperateHandler {
    @Override
    public void onOperate(final Context context, final OrderOperateInfo operateInfo) {
        // The current remark becomes the dialog content, so the user edits the old text rather
        // than retyping it.
        String initText = operateInfo.orderInfo.remarks;

        InputDialog.Builder builder = new InputDialog.Builder(context);
        builder.title = "请输入备注";
        // This listener does nothing; the text is read only when confirm is pressed.
        builder.textListener = new InputDialogTextListener() {

            @Override
            public void onTextChanged(InputDialog dialog, CharSequence text) {

            }
        };
        builder.content = initText;
        builder.confirmText = "确定";
        builder.cancelText = "取消";
        builder.confirmListener = new InputDialogConfirmListener() {
            @Override
            public void onConfirm(InputDialog dialog) {
                final String remark = dialog.getInputText();
                // The dialog closes before the request, and there is no emptiness check, so an
                // empty remark is sent as well.
                dialog.dismiss();

                HashMap<String, String> params = new HashMap<>();
                // This flow keys the order by billno, while the cancel flows send dispatchno.
                params.put("billno", operateInfo.orderInfo.billno);
                params.put("remark", remark);


                RequestHelper<CommonResponse> helper = new RequestHelper<>();
                OrderApi orderService = ApiManager.getInstance().retrofit.create(OrderApi.class);

                // A new requester is created for each confirm and handed to RequestCallbackOne
                // together with the success callback.
                OperateRequester requester = new OperateRequester();

                helper.subscribe(context,
                        orderService.confirmOrder(params),
                        new RequestCallbackOne(requester, new SuccessCallback() {
                            @Override
                            public void onSuccess() {
                                // This posts a detail refresh and an operate-activity finish,
                                // where the cancel and terminate flows post a list refresh and an
                                // activity finish.
                                AppUtils.showToast("修改成功");
                                AppUtils.postOperateActivityFinish();
                                AppUtils.postRefreshOrderDetail();
                            }
                        }));
            }
        };
        builder.show();
    }
}
