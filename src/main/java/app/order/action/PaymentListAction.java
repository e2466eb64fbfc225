/*
 * Opens PaymentListActivity with the order's dispatch number under "dispatchNo".
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.PaymentListActivity;

public class PaymentListAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo info) {
        Intent intent = new Intent(context, PaymentListActivity.class);
        Bundle bundle = new Bundle();
        // info and info.orderInfo are both dereferenced without checks, so either being null
        // throws here.
        bundle.putString("dispatchNo", info.orderInfo.dispatchno);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
