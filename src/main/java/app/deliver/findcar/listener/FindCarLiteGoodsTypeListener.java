/*
 * Applies a goods-type choice on FindCarLiteDeliverActivity: the confirmed dictionary item's text
 * fills the goods-type row and its value is stored in goodsInfo.goodstype.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

public class FindCarLiteGoodsTypeListener implements SelectDialog.OnConfirmListener {

    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteGoodsTypeListener(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        // Items must be DictionaryInfo; any other type fails the cast.
        DictionaryInfo dictionaryInfo = (DictionaryInfo) object;
        activity.mGoodsTypeClickItemView.setContent(dictionaryInfo.getSelectItemText());
        activity.goodsInfo.goodstype = dictionaryInfo.getSelectItemTextValue();
    }
}
