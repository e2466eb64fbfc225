/*
 * Opens SaleCarFreightActivity, handing over the order's OrderInfo as a parcelable under
 * "orderInfo".
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;

public class SaleCarFreightAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo info) {
        Intent intent = new Intent(context, SaleCarFreightActivity.class);
        Bundle bundle = new Bundle();
        // info is read without a null check, so a null info throws NullPointerException here.
        bundle.putParcelable("orderInfo", info.orderInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
