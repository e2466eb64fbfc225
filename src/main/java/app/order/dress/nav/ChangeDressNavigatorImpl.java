/*
 * Opens SelectDressXuanActivity for the order carried by the operate info, passing it as a
 * Parcelable under "orderInfo".
 */
package app.order.dress.nav;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

import app.storage.AppUtils;

import app.order.operate.OperateHandler;

public class ChangeDressNavigatorImpl implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo orderOperateInfo) {
        // With no order present, a toast is shown and no activity starts.
        if(orderOperateInfo.orderInfo == null){
            AppUtils.showToast("未查到订单信息");
            return;
        }
        Intent intent = new Intent(context, SelectDressXuanActivity.class);
        //传递订单信息
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderInfo",orderOperateInfo.orderInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
