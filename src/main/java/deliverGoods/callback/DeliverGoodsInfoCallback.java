/*
 * Handles the response of a goods-info request for the delivery activity. On code 20000 the
 * payload is re-serialised to JSON and parsed into a GoodsInfo, which is stored on the activity
 * before the activity fills its defaults and builds its view. Any other code, a parse that yields
 * null, or a request error only shows a toast.
 */
package deliverGoods.callback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class DeliverGoodsInfoCallback implements ResultCallback {
    private final DeliverGoodsActivity activity;

    public DeliverGoodsInfoCallback(DeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse userResponse = (CommonResponse) data;
        if (userResponse.getCode() == 20000) {
            // The payload arrives as a generic object, so it goes through a JSON round trip to
            // become a typed GoodsInfo.
            String json = AppUtils.toJson2(userResponse.getData());
            GoodsInfo goodsInfo = AppUtils.fromJson3(json, GoodsInfo.class);
            if (goodsInfo != null) {
                // goodsInfo is assigned first, so setDefaultGoodsInfo and initView run only after
                // the parsed record is in place.
                activity.goodsInfo = goodsInfo;
                activity.setDefaultGoodsInfo();
                activity.initView();
            } else {
                AppUtils.showToast("\u672a\u627e\u5230\u8d27\u6e90\u4fe1\u606f");
            }
        } else {
            AppUtils.showToast(userResponse.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException error) {
        AppUtils.showToast(error.message);
    }
}
