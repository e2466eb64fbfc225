/*
 * Decides from the order's isstate and istrans whether loading can be confirmed. It opens
 * OrderAdjustActivity with type 8 only when isstate is 5 to 9 and istrans is 0. Every other case
 * ends in a toast.
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.OrderAdjustActivity;
import app.storage.AppUtils;

public class ConfirmLoadingAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo info) {
        if (info == null || info.orderInfo == null) {
            AppUtils.showToast("");
            return;
        }
        int isstate = info.orderInfo.isstate;
        // Below 5, the toast says the driver has not uploaded the loading vehicle and bill photos.
        if (isstate < 5) {
            AppUtils.showToast("当前司机没有上传装车车辆照片、装车单据照片，无法确认装车，请联系司机上传");
            return;
        }
        // The >= 5 test always holds here because of the return above. For example, isstate 7 with
        // istrans 0 opens the adjust screen, while isstate 7 with istrans 1 shows the
        // already-confirmed toast.
        if (isstate >= 5 && isstate <= 9) {
            if (info.orderInfo.istrans == 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderInfo", info.orderInfo);
                bundle.putInt("type", 8);
                Intent intent = new Intent(context, OrderAdjustActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                AppUtils.showToast("您已确认装车，无需再次确认");
            }
            return;
        }
        // Reached only when isstate is above 9. istrans 0 gives a cannot-confirm toast; any other
        // value gives the already-confirmed toast.
        if (info.orderInfo.istrans == 0) {
            AppUtils.showToast("该订单当前无法确认装车");
        } else {
            AppUtils.showToast("您已确认装车，无需再次确认");
        }
    }
}
