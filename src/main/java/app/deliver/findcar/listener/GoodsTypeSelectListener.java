/*
 * Applies a goods type chosen in the select dialog on the deliver-goods screen. The item's text
 * fills the goods type item view and its value becomes goodsInfo.goodstype. The item must be a
 * DictionaryInfo or the cast fails.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;

/**
 * 商品类型选择监听
 */
public class GoodsTypeSelectListener implements SelectDialog.OnConfirmListener {

    private final LiteDeliverGoodsActivity activity;

    public GoodsTypeSelectListener(LiteDeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object selectedItem, int index) {
        DictionaryInfo item = (DictionaryInfo) selectedItem;
        activity.mGoodsTypeClickItemView.setContent(item.getSelectItemText());
        activity.goodsInfo.goodstype = item.getSelectItemTextValue();
    }
}
