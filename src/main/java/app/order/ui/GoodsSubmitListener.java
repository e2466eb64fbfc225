/*
 * Bridges a material dialog's button press to FindCarListFragment's order-confirmation request.
 * The fragment, goods record and remark are captured when the dialog is built, so the click
 * handler can pass them on unchanged.
 */
package app.order.ui;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public class GoodsSubmitListener implements MaterialDialog.SingleButtonCallback {

    public final FindCarListFragment owner;

    public final GoodsInfo goodsInfo;

    public final String remark;

    public GoodsSubmitListener(FindCarListFragment owner, GoodsInfo goodsInfo, String remark) {
        this.owner = owner;
        this.goodsInfo = goodsInfo;
        this.remark = remark;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        FindCarListFragment.requestConfirmOrder(owner, goodsInfo, remark);
    }

}
