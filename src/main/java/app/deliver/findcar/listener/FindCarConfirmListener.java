/*
 * Positive-button handler for the find-car confirmation dialog built in FindCarSubmitCallback2. A
 * click sends the captured goodsInfo with the find-car list request, tied to the activity
 * lifecycle, and EditFindCarSubmitCallback handles the reply.
 */
package app.deliver.findcar.listener;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class FindCarConfirmListener implements MaterialDialog.SingleButtonCallback {

    public final EditFindCarLiteDeliverActivity activity;

    /**
     * The GoodsInfo reference given at construction is what gets sent; activity.goodsInfo is not
     * read at click time.
     */
    public final GoodsInfo goodsInfo;

    public FindCarConfirmListener(EditFindCarLiteDeliverActivity activity, GoodsInfo goodsInfo) {
        this.activity = activity;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
        activity.goodsModel.sendFindCarList(activity, goodsInfo, true, activity.bindLifecycle(), new EditFindCarSubmitCallback(activity));

    }

}
