/*
 * Writes a goods-type pick from the selection dialog into the car-search audit screen. The item's
 * text goes to the goods-type row and its value to goodsInfo.goodstype. A null item throws at the
 * first getter.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

/**
 * 车源搜索货物类型选择回调
 */
public class CarSearchGoodsTypeSelectListener implements SelectDialog.OnConfirmListener {

    public final CarSearchAuditActivity activity;

    public CarSearchGoodsTypeSelectListener(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int position) {
        DictionaryInfo info = (DictionaryInfo) item;
        activity.mGoodsTypeClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.goodstype = info.getSelectItemTextValue();
    }

}
