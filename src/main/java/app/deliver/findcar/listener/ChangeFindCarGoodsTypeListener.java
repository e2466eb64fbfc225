/*
 * Applies a goods-type choice on ChangeFindCarActivity: the confirmed dictionary item's text is
 * shown in the goods-type row and its value is stored in goodsInfo.goodstype.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;

public class ChangeFindCarGoodsTypeListener implements SelectDialog.OnConfirmListener {

    public final ChangeFindCarActivity activity;

    public ChangeFindCarGoodsTypeListener(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        // A null object, or one that is not a DictionaryInfo, makes this method throw.
        DictionaryInfo dictionaryInfo = (DictionaryInfo) object;
        activity.mGoodsTypeClickItemView.setContent(dictionaryInfo.getSelectItemText());
        activity.goodsInfo.goodstype = dictionaryInfo.getSelectItemTextValue();
    }
}
