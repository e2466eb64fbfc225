/*
 * Loads an existing goods record into a deliver-goods screen. On a 20000 response it converts the
 * payload to GoodsInfo, installs it on the activity, and runs initParams then initView. Otherwise,
 * or when the conversion yields null, it shows a toast.
 */
package app.deliver.goods.callback;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.BaseDeliverGoodsActivity;

/**
 * 基础发布货源信息请求回调
 */
public class BaseDeliverGoodsCallback implements ResultCallback {

    public final BaseDeliverGoodsActivity activity;

    public BaseDeliverGoodsCallback(BaseDeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {

            // Serializing the untyped payload to JSON and parsing it back as GoodsInfo turns
            // whatever structure the response carries into the typed entity.
            String temp = AppUtils.toJson2(response.getData());
            GoodsInfo goodsInfo = AppUtils.fromJson3(temp, GoodsInfo.class);
            if (goodsInfo != null) {
                // The record is stored before the two setup calls, so any read of
                // activity.goodsInfo inside them sees the fetched data.
                activity.goodsInfo = goodsInfo;
                activity.initParams();
                activity.initView();
            } else {
                AppUtils.showToast("未找到货源信息");
            }

        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }


}
