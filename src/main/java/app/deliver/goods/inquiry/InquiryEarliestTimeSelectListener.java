/*
 * Writes the time picked in the time dialog into the earliest-time row of the inquiry step-three
 * screen. Only the displayed text is set; goodsInfo is not touched here.
 */
package app.deliver.goods.inquiry;

import app.order.dialog.SelectTimeDialog;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsStepThreeActivity;

/**
 * 最早提货时间选择回调
 */
public class InquiryEarliestTimeSelectListener implements SelectTimeDialog.OnTimeSelectedListener {

    public final InquiryDeliverGoodsStepThreeActivity activity;

    public InquiryEarliestTimeSelectListener(InquiryDeliverGoodsStepThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String time) {
        activity.mEarliestTimeClickItemView.setContent(time);
    }

}
