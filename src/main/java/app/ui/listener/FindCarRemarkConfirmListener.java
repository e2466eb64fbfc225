/*
 * Confirm handler for an InputDialog on FindCarTuiSongActivity. A non-empty remark is sent with
 * the activity's current goods id through boHuiModel.boHuiZhaoChe, and a new
 * FindCarRemarkCallback2 receives the reply along with the remark.
 */
package app.ui.listener;

import app.storage.AppUtils;

import android.text.TextUtils;

import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.model.enty.BoHuiBodyBean;
import com.lanbefen.consignor.mvp.ui.activity.FindCarTuiSongActivity;

public class FindCarRemarkConfirmListener implements InputDialog.InputDialogConfirmListener {
    
    private final FindCarTuiSongActivity activity;
    
    public FindCarRemarkConfirmListener(FindCarTuiSongActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onConfirm(InputDialog dialog) {
        String remark = dialog.getInputText();
        // Null or zero-length input keeps the dialog open and shows a prompt. The dialog is
        // dismissed only after this check passes.
        if (TextUtils.isEmpty(remark)) {
            AppUtils.showToast("请输入备注");
            return;
        }
        dialog.dismiss();
        
        // The body holds the goods id, the remark and the fixed string "0".
        BoHuiBodyBean body = new BoHuiBodyBean(
                activity.goodsInfo.id,
                remark,
                "0"
        );
        // The remark is also handed to the callback, which is created fresh for each request.
        activity.boHuiModel.boHuiZhaoChe(
                activity,
                body,
                true,
                activity.bindLifecycle(),
                new FindCarRemarkCallback2(activity, remark)
        );
    }
}
