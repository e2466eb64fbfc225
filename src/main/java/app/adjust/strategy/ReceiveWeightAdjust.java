/*
 * Confirms the received weight of a dispatch. submitAdjust rejects empty input and any weight for
 * which compareNumbers against recelveweight returns 1. It then sends the dispatch number, the
 * type marker "2", the weight and the remark through updateNoBillWeight when dingJinType is 15, or
 * updateWeight otherwise. A 20000 reply closes the screen, posts finish and detail refresh events,
 * and opens AdjustSuccessActivity with type 9; other replies and errors show a toast.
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

public class ReceiveWeightAdjust implements AdjustStrategy {

    @Override
    public String getConfirmLabel(OrderInfo orderInfo) {
        return "确认收货（吨）";
    }

    /**
     * Reads recelveweight, the same field that submitAdjust bounds the input by.
     */
    @Override
    public String getOriginalValue(OrderInfo orderInfo) {
        return orderInfo.recelveweight;
    }

    @Override
    public boolean isWeightBased() {
        return true;
    }

    /**
     * Shares code 6 with LoadWeightAdjust; isWeightBased is true for both, and only the "type"
     * request parameter separates them.
     */
    @Override
    public int getAdjustType() {
        return 6;
    }

    @Override
    public String getValueLabel() {
        return "收货重量（吨）";
    }

    @Override
    public String getInputHint() {
        return null;
    }

    @Override
    public String getActionLabel() {
        return "确认收货";
    }

    @Override
    public void submitAdjust(Context context, AdjustInfo adjustInfo, OrderInfo orderInfo) {
        if (TextUtils.isEmpty(adjustInfo.adjustValue)) {
            AppUtils.showToast("请输入确认交货重量");
            return;
        }
        // Only a compareNumbers result of 1 against recelveweight stops here; the input is not
        // parsed beforehand.
        if (AppUtils.compareNumbers(adjustInfo.adjustValue, orderInfo.recelveweight) == 1) {
            AppUtils.showToast("确认收货重量不能大于成交重量");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        // The dispatch number goes under the "billno" key, and "2" marks a receive weight, where
        // LoadWeightAdjust sends "1".
        param.put("billno", orderInfo.dispatchno);
        param.put("type", "2");
        param.put("weight", adjustInfo.adjustValue);
        // The remark is passed through unchanged from adjustInfo.
        param.put("remark", adjustInfo.remark);
        // Tests dingJinType 15, not the 14 used by the price, quantity and consumption strategies.
        if (15 == orderInfo.dingJinType) {
            new RequestHelper<CommonResponse>().subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).updateNoBillWeight(param), new ResultCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse result) {
                    // Success requires code 20000. The non-null context is cast to Activity and
                    // finished before the success screen starts, and no list refresh is posted.
                    if (result.getCode() == 20000) {
                        if (context != null) {
                            ((Activity) context).finish();
                        }
                        AppUtils.postOperateActivityFinish();
                        AppUtils.postRefreshOrderDetail();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo", orderInfo);
                        bundle.putInt("type", 9);
                        // Type 9 is passed with the ton unit appended; for example, "28" becomes
                        // "28吨".
                        bundle.putString("value", adjustInfo.adjustValue + "吨");
                        Intent intent = new Intent(context, AdjustSuccessActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        AppUtils.showToast(result.getMsg());
                    }
                }

                @Override
                public void onError(ApiError.ApiException ex) {
                    // Errors show only the exception message and leave the screen open.
                    AppUtils.showToast(ex.message);
                }
            });
        } else {
            // Same handling as the no-bill branch, through updateWeight.
            new RequestHelper<CommonResponse>().subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).updateWeight(param), new ResultCallback<CommonResponse>() {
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
                        bundle.putInt("type", 9);
                        bundle.putString("value", adjustInfo.adjustValue + "吨");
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
