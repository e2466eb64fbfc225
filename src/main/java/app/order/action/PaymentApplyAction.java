/*
 * Submits a payment application for the order, but only when both its freight price and its settle
 * price parse to positive numbers. The request goes through RequestHelper to
 * ConsignorApi.submitPaymentApply. On a 20000 response, the data is converted to JSON and back
 * into PaymentApplyResultInfo, and its totalAmount is shown on PaymentSuccessActivity. Non-20000
 * responses and request errors show their message as a toast.
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.network2.ConsignorApi;
import app.order.operate.OperateHandler;
import app.storage.AppUtils;
import app.resource.RequestHelper;
import app.network.ApiManager;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.PaymentApplyInfo;
import com.lanbefen.consignor.mvp.model.enty.PaymentApplyResultInfo;
import com.lanbefen.consignor.mvp.ui.activity.PaymentSuccessActivity;

public class PaymentApplyAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo info) {
        if (info == null || info.orderInfo == null) {
            AppUtils.showToast("");
            return;
        }

        double freightAmount = AppUtils.parseDoubleOrZero(info.orderInfo.freightprice);
        // Written as negated <= tests, so a NaN value would pass them. For example, freight "12.5"
        // with settle "0" goes to the else branch and sends nothing.
        if (!(freightAmount <= 0.0) && !(AppUtils.parseDoubleOrZero(info.orderInfo.settleprice) <= 0.0)) {
            //提交支付申请
            PaymentApplyInfo paymentApplyInfo = new PaymentApplyInfo();
            // The order's fcid is sent as ids, with ispay copied from the order.
            paymentApplyInfo.ids = info.orderInfo.fcid;
            paymentApplyInfo.ispay = info.orderInfo.ispay;
            paymentApplyInfo.PaymentType = "";
            new RequestHelper<>().subscribe(context, ApiManager.getInstance()
                    .retrofit.create(ConsignorApi.class).submitPaymentApply(paymentApplyInfo), new ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    CommonResponse response = (CommonResponse) data;
                    if (response.getCode() == 20000) {
                        // The response data is round-tripped through JSON to map it onto
                        // PaymentApplyResultInfo. If that yields null, no screen opens and no
                        // message is shown.
                        String jsonString = AppUtils.toJson2(response.getData());
                        PaymentApplyResultInfo resultInfo = AppUtils.fromJson3(jsonString
                                , PaymentApplyResultInfo.class);
                        if (resultInfo != null) {
                            //打开支付成功界面
                            Intent intent = new Intent(context, PaymentSuccessActivity.class);
                            Bundle bundle = new Bundle();
                            // The amount is passed on as a string under "amount".
                            bundle.putString("amount", resultInfo.totalAmount);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    } else {
                        AppUtils.showToast(response.getMsg());
                    }
                }

                @Override
                public void onError(ApiError.ApiException ex) {
                    AppUtils.showToast(ex.message);
                }
            });
        } else {
            AppUtils.showToast("");
        }
    }
}
