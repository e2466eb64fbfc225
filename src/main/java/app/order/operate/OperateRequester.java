/*
 * Sends order confirmation requests through OrderApi and reports success to a SuccessCallback.
 * submitOperate picks the endpoint from operateType. submitSimpleOperate always uses confirmOrder
 * and delegates response handling to RequestCallbackThree. In every path only code 20000 reaches
 * the callback; other codes and errors become toasts.
 */
package app.order.operate;

import android.content.Context;

import com.fenrario.common.CommonResponse;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.resource.RequestHelper;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import app.storage.AppUtils;

import java.util.Map;

/**
 * <p> 订单操作网络请求</p>
 */
public class OperateRequester {

    /**
     * operateType 14 routes the map to dispatchNoBillOrderConfirm, and every other value,
     * including 0, routes it to confirmOrder. requestInfo is passed through as given.
     */
    public void submitOperate(Context context, Map<String, String> requestInfo, int operateType,
                              final SuccessCallback callback) {
        if (14 == operateType) {
            new RequestHelper<>().subscribe(context,
                    ApiManager.getInstance().retrofit
                            .create(OrderApi.class)
                            .dispatchNoBillOrderConfirm(requestInfo),
                    new ResultCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            CommonResponse response = (CommonResponse) data;
                            if (response.getCode() == 20000) {
                                // A null callback is allowed; a successful request then has no
                                // visible effect.
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            } else {
                                // A non-20000 code shows the server message, and the callback is
                                // not invoked.
                                AppUtils.showToast(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(ApiError.ApiException error) {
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
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            } else {
                                AppUtils.showToast(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(ApiError.ApiException error) {
                            // Errors show the exception message as a toast and never reach the
                            // callback.
                            AppUtils.showToast(error.message);
                        }
                    });
        }
    }

    /**
     * Takes a raw Map, so any key and value types compile. RequestCallbackThree handles the
     * response the same way as the anonymous callbacks above.
     */
    public void submitSimpleOperate(final Context context,  final Map requestInfo,
                              final SuccessCallback callback) {
        new RequestHelper<>().subscribe(context,
                ApiManager.getInstance().retrofit
                        .create(OrderApi.class)
                        .confirmOrder(requestInfo), new RequestCallbackThree(this, callback));
    }

}
