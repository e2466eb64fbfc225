/*
 * Implements the AdjustStrategy for the earliest unloading time. submitAdjust checks the order and
 * the entered hours, then posts billno and the hours to one of two OrderApi endpoints, chosen by
 * the order's dingJinType. On a 20000 response it closes the calling Activity, posts finish and
 * refresh notices through AppUtils, and opens AdjustSuccessActivity. The remaining methods return
 * fixed labels and the order's current unloadearlhours for the adjust screen to display.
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

import java.util.HashMap;

/**
 * 卸车最早时间调整策略
 */
public class UnloadTimeAdjuster implements AdjustStrategy {

    /**
     * 提交调整请求
     */
    @Override
    public void submitAdjust(final Context context, final AdjustInfo adjustInfo, final OrderInfo orderInfo) {
        // A null order ends the call silently, with no toast. adjustInfo itself is read below
        // without a null check, so callers must pass one.
        if (orderInfo == null) {
            return;
        }
        // An empty or null adjustValue shows a toast and stops here. Any other text is passed on
        // unchanged as unloadearlhours.
        if (TextUtils.isEmpty(adjustInfo.adjustValue)) {
            AppUtils.showToast("请输入预计卸车小时且必须为正整数");
            return;
        }

        HashMap<String, String> requestInfo = new HashMap<>();
        requestInfo.put("billno", orderInfo.billno);
        // unloadearltime is always sent as an empty string, and the adjustment travels only in
        // unloadearlhours.
        requestInfo.put("unloadearltime", "");
        requestInfo.put("unloadearlhours", adjustInfo.adjustValue);

        // dingJinType 15 selects updateOrderunloadearltimeNo and every other value selects
        // updateOrderunloadearltime. Both receive the same map and run identical success and error
        // handling.
        if (15 == orderInfo.dingJinType) {
            new RequestHelper<>().subscribe(context,
                    ApiManager.getInstance().retrofit
                            .create(OrderApi.class)
                            .updateOrderunloadearltimeNo(requestInfo),
                    new ResultCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            // Only response code 20000 counts as success. Any other code shows the
                            // server's message and leaves the screen open.
                            CommonResponse response = (CommonResponse) data;
                            if (response.getCode() == 20000) {
                                // context is cast to Activity, so this strategy must be called
                                // from an Activity. The current screen is finished before the
                                // success screen is launched.
                                if (context != null) {
                                    ((Activity) context).finish();
                                }
                                AppUtils.postOperateActivityFinish();
                                AppUtils.postRefreshOrderDetail();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("orderInfo", orderInfo);
                                // AdjustSuccessActivity receives the order, type 13 and the
                                // entered hours as its extras.
                                bundle.putInt("type", 13);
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
                            // Failures reported by RequestHelper surface only as a toast of the
                            // exception message, and the screen stays open.
                            AppUtils.showToast(error.message);
                        }
                    });
        } else {
            new RequestHelper<>().subscribe(context,
                    ApiManager.getInstance().retrofit
                            .create(OrderApi.class)
                            .updateOrderunloadearltime(requestInfo),
                    new ResultCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            CommonResponse response = (CommonResponse) data;
                            // Same success path as the dingJinType 15 branch, including the type
                            // 13 extra and the order and detail notices.
                            if (response.getCode() == 20000) {
                                if (context != null) {
                                    ((Activity) context).finish();
                                }
                                AppUtils.postOperateActivityFinish();
                                AppUtils.postRefreshOrderDetail();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("orderInfo", orderInfo);
                                bundle.putInt("type", 13);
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
        return "调整卸车最早时间";
    }

    /**
     * 输入提示
     */
    @Override
    public String getInputHint() {
        return "请输入预计卸车最早时间";
    }

    /**
     * 原始值标签
     */
    @Override
    public String getValueLabel() {
        return "原始时间";
    }

    /**
     * 获取原始值
     */
    @Override
    public String getOriginalValue(OrderInfo orderInfo) {
        // Reads the order's stored unloadearlhours directly, so orderInfo must not be null.
        return orderInfo.unloadearlhours;
    }

    @Override
    public String getConfirmLabel(OrderInfo orderInfo) {
        return "调整卸车最早时间";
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
        return 1;
    }
}
