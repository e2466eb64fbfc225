/*
 * Applies a choice confirmed in the area select dialog to the deliver-goods screen. The item's
 * display text goes into the area item view, its value goes into goodsInfo.belongarea, and then
 * both are passed to ListHelper.log.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.fenrario.common.entity.SelectItemInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;
import app.resource.ListHelper;

/**
 * 所属区域选择监听器
 */
public class BelongAreaSelectListener implements SelectDialog.OnConfirmListener {
    private final LiteDeliverGoodsActivity activity;
    public BelongAreaSelectListener(LiteDeliverGoodsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onConfirm(Object selectedItem, int index) {
        // The dialog must hold SelectItemInfo entries, because any other type fails this cast.
        SelectItemInfo item = (SelectItemInfo) selectedItem;
        activity.mBelongAreaClickItemView.setContent(item.getSelectItemText());
        activity.goodsInfo.belongarea = item.getSelectItemTextValue();
        ListHelper.log(ListHelper.newBuilder("").append(item.getSelectItemText()).append("--"),
                activity.goodsInfo.belongarea, "");
    }
}
