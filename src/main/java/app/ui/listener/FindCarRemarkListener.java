/*
 * Confirm handler for the remark InputDialog on FindCarOnlyLookActivity: it checks the text,
 * closes the dialog and sends the remark through the activity's carService, with
 * FindCarRemarkCallback handling the reply.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.ui.dialog.input.InputDialog;
import app.storage.AppUtils;
import com.lanbefen.consignor.mvp.model.enty.BoHuiBodyBean;
import com.lanbefen.consignor.mvp.ui.activity.FindCarOnlyLookActivity;

public class FindCarRemarkListener implements InputDialog.InputDialogConfirmListener {

    private final FindCarOnlyLookActivity activity;

    public FindCarRemarkListener(FindCarOnlyLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        String remark = dialog.getInputText();
        // Null or empty input shows a fixed prompt toast and returns before dismiss, so the dialog
        // stays open for another try.
        if (TextUtils.isEmpty(remark)) {
            AppUtils.showToast("\u8bf7\u8f93\u5165\u5907\u6ce8");
            return;
        }
        dialog.dismiss();
        // carInfo must already be set, since its id goes into the request body together with the
        // remark and the fixed "0".
        BoHuiBodyBean bean = new BoHuiBodyBean(activity.carInfo.id, remark, "0");
        activity.carService.boHuiZhaoChe(activity,
                bean,
                true,
                activity.bindLifecycle(),
                new FindCarRemarkCallback(activity,remark));
    }
}
