/*
 * Turns an order into a transfer when the confirm button of the list's dialog fires. The bill
 * number and billtype 1 go to OperateRequester.submitSimpleOperate, and on success a toast is
 * shown and an order-list refresh is posted.
 */
package app.order.ui;

import app.order.operate.OperateRequester;
import app.order.operate.SuccessCallback;
import app.storage.AppUtils;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import java.util.HashMap;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public class ListTransferOrderListener implements MaterialDialog.SingleButtonCallback {

    public final OrderListFragment4 listFragment;

    public final OrderInfo orderInfo;

    public ListTransferOrderListener(OrderListFragment4 listFragment, OrderInfo orderInfo) {
        this.listFragment = listFragment;
        this.orderInfo = orderInfo;
    }

    /**
     * The dialog and action arguments are unused; the button this callback is bound to decides
     * when the transfer runs.
     */
    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        //转单 billtype = 1

        HashMap<String, String> params = new HashMap<>();
        params.put("billno", orderInfo.billno);
        params.put("billtype","1");

        new OperateRequester()
                .submitSimpleOperate(
                        listFragment.getActivity(),
                        params,
                        new SuccessCallback() {
                            @Override
                            public void onSuccess() {
                                AppUtils.showToast("转单成功");
                                AppUtils.postRefreshOrderList();
                            }
                        });
    }
}
