/*
 * Handles confirmation in the region selection dialog of ChangeFindCarActivity. The chosen item's
 * display text goes into the region row, its value goes into goodsInfo.belongarea, and both are
 * then logged.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.fenrario.common.entity.SelectItemInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;
import app.resource.ListHelper;

public class ChangeFindCarBelongAreaListener implements SelectDialog.OnConfirmListener {

    public final ChangeFindCarActivity activity;

    public ChangeFindCarBelongAreaListener(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        // The dialog must supply SelectItemInfo items; any other type fails this cast.
        SelectItemInfo itemInfo = (SelectItemInfo) object;
        activity.mBelongAreaClickItemView.setContent(itemInfo.getSelectItemText());
        activity.goodsInfo.belongarea = itemInfo.getSelectItemTextValue();
        ListHelper.log(ListHelper.newBuilder("所属区域：").append(itemInfo.getSelectItemText()).append("--"), activity.goodsInfo.belongarea, "");
    }
}
