/*
 * Applies a goods-type pick on the inquiry step-two screen, showing the item's text in the
 * goods-type row and storing its value as goodsInfo.goodstype. The item must be a DictionaryInfo,
 * and a null item throws at the first getter.
 */
package app.deliver.goods.inquiry;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsStepTwoActivity;

/**
 * 询价货物类型选择回调
 */
public class InquiryGoodsTypeSelectListener implements SelectDialog.OnConfirmListener {

    public final InquiryDeliverGoodsStepTwoActivity activity;

    public InquiryGoodsTypeSelectListener(InquiryDeliverGoodsStepTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int position) {
        DictionaryInfo info = (DictionaryInfo) item;
        activity.mGoodsTypeClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.goodstype = info.getSelectItemTextValue();
    }
}
