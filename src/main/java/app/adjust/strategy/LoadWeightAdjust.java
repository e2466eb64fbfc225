/*
 * Confirms the loaded weight of a dispatch. submitAdjust rejects empty input and any weight for
 * which compareNumbers against orderInfo.tranweight returns 1. It then sends the dispatch number,
 * the type marker "1", the weight and the remark through one of two weight endpoints, picked by
 * dingJinType. A 20000 reply closes the screen, posts finish and detail refresh events, and opens
 * AdjustSuccessActivity with type 8; other replies and errors show a toast.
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

public class LoadWeightAdjust implements AdjustStrategy {

    @Override
    public String getConfirmLabel(OrderInfo orderInfo) {
        return "确认重量（吨）";
    }

    /**
     * Reads tranweight, the same field that submitAdjust compares the input against.
     */
    @Override
    public String getOriginalValue(OrderInfo orderInfo) {
        return orderInfo.tranweight;
    }

    @Override
    public boolean isWeightBased() {
        return true;
    }

    /**
     * Returns 6, the same code as ReceiveWeightAdjust; in the request, the two are told apart only
     * by the "type" parameter.
     */
    @Override
    public int getAdjustType() {
        return 6;
    }

    @Override
    public String getValueLabel() {
        return "装车重量（吨）";
    }

    @Override
    public String getInputHint() {
        return null;
    }

    @Override
    public String getActionLabel() {
        return "确认装车";
    }

    @Override
    public void submitAdjust(Context context, AdjustInfo adjustInfo, OrderInfo orderInfo) {
        // Unlike in ConsumeQuotaAdjust, the input is not parsed first; a non-numeric value is
        // handed to compareNumbers as it is.
        if (TextUtils.isEmpty(adjustInfo.adjustValue)) {
            AppUtils.showToast("请输入确认装车重量");
            return;
        }
        // Only a compareNumbers result of 1 against tranweight stops the submission.
        if (AppUtils.compareNumbers(adjustInfo.adjustValue, orderInfo.tranweight) == 1) {
            AppUtils.showToast("确认装车重量不能大于实际装车重量");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        // The dispatch number, not billno, is sent under the "billno" key. "1" marks a loading
        // weight, whereas ReceiveWeightAdjust sends "2" to the same endpoints.
        param.put("billno", orderInfo.dispatchno);
        param.put("type", "1");
        param.put("weight", adjustInfo.adjustValue);
        // The remark from adjustInfo is sent unchanged.
        param.put("remark", adjustInfo.remark);
        // dingJinType 15 selects updateNoBillWeight and every other value updateWeight, unlike the
        // price and quantity adjustments, which test for 14.
        if (15 == orderInfo.dingJinType) {
            new RequestHelper<CommonResponse>().subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).updateNoBillWeight(param), new ResultCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse result) {
                    // On code 20000 the current screen, cast to Activity, is finished before
                    // AdjustSuccessActivity starts. Only finish and detail refresh events are
                    // posted here, with no order-list refresh.
                    if (result.getCode() == 20000) {
                        if (context != null) {
                            ((Activity) context).finish();
                        }
                        AppUtils.postOperateActivityFinish();
                        AppUtils.postRefreshOrderDetail();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo", orderInfo);
                        bundle.putInt("type", 8);
                        // The success screen gets type 8 and the value with the ton unit appended;
                        // for example, input "30.5" is shown as "30.5吨".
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
        } else {
            // Same reply handling as the no-bill branch, through the updateWeight endpoint.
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
                        bundle.putInt("type", 8);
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
