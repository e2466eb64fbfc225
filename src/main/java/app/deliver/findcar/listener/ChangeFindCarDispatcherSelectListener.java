/*
 * Applies a dispatcher pick on the change-find-car screen. It stores the item's id as
 * goodsInfo.dispatcheruserid, shows its name, then logs both values.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;
import app.storage.AppUtils;

/**
 * 变更找车时调度员选择回调
 */
public class ChangeFindCarDispatcherSelectListener implements SelectDialog.OnConfirmListener {

    public final ChangeFindCarActivity activity;

    public ChangeFindCarDispatcherSelectListener(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int position) {
        DispatcherInfo info = (DispatcherInfo) item;
        // A null item is skipped entirely, so the previous dispatcher id and text stay in place
        // and nothing is logged.
        if (info!=null){
            activity.goodsInfo.dispatcheruserid=info.id;
            activity.mDispatcherClickItemView.setContent(info.name);
            AppUtils.log("SelectedDispatcher", info.name+"-----"+info.id);
        }
    }

}
