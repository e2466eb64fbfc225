package app.order.ui;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import app.ui.kit.widget.dialog.picker.DialogResult;
import app.ui.kit.widget.dialog.picker.ListPickerDialog;

public class GoodsConfirmListener implements ListPickerDialog.ListPickerItemListener {

    public final GoodsInfo goods;
    public final FindCarListFragment owner;

    public GoodsConfirmListener(FindCarListFragment $this, GoodsInfo goods) {
        this.owner = $this;
        this.goods = goods;
    }

    @Override
    public void onItemSelected(ListPickerDialog dialog, DialogResult result) {
        FindCarListFragment.requestTransfer(owner, goods);
    }
}
