/*
 * Implements the AdjustStrategy for changing an order's weight. submitAdjust rejects an empty or
 * zero value and any value above the original weight plus ten percent, then posts billno and the
 * new weight to confirmNoBillOrder or confirmOrder depending on dingJinType. A 20000 response
 * finishes the calling Activity, posts finish, detail-refresh and list-refresh notices, and opens
 * AdjustSuccessActivity with type 6. Other codes and errors become toasts. The getters supply
 * fixed labels and the order's current weight.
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

import app.adjust.AdjustStrategy;
import app.network.ApiManager;
import app.network2.OrderApi;
import app.resource.RequestHelper;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import app.storage.AppUtils;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 重量调整策略
 */
public class WeightAdjuster implements AdjustStrategy {

    /**
     * 提交调整请求
     */
    @Override
    public void submitAdjust(final Context context, final AdjustInfo adjustInfo, final OrderInfo orderInfo) {
        // Checks run in the order empty, zero, upper bound. Each failing check shows its own toast
        // and returns before any request is built; the zero check rejects when compareNumbers
        // against "0" returns 0.
        if (TextUtils.isEmpty(adjustInfo.adjustValue)) {
            AppUtils.showToast("请输入新重量");
            return;
        }
        if (0 == AppUtils.compareNumbers(adjustInfo.adjustValue, "0")) {
            AppUtils.showToast("调整后的重量不能为零");
            return;
        }
        // The upper limit is weight × 0.1 + weight, kept exact by BigDecimal. For example, weight
        // "20" gives "22.0" and "12.5" gives "13.75". orderInfo and its weight must be non-null
        // and weight must be a decimal string, or this line throws.
        String decimal = new BigDecimal(orderInfo.weight)
                .multiply(new BigDecimal("0.1"))
                .add(new BigDecimal(orderInfo.weight)).toString();
        // Only a compareNumbers result of 1 against the limit rejects the input. Any other result
        // lets it go on to the request.
        if (1 == AppUtils.compareNumbers(adjustInfo.adjustValue, decimal)) {
            AppUtils.showToast("调整完的重量不能大于原始重量基础上再多出来的10%");
            return;
        }

        HashMap<String, String> requestInfo = new HashMap<>();
        // The request map holds just billno and weight, the same keys for both endpoints.
        requestInfo.put("billno", orderInfo.billno);
        requestInfo.put("weight", adjustInfo.adjustValue);

        // dingJinType 14 sends the map to confirmNoBillOrder, and any other value sends it to
        // confirmOrder. OperateRequester also uses confirmOrder.
        if (14 == orderInfo.dingJinType) {
            new RequestHelper<>().subscribe(context,
                    ApiManager.getInstance().retrofit
                            .create(OrderApi.class)
                            .confirmNoBillOrder(requestInfo),
                    new ResultCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            CommonResponse response = (CommonResponse) data;
                            if (response.getCode() == 20000) {
                                // context is cast to Activity, so callers must pass an Activity.
                                // It is finished before the success screen starts.
                                if (context != null) {
                                    ((Activity) context).finish();
                                }
                                AppUtils.postOperateActivityFinish();
                                AppUtils.postRefreshOrderDetail();
                                // Unlike the unloading-time strategy, this path also posts an
                                // order-list refresh after the detail refresh.
                                AppUtils.postRefreshOrderList();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("orderInfo", orderInfo);
                                // Type 6 matches getAdjustType, and value carries the weight
                                // string as entered.
                                bundle.putInt("type", 6);
                                bundle.putString("value", adjustInfo.adjustValue);
                                Intent intent = new Intent(context, AdjustSuccessActivity.class);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            } else {
                                AppUtils.showToast(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(ApiError.ApiException error) {
                            // Request failures only show the exception message. No notices are
                            // posted and the screen stays open.
                            AppUtils.showToast(error.message);
                        }
                    });
        } else {
            new RequestHelper<>().subscribe(context,
                    ApiManager.getInstance().retrofit
                            .create(OrderApi.class)
                            .confirmOrder(requestInfo),
                    new ResultCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            CommonResponse response = (CommonResponse) data;
                            if (response.getCode() == 20000) {
                                // Identical to the dingJinType 14 branch apart from the endpoint,
                                // including the list refresh and the type 6 extra.
                                if (context != null) {
                                    ((Activity) context).finish();
                                }
                                AppUtils.postOperateActivityFinish();
                                AppUtils.postRefreshOrderDetail();
                                AppUtils.postRefreshOrderList();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("orderInfo", orderInfo);
                                bundle.putInt("type", 6);
                                bundle.putString("value", adjustInfo.adjustValue);
                                Intent intent = new Intent(context, AdjustSuccessActivity.class);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            } else {
                                AppUtils.showToast(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(ApiError.ApiException error) {
                            AppUtils.showToast(error.message);
                        }
                    });
        }
    }

    @Override
    public String getActionLabel() {
        return "调整重量";
    }

    /**
     * 输入提示
     */
    @Override
    public String getInputHint() {
        return "请输入新重量";
    }

    /**
     * 原始值标签
     */
    @Override
    public String getValueLabel() {
        return "原始重量";
    }

    /**
     * 获取原始值
     */
    @Override
    public String getOriginalValue(OrderInfo orderInfo) {
        // Returns the raw weight string that submitAdjust computes its upper bound from.
        return orderInfo.weight;
    }

    @Override
    public String getConfirmLabel(OrderInfo orderInfo) {
        return "调整重量";
    }

    @Override
    public boolean isWeightBased() {
        return false;
    }

    /**
     * 返回调整类型
     */
    @Override
    public int getAdjustType() {
        return 6;
    }
}
