/*
 * Runs HomeFragment.deleteGoods for one goods record when a material dialog's button fires,
 * holding the fragment and record from construction until the click.
 */
package app.order.ui;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public class HomeGoodsListener implements MaterialDialog.SingleButtonCallback {

    public final HomeFragment homeFragment;

    public final GoodsInfo goodsInfo;

    public HomeGoodsListener(HomeFragment homeFragment, GoodsInfo goodsInfo) {
        this.homeFragment = homeFragment;
        this.goodsInfo = goodsInfo;
    }

    /**
     * The dialog and action arguments are ignored, so whichever button this callback is attached
     * to triggers the deletion.
     */
    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        HomeFragment.deleteGoods(homeFragment, goodsInfo);
    }

}
