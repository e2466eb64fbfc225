package app.order.ui;

import app.toolkit.ui.widget.dialog.picker.DialogResult;
import app.toolkit.ui.widget.dialog.picker.ListPickerDialog;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

/**
 * Holds the goods and remark captured when the dialog was built. On confirm it hands them to
 * requestConfirmOrder and ignores the picked result.
 */
public class GoodsSubmitListener implements ListPickerDialog.ListPickerItemListener {

    public final FindCarListFragment owner;

    public final GoodsInfo goodsInfo;

    public final String remark;

    public GoodsSubmitListener(FindCarListFragment owner, GoodsInfo goodsInfo, String remark) {
        this.owner = owner;
        this.goodsInfo = goodsInfo;
        this.remark = remark;
    }

    @Override
    public void onItemPicked(ListPickerDialog dialog, DialogResult result) {
        FindCarListFragment.requestConfirmOrder(owner, goodsInfo, remark);
    }

}
