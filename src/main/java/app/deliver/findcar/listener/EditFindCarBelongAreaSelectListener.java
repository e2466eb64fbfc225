/*
 * Applies an area pick on the edit-find-car screen. The item's text is shown in the area row, its
 * value is stored as goodsInfo.belongarea, and both are written to the log.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.fenrario.common.entity.SelectItemInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;
import app.storage.AppUtils;

/**
 * 编辑找车时所属区域选择回调
 */
public class EditFindCarBelongAreaSelectListener implements SelectDialog.OnConfirmListener {

    public final EditFindCarLiteDeliverActivity activity;

    public EditFindCarBelongAreaSelectListener(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int position) {
        SelectItemInfo info = (SelectItemInfo) item;
        activity.mBelongAreaClickItemView.setContent(info.getSelectItemText());
        // The log line reads belongarea back from goodsInfo after this assignment, so it records
        // the value actually stored.
        activity.goodsInfo.belongarea = info.getSelectItemTextValue();
        AppUtils.log("", "所属区域：" + info.getSelectItemText() + "--" + activity.goodsInfo.belongarea);
    }

}
