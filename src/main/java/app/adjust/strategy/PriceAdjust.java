/*
 * Sets a new base price on an order. submitAdjust rejects empty or zero input and requires a
 * bargaining phone when the price is hidden. It then sends billno, price, ishide and facetel to
 * confirmNoBillOrder when dingJinType is 14, or to confirmOrder otherwise. A 20000 reply closes
 * the screen, posts finish plus detail and list refresh events, and opens AdjustSuccessActivity
 * with type 5; other replies and errors show a toast.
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

public class PriceAdjust implements AdjustStrategy {

    @Override
    public String getConfirmLabel(OrderInfo orderInfo) {
        return "调整价格";
    }

    /**
     * Returns baseprice as stored; submitAdjust does not write the new price back into this field.
     */
    @Override
    public String getOriginalValue(OrderInfo orderInfo) {
        return orderInfo.baseprice;
    }

    @Override
    public boolean isWeightBased() {
        return false;
    }

    @Override
    public int getAdjustType() {
        return 5;
    }

    @Override
    public String getValueLabel() {
        return "原始价格";
    }

    @Override
    public String getInputHint() {
        return "请输入新价格";
    }

    @Override
    public String getActionLabel() {
        return "调整价格";
    }

    @Override
    public void submitAdjust(Context context, AdjustInfo adjustInfo, OrderInfo orderInfo) {
        if (TextUtils.isEmpty(adjustInfo.adjustValue)) {
            AppUtils.showToast("请输入新价格");
            return;
        }
        // Only a compareNumbers result of 0 against "0" stops here; no other range check is made
        // on the price.
        if (AppUtils.compareNumbers(adjustInfo.adjustValue, "0") == 0) {
            AppUtils.showToast("调整后的价格不能为零");
            return;
        }
        // A hidden price requires a bargaining phone number; otherwise it is cleared
        if (!TextUtils.isEmpty(orderInfo.ishide) && orderInfo.ishide.equals("1")) {
            if (TextUtils.isEmpty(orderInfo.facetel)) {
                AppUtils.showToast("请填写议价电话");
                return;
            }
        } else {
            // This clears facetel on the caller's OrderInfo itself, so the empty number is sent in
            // the request and also carried in the bundle given to the success screen.
            orderInfo.facetel = "";
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("billno", orderInfo.billno);
        param.put("price", adjustInfo.adjustValue);
        // ishide is sent as read from the order and may be empty; a hidden price is recognised
        // only by the exact string "1".
        param.put("ishide", orderInfo.ishide);
        param.put("facetel", orderInfo.facetel);

        // dingJinType 14 selects confirmNoBillOrder, the same test used by ConsumeQuotaAdjust and
        // QuantityAdjust; every other value goes to confirmOrder.
        if (14 == orderInfo.dingJinType) {
            new RequestHelper<CommonResponse>().subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).confirmNoBillOrder(param), new ResultCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse result) {
                    // Only code 20000 is success: the screen, cast to Activity, is finished,
                    // events are posted, and the success screen opens with the same orderInfo. Any
                    // other code shows the server message.
                    if (result.getCode() == 20000) {
                        if (context != null) {
                            ((Activity) context).finish();
                        }
                        AppUtils.postOperateActivityFinish();
                        AppUtils.postRefreshOrderDetail();
                        // Posts the list refresh as well; the two weight adjustments post only
                        // finish and detail events.
                        AppUtils.postRefreshOrderList();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo", orderInfo);
                        // Type 5 is passed with the raw price string and no unit.
                        bundle.putInt("type", 5);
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
                    // Errors show only the exception message and leave the screen open.
                    AppUtils.showToast(ex.message);
                }
            });
        } else {
            // Same handling as the branch above, through confirmOrder.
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
                        bundle.putInt("type", 5);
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
