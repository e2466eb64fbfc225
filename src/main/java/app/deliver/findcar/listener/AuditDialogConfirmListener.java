/*
 * Handles confirmation of the audit input dialog for CarSearchAuditActivity. A null or empty entry
 * only shows a toast and leaves the dialog open. Otherwise the dialog closes, the text and status
 * "2" are written to the activity's goodsInfo, and the find-car list is submitted, with
 * AuditSubmitCallback handling the reply.
 */
package app.deliver.findcar.listener;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

import app.ui.dialog.input.InputDialog;
import app.storage.AppUtils;

public class AuditDialogConfirmListener implements InputDialog.InputDialogConfirmListener {

    public final CarSearchAuditActivity activity;

    public AuditDialogConfirmListener(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        String text = dialog.getInputText();
        if (TextUtils.isEmpty(text)) {
            AppUtils.showToast("");
        } else {
            dialog.dismiss();

            // Both fields are set before the request is made, so the submitted goodsInfo already
            // carries the status and the verify message.
            activity.goodsInfo.status = "2";
            activity.goodsInfo.verifymessage = text;
            activity.goodsModel.sendFindCarList(activity, activity.goodsInfo, true, activity.bindLifecycle(), new AuditSubmitCallback(activity));
        }
    }
}
