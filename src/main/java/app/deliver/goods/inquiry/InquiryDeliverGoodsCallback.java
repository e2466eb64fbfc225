/*
 * Loads the goods record for the inquiry screen. A 20000 response is converted to GoodsInfo,
 * stored on the activity, and followed by initModel and initView. A null conversion, another code,
 * or a failed call shows a toast instead.
 */
package app.deliver.goods.inquiry;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsActivity;

/**
 * 发布货源信息询价回调
 */
public class InquiryDeliverGoodsCallback implements ResultCallback {

    public final InquiryDeliverGoodsActivity activity;

    public InquiryDeliverGoodsCallback(InquiryDeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {

            String temp = AppUtils.toJson2(response.getData());
            GoodsInfo goodsInfo = AppUtils.fromJson3(temp, GoodsInfo.class);
            if (goodsInfo != null) {
                // The record is stored before initModel and initView, so any read of
                // activity.goodsInfo inside them sees the loaded data.
                activity.goodsInfo = goodsInfo;
                activity.initModel();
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
