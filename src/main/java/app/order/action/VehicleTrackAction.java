/*
 * Opens VehicleTrajectoryActivity with the order as the "orderInfo" extra, but only for certain
 * order states. For any other state it shows a toast saying the order has no vehicle track.
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.VehicleTrajectoryActivity;
import app.storage.AppUtils;

/**
 * Description: 查看车辆轨迹 action
 */
public class VehicleTrackAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo operateInfo) {
        // A null operate info or order gives a toast and stops before isstate is read.
        if (operateInfo == null || operateInfo.orderInfo == null) {
            AppUtils.showToast("获取订单信息失败");
            return;
        }

        int state = operateInfo.orderInfo.isstate;
        // The allowed states are 7, 9 and anything above 11. For example, states 8, 10 and 11 give
        // the toast, while state 12 opens the activity.
        if (state == 7 || state == 9 || state > 11) {
            Intent intent = new Intent(context, VehicleTrajectoryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("orderInfo", operateInfo.orderInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            AppUtils.showToast("该订单无车辆轨迹信息");
        }
    }
}
