/*
 * A confirm handler for the find-car input dialog: empty text shows a toast and leaves the dialog
 * open; otherwise it closes the dialog and sends the stored item through requestFindCarList.
 */
package app.order.ui;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import app.ui.dialog.input.InputDialog;
import app.storage.AppUtils;

/**
 * 输入框确认
 */
public class GoodsConfirmClickListener implements InputDialog.InputDialogConfirmListener {
    public final GoodsInfo goodsInfo;
    public final FindCarListFragment fragment;

    public GoodsConfirmClickListener(FindCarListFragment fragment, GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        String txt = dialog.getText();
        // The entered text only decides whether the request is sent; it is not passed on.
        if (TextUtils.isEmpty(txt)) {
            AppUtils.showToast("");
        } else {
            dialog.dismiss();
            FindCarListFragment.requestFindCarList(fragment, goodsInfo);
        }

    }
}
