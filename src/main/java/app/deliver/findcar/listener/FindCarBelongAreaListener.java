/*
 * Applies a belong-area choice from the select dialog to FindCarLiteDeliverActivity. The item text
 * is displayed and its value is stored in goodsInfo.belongarea, then both are written to the error
 * log.
 */
package app.deliver.findcar.listener;

import android.util.Log;

import com.fenrario.common.entity.SelectItemInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

import app.ui.dialog.SelectDialog;

/**
 * 选择所属区域回调
 *
 */
public class FindCarBelongAreaListener implements SelectDialog.OnConfirmListener {

    public final FindCarLiteDeliverActivity activity;

    public FindCarBelongAreaListener(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object belongArea, int position) {
        SelectItemInfo info = (SelectItemInfo) belongArea;
        activity.mBelongAreaClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.belongarea = info.getSelectItemTextValue();
        // Logs the text and the stored value joined by "--", so text A with value B gives "A--B".
        Log.e("", new StringBuilder("")
                .append(info.getSelectItemText()).append("--").append(activity.goodsInfo.belongarea).toString());
    }
}
