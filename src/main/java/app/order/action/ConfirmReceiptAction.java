/*
 * Decides whether receipt of an order can be confirmed, using its isstate and isrecelve fields.
 * Only state 9 with isrecelve 0 opens OrderAdjustActivity with type 9. Every other case ends in a
 * toast that explains why.
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.OrderAdjustActivity;
import app.storage.AppUtils;

/**
 * Description: 确认收货 action
 */
public class ConfirmReceiptAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo operateInfo) {
        // A missing operate info or order gives a toast instead of failing on the field reads
        // below.
        if (operateInfo == null || operateInfo.orderInfo == null) {
            AppUtils.showToast("获取订单信息失败");
            return;
        }

        int state = operateInfo.orderInfo.isstate;
        // For example, state 8 always gives the upload-photos toast. State 9 or state 10 with
        // isrecelve 1 reports that receipt was already confirmed. State 10 with isrecelve 0
        // reports that receipt cannot be confirmed now.
        if (state < 9) {
            AppUtils.showToast("当前司机没有上传卸车车辆照片、卸车单据照片，无法确认收货，请联系司机上传");
        } else if (state == 9) {
            if (operateInfo.orderInfo.isrecelve == 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderInfo", operateInfo.orderInfo);
                bundle.putInt("type", 9);

                Intent intent = new Intent(context, OrderAdjustActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                AppUtils.showToast("您已确认交货，无需再次确认交货");
            }
        } else {
            if (operateInfo.orderInfo.isrecelve == 0) {
                AppUtils.showToast("该订单当前无法确认交货");
            } else {
                AppUtils.showToast("您已确认交货，无需再次确认交货");
            }
        }
    }
}
