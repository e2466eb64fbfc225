/*
 * Turns an order into a transfer from the home screen when the confirming dialog button fires. The
 * bill number is sent with billtype 1 through OperateRequester.submitSimpleOperate, and a success
 * toast and an order-list refresh follow only when the request reports success.
 */
package app.order.ui;

import app.order.operate.OperateRequester;
import app.order.operate.SuccessCallback;
import app.storage.AppUtils;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;

import java.util.HashMap;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public class HomeTransferOrderListener implements MaterialDialog.SingleButtonCallback {

    public final HomeFragment homeFragment;

    public final OrderInfo orderInfo;

    public HomeTransferOrderListener(HomeFragment homeFragment, OrderInfo orderInfo) {
        this.homeFragment = homeFragment;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        //转单 billtype = 1

        HashMap<String, String> params = new HashMap<>();
        params.put("billno", orderInfo.billno);
        params.put("billtype","1");

        // Unlike termination, this path uses the simple submit with no dingJinType and posts no
        // activity finish, so the current screen stays open after the transfer.
        new OperateRequester()
                .submitSimpleOperate(
                        homeFragment.getActivity(),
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
