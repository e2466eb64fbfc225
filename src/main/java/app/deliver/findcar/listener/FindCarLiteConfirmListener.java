/*
 * Acts as the confirm button of the find-car dialog. It sends the GoodsInfo captured at
 * construction through the activity's goodsModel, with a FindCarLiteCallback to handle the reply.
 */
package app.deliver.findcar.listener;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

/**
 * 找车确认发送按钮回调
 */
public class FindCarLiteConfirmListener implements MaterialDialog.SingleButtonCallback {

    public final FindCarLiteDeliverActivity activity;
    public final GoodsInfo goodsInfo;

    public FindCarLiteConfirmListener(FindCarLiteDeliverActivity activity, GoodsInfo goodsInfo) {
        this.activity = activity;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void onClick(MaterialDialog source, DialogAction result) {
        // The goodsInfo sent is the one passed to the constructor, not activity.goodsInfo as read
        // at click time.
        activity.goodsModel.sendFindCarList(activity, goodsInfo, true, activity.bindLifecycle(), new FindCarLiteCallback(activity));
    }


}
