/*
 * A positive-button callback for the cancel dialog in the find-car list; it sends the reject
 * request for its stored item through FindCarListFragment.requestBoHui.
 */
package app.order.ui;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;


public class GoodsCancelDialogListener implements MaterialDialog.SingleButtonCallback {

    public final FindCarListFragment fragment;
    public final GoodsInfo goodsInfo;

    public GoodsCancelDialogListener(FindCarListFragment fragment, GoodsInfo goodsInfo) {
        this.fragment = fragment;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction data) {
        // The pressed action is not checked, because the callback is registered only through
        // onPositive.
        FindCarListFragment.requestBoHui(fragment, goodsInfo);
    }
}
