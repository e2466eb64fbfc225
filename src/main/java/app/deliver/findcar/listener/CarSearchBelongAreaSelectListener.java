/*
 * Confirms a choice from the area selection dialog on the car-search audit screen. It shows the
 * chosen item's text and stores its value in the shared goodsInfo record. The item is cast to
 * SelectItemInfo, so any other type throws ClassCastException, and a null item throws at the first
 * getter.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.fenrario.common.entity.SelectItemInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;
import app.storage.AppUtils;

/**
 * 车源搜索所属区域选择回调
 */
public class CarSearchBelongAreaSelectListener implements SelectDialog.OnConfirmListener {

    public final CarSearchAuditActivity activity;

    public CarSearchBelongAreaSelectListener(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int position) {
        SelectItemInfo info = (SelectItemInfo) item;
        activity.mBelongAreaClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.belongarea = info.getSelectItemTextValue();
        AppUtils.log("", "所属区域：" + info.getSelectItemText() + "--" + activity.goodsInfo.belongarea);
    }

}
