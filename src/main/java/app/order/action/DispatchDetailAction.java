/*
 * Opens DispatchDetailListActivity with the order as the parcelable extra "orderInfo". Unlike the
 * adjust actions, it sends no type and checks nothing about the order, so operateInfo must not be
 * null.
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.DispatchDetailListActivity;

/**
 * Description: 配货明细
 */
public class DispatchDetailAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo operateInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderInfo", operateInfo.orderInfo);

        Intent intent = new Intent(context, DispatchDetailListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
