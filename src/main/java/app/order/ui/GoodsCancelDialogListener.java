package app.order.ui;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import app.resources.drawable.dialog.DialogResult;
import app.resources.drawable.dialog.ListPickerDialog;

public class GoodsCancelDialogListener implements ListPickerDialog.ListPickerItemListener {

    public final FindCarListFragment fragment;
    public final GoodsInfo goodsInfo;

    public GoodsCancelDialogListener(FindCarListFragment fragment, GoodsInfo goodsInfo) {
        this.fragment = fragment;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void onItemClick(ListPickerDialog dialog, DialogResult data) {
        FindCarListFragment.requestBoHui(fragment, goodsInfo);
    }
}
