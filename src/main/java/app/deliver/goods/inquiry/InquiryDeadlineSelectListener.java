/*
 * Puts the time chosen in the time dialog into the deadline row of the inquiry step-three screen.
 * Only the shown text changes; goodsInfo is left as it is.
 */
package app.deliver.goods.inquiry;

import app.order.dialog.SelectTimeDialog;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsStepThreeActivity;

/**
 * 截止时间选择回调
 */
public class InquiryDeadlineSelectListener implements SelectTimeDialog.OnTimeSelectedListener {

    public final InquiryDeliverGoodsStepThreeActivity activity;

    public InquiryDeadlineSelectListener(InquiryDeliverGoodsStepThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String time) {
        activity.mDeadlineTimeClickItemView.setContent(time);
    }

}
