/*
 * Sets a new quantity on an order. submitAdjust rejects empty or zero input, then sends billno and
 * quantity to confirmNoBillOrder when dingJinType is 14, or to confirmOrder otherwise. A 20000
 * reply closes the screen, posts finish, detail and list refresh events, and opens
 * AdjustSuccessActivity with type 7 and the raw value; other replies and errors show a toast.
 */
package app.adjust.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.AdjustInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.ui.activity.AdjustSuccessActivity;

import app.network2.OrderApi;
import app.adjust.AdjustStrategy;
import app.resource.RequestHelper;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.storage.AppUtils;

import java.util.HashMap;

public class QuantityAdjust implements AdjustStrategy {

    @Override
    public String getConfirmLabel(OrderInfo orderInfo) {
        return "调整数量";
    }

    /**
     * Reads quantity directly, so orderInfo must be non-null; submitAdjust does not write the new
     * value back into it.
     */
    @Override
    public String getOriginalValue(OrderInfo orderInfo) {
        return orderInfo.quantity;
    }

    @Override
    public boolean isWeightBased() {
        return false;
    }

    /**
     * Type code 1; no other strategy shown here uses it.
     */
    @Override
    public int getAdjustType() {
        return 1;
    }

    @Override
    public String getValueLabel() {
        return "原始数量";
    }

    @Override
    public String getInputHint() {
        return "请输入新数量";
    }

    @Override
    public String getActionLabel() {
        return "调整数量";
    }

    @Override
    public void submitAdjust(Context context, AdjustInfo adjustInfo, OrderInfo orderInfo) {
        // Empty input stops before any request. Unlike in ConsumeQuotaAdjust, the text is not
        // parsed, so non-numeric input reaches compareNumbers.
        if (TextUtils.isEmpty(adjustInfo.adjustValue)) {
            AppUtils.showToast("请输入新数量");
            return;
        }
        // Only a compareNumbers result of 0 against "0" stops here; there is no upper bound and no
        // comparison with the order's current quantity.
        if (AppUtils.compareNumbers(adjustInfo.adjustValue, "0") == 0) {
            AppUtils.showToast("数量不能为零");
            return;
        }
        // The map carries only billno and quantity, so the confirm endpoint receives just the
        // field being changed.
        HashMap<String, String> param = new HashMap<>();
        param.put("billno", orderInfo.billno);
        param.put("quantity", adjustInfo.adjustValue);

        // Uses the same dingJinType test as PriceAdjust: 14 selects confirmNoBillOrder, and any
        // other value selects confirmOrder.
        if (14 == orderInfo.dingJinType) {
            new RequestHelper<CommonResponse>().subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).confirmNoBillOrder(param), new ResultCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse result) {
                    // On code 20000 the context is cast to Activity and finished, so a
                    // non-Activity context would throw here before any event is posted.
                    if (result.getCode() == 20000) {
                        if (context != null) {
                            ((Activity) context).finish();
                        }
                        AppUtils.postOperateActivityFinish();
                        AppUtils.postRefreshOrderDetail();
                        // The list refresh is posted too, as in PriceAdjust; the weight strategies
                        // skip it.
                        AppUtils.postRefreshOrderList();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo", orderInfo);
                        // Type 7 and the quantity, with no unit suffix, go to the success screen.
                        bundle.putInt("type", 7);
                        bundle.putString("value", adjustInfo.adjustValue);
                        Intent intent = new Intent(context, AdjustSuccessActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        AppUtils.showToast(result.getMsg());
                    }
                }

                @Override
                public void onError(ApiError.ApiException ex) {
                    // A failed call shows only the exception message, and the screen stays open.
                    AppUtils.showToast(ex.message);
                }
            });
        } else {
            // Identical reply handling, through confirmOrder.
            new RequestHelper<CommonResponse>().subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).confirmOrder(param), new ResultCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse result) {
                    if (result.getCode() == 20000) {
                        if (context != null) {
                            ((Activity) context).finish();
                        }
                        AppUtils.postOperateActivityFinish();
                        AppUtils.postRefreshOrderDetail();
                        AppUtils.postRefreshOrderList();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo", orderInfo);
                        bundle.putInt("type", 7);
                        bundle.putString("value", adjustInfo.adjustValue);
                        Intent intent = new Intent(context, AdjustSuccessActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        AppUtils.showToast(result.getMsg());
                    }
                }

                @Override
                public void onError(ApiError.ApiException ex) {
                    AppUtils.showToast(ex.message);
                }
            });
        }
    }
}
