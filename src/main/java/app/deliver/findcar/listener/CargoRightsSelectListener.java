/*
 * Applies a rights choice from the select dialog on the deliver-goods screen. The text fills the
 * rights item view and the value becomes goodsInfo.customerno. After that, the dispatcher state is
 * reset and customer info is queried again.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;
import app.storage.AppUtils;

/**
 * 请选择权益，找车业务
 */
public class CargoRightsSelectListener implements SelectDialog.OnConfirmListener {

    private final LiteDeliverGoodsActivity activity;

    public CargoRightsSelectListener(LiteDeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object selectedItem, int index) {
        DictionaryInfo item = (DictionaryInfo) selectedItem;
        activity.mCargoRightsClickItemView.setContent(item.getSelectItemText());
        activity.goodsInfo.customerno = item.getSelectItemTextValue();

        //选择权益后，重置调度ID及控件内容
        activity.mDispatcherClickItemView.setContent("");
        activity.goodsInfo.dispatcheruserid = "";
        activity.queryCustomerInfo();
        AppUtils.log("SelectedCargoRight", item.getSelectItemText() + "----"
                + item.getSelectItemTextValue());
    }
}
