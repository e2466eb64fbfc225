package app.order.ui;

import app.toolkit.ui.widget.dialog.picker.DialogResult;
import app.toolkit.ui.widget.dialog.picker.ListPickerDialog;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;

/**
 * Confirm handler that passes the captured goods to HomeFragment.deleteGoods. The picked result is
 * ignored.
 */
public class HomeGoodsListener implements ListPickerDialog.ListPickerItemListener {

    public final HomeFragment homeFragment;

    public final GoodsInfo goodsInfo;

    public HomeGoodsListener(HomeFragment homeFragment, GoodsInfo goodsInfo) {
        this.homeFragment = homeFragment;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void onItemPicked(ListPickerDialog dialog, DialogResult result) {
        HomeFragment.deleteGoods(homeFragment, goodsInfo);
    }

}
