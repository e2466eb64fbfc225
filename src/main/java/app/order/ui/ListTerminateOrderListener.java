/*
 * Terminates an order from the order list after the reason dialog is confirmed. The bill number,
 * reason and terminate state are submitted with the order's dingJinType through OperateRequester.
 * On success it shows a toast, posts a list refresh and posts an activity finish.
 */
package app.order.ui;

import android.text.TextUtils;

import app.ui.dialog.input.InputDialog;
import app.order.operate.OperateRequester;
import app.order.operate.SuccessCallback;
import app.storage.AppUtils;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import java.util.HashMap;

public class ListTerminateOrderListener implements InputDialog.InputDialogConfirmListener {

    public final OrderListFragment4 listFragment;

    public final OrderInfo orderInfo;

    public ListTerminateOrderListener(OrderListFragment4 listFragment, OrderInfo orderInfo) {
        this.listFragment = listFragment;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        String reason = dialog.getInputText();

        // An empty reason keeps the dialog open, because the return comes before the dismiss.
        if (TextUtils.isEmpty(reason)){
            AppUtils.showToast("请输入终止原因");
            return;
        }

        dialog.dismiss();

        HashMap<String,String> params = new HashMap<>();
        params.put("billno", orderInfo.billno);
        //原因
        params.put("remark", reason);
        //终止
        params.put("isstate", "11");

        // Only a success callback is supplied, so this listener adds no behaviour of its own for a
        // failed request.
        new OperateRequester()
                .submitOperate(listFragment.getActivity(), params, orderInfo.dingJinType, new SuccessCallback() {

                    @Override
                    public void onSuccess() {
                        AppUtils.showToast("单据终止成功");
                        AppUtils.postRefreshOrderList();
                        AppUtils.postActivityFinish();
                    }
                });
    }
}
