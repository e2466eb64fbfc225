/*
 * Confirm handler of the reject-reason input dialog on the find-car screen. With empty input it
 * shows a toast asking for a reason and leaves the dialog open. Otherwise it dismisses the dialog
 * and calls FindCarOnlyLookActivity.rejectGoods for the stored goods.
 */
package app.ui.listener;

import app.storage.AppUtils;

import android.text.TextUtils;

import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.FindCarOnlyLookActivity;

public class RejectReasonDialogListener implements InputDialog.InputDialogConfirmListener {
    public final FindCarOnlyLookActivity activity;
    public final GoodsInfo goods;

    public RejectReasonDialogListener(FindCarOnlyLookActivity activity,
            GoodsInfo goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        if (TextUtils.isEmpty(dialog.getInputText())) {
            AppUtils.showToast("请输入驳回原因");
            return;
        }
        dialog.dismiss();
        FindCarOnlyLookActivity.rejectGoods(activity, goods);
    }
}
