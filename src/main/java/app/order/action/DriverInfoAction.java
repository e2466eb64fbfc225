/*
 * Opens DriverInfoActivity with the order as the parcelable extra "orderInfo". The order is not
 * checked first, so operateInfo must not be null; a null orderInfo inside it is passed on as it
 * is.
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.DriverInfoActivity;

/**
 * Description:  司机信息 action
 */

public class DriverInfoAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo operateInfo) {
        Intent intent = new Intent(context, DriverInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderInfo", operateInfo.orderInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
