/*
 * Confirm handler for an InputDialog that collects a reason for a GoodsInfo on
 * FindCarTuiSongActivity. A non-empty reason is stored on the goods item and submitted through
 * submitConfirm.
 */
package app.ui.listener;

import app.storage.AppUtils;

import android.text.TextUtils;

import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.FindCarTuiSongActivity;

public class FindCarReasonConfirmListener implements InputDialog.InputDialogConfirmListener {
    
    private final FindCarTuiSongActivity activity;
    private final GoodsInfo info;
    
    public FindCarReasonConfirmListener(FindCarTuiSongActivity activity, GoodsInfo info) {
        this.activity = activity;
        this.info = info;
    }
    
    @Override
    public void onConfirm(InputDialog dialog) {
        String reason = dialog.getInputText();
        // TextUtils.isEmpty is true for null or zero-length text, so both keep the dialog open
        // with a prompt, while whitespace-only text passes.
        if (TextUtils.isEmpty(reason)) {
            AppUtils.showToast("请输入驳回原因");
            return;
        }
        dialog.dismiss();
        // This writes into the GoodsInfo given to the constructor, so the caller's object carries
        // the reason from here on.
        info.verifymessage = reason;
        FindCarTuiSongActivity.submitConfirm(activity, info);
    }
}
