/*
 * Writes a goods-type pick into the edit-find-car screen, showing the item's text and storing its
 * value as goodsInfo.goodstype. The item is cast to DictionaryInfo, so a different type throws
 * ClassCastException and a null item throws NullPointerException.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;

/**
 * 编辑找车时货物类型选择回调
 */
public class EditFindCarGoodsTypeSelectListener implements SelectDialog.OnConfirmListener {

    public final EditFindCarLiteDeliverActivity activity;

    public EditFindCarGoodsTypeSelectListener(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int position) {
        DictionaryInfo info = (DictionaryInfo) item;
        activity.mGoodsTypeClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.goodstype = info.getSelectItemTextValue();
    }

}
