/*
 * Applies a confirmed goods-type choice on the step-two activity, updating both the visible item
 * text and the goods record.
 */
package deliverGoods.callback;

import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepTwoActivity;

import app.ui.dialog.SelectDialog;

public class GoodsTypeSelectListener implements SelectDialog.OnConfirmListener {

    private final DeliverGoodsStepTwoActivity activity;

    public GoodsTypeSelectListener(DeliverGoodsStepTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object data, int selectIndex) {
        DictionaryInfo info = (DictionaryInfo) data;
        // The display text goes to the item view and the matching value to goodsInfo.goodstype;
        // goodsInfo must already exist on the activity, or the assignment throws.
        activity.mGoodsTypeClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.goodstype = info.getSelectItemTextValue();
    }
}
