/*
 * Runs a goods transfer when a MaterialDialog button fires this callback, by passing the captured
 * goods to FindCarListFragment.requestTransfer.
 */
package app.order.ui;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;


public class GoodsConfirmListener implements MaterialDialog.SingleButtonCallback {

    public final GoodsInfo goods;
    public final FindCarListFragment owner;

    /**
     * Captures the fragment and goods at dialog creation, so the transfer uses the goods that were
     * chosen then.
     */
    public GoodsConfirmListener(FindCarListFragment $this, GoodsInfo goods) {
        this.owner = $this;
        this.goods = goods;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        // The button identity in result is ignored, so every button this callback is attached to
        // starts the transfer.
        FindCarListFragment.requestTransfer(owner, goods);
    }
}
