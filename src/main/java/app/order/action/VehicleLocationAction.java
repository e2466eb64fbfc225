/*
 * Opens VehicleLocationActivity with the order's vehicle number under "plateNumber".
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.VehicleLocationActivity;

public class VehicleLocationAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo info) {
        //查看车辆位置
        Intent intent = new Intent(context, VehicleLocationActivity.class);
        Bundle bundle = new Bundle();
        // info and orderInfo are used unchecked, so a null in either one throws
        // NullPointerException before the screen opens.
        bundle.putString("plateNumber", info.orderInfo.vehiclenum);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
