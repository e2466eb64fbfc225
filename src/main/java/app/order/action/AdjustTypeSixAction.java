/*
 * Opens OrderAdjustActivity for the chosen order in adjust type 6. The order goes in as the
 * parcelable extra "orderInfo" and the type goes in as the int extra "type".
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.OrderAdjustActivity;

public class AdjustTypeSixAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo operateInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderInfo", operateInfo.orderInfo);
        // This number is the only thing that differs from the sibling adjust actions, which pass
        // 5, 7 and 13.
        bundle.putInt("type", 6);

        Intent intent = new Intent(context, OrderAdjustActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
