/*
 * Validates and submits a consumption adjustment to an order, as either a fixed quota or a fixed
 * rate. submitAdjust checks that the input parses as a number and applies a range check that
 * depends on adjustInfo.adjustType. It then sends a map keyed by the order's billno through one of
 * two OrderApi calls, chosen by dingJinType. A 20000 reply closes the current screen, posts finish
 * and detail refresh events, and opens AdjustSuccessActivity; any other reply or an error shows
 * only a toast.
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

import java.math.BigDecimal;
import java.util.HashMap;

public class ConsumeQuotaAdjust implements AdjustStrategy {

    /**
     * Picks the quota label when consumequota is filled, or else the rate label when
     * consumefixedrate is filled. A null order, or one with both fields empty, falls back to the
     * quota label.
     */
    @Override
    public String getConfirmLabel(OrderInfo orderInfo) {
        if (orderInfo != null) {
            if (!TextUtils.isEmpty(orderInfo.consumequota)) {
                return "路耗计量（定额）";
            }
            if (!TextUtils.isEmpty(orderInfo.consumefixedrate)) {
                return "路耗计量（定率）";
            }
        }
        return "路耗计量（定额）";
    }

    /**
     * Reads consumequota directly, so orderInfo must not be null here, unlike in getConfirmLabel.
     */
    @Override
    public String getOriginalValue(OrderInfo orderInfo) {
        return orderInfo.consumequota;
    }

    @Override
    public boolean isWeightBased() {
        return false;
    }

    @Override
    public int getAdjustType() {
        return 3;
    }

    @Override
    public String getValueLabel() {
        return "路耗类型";
    }

    @Override
    public String getInputHint() {
        return null;
    }

    @Override
    public String getActionLabel() {
        return "路耗调整";
    }

    @Override
    public void submitAdjust(Context context, AdjustInfo adjustInfo, OrderInfo orderInfo) {
        // Empty input, or input that is not a number, stops with a toast.
        if (TextUtils.isEmpty(adjustInfo.adjustValue)) {
            AppUtils.showToast("请输入路耗计量值");
            return;
        }
        // The parsed value is discarded; this only guarantees that the BigDecimal built in the
        // quota branch below cannot throw.
        try {
            new BigDecimal(adjustInfo.adjustValue);
        } catch (NumberFormatException e) {
            AppUtils.showToast("请输入路耗计量值");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("billno", orderInfo.billno);
        // adjustType 0 sets a fixed quota, any other value a fixed rate
        if (adjustInfo.adjustType == 0) {
            // Example: input "2500" becomes "2.50" (divided by 1000, two decimals, half-up) and is
            // checked against orderInfo.weight. Only a compareNumbers result of 1 stops here, and
            // the raw "2500", not the scaled value, is what gets sent.
            BigDecimal adjustQuota = new BigDecimal(adjustInfo.adjustValue);
            String adjustWeight = adjustQuota.divide(new BigDecimal("1000"), 2, BigDecimal.ROUND_HALF_UP).toString();
            if (AppUtils.compareNumbers(adjustWeight, orderInfo.weight) == 1) {
                AppUtils.showToast("定额重量不能大于发单重量");
                return;
            }
            param.put("consumequota", adjustInfo.adjustValue);
        } else {
            // The rate branch compares the raw input with 1000 without scaling; a compareNumbers
            // result of 1 stops with a toast and nothing is sent.
            if (AppUtils.compareNumbers(adjustInfo.adjustValue, "1000") == 1) {
                AppUtils.showToast("定率不能大于1000");
                return;
            }
            param.put("consumefixedrate", adjustInfo.adjustValue);
        }

        // dingJinType 14 routes to confirmNoBillOrder and every other value to confirmOrder; both
        // send the same map and handle the reply the same way.
        if (14 == orderInfo.dingJinType) {
            new RequestHelper<CommonResponse>().subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).confirmNoBillOrder(param), new ResultCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse result) {
                    // Only code 20000 counts as success. The non-null context is cast to Activity
                    // and finished before the success screen starts, so callers must pass an
                    // Activity.
                    if (result.getCode() == 20000) {
                        if (context != null) {
                            ((Activity) context).finish();
                        }
                        AppUtils.postOperateActivityFinish();
                        AppUtils.postRefreshOrderDetail();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo", orderInfo);
                        // Type 11 identifies this adjustment to AdjustSuccessActivity; the value
                        // goes through unscaled and without a unit.
                        bundle.putInt("type", 11);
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
            // Same success and error handling as the no-bill branch, differing only in the
            // endpoint.
            new RequestHelper<CommonResponse>().subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).confirmOrder(param), new ResultCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse result) {
                    if (result.getCode() == 20000) {
                        if (context != null) {
                            ((Activity) context).finish();
                        }
                        AppUtils.postOperateActivityFinish();
                        AppUtils.postRefreshOrderDetail();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo", orderInfo);
                        bundle.putInt("type", 11);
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
