/*
 * Dialog button callback that copies a text, fixed when the callback is built, to the system
 * clipboard and confirms with a toast. Both dialog arguments are ignored, so whichever button it
 * is attached to performs the copy.
 */
package app.vehicle.audit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lanbefen.consignor.mvp.ui.fragment.audit.DriverListFragment;

import app.storage.AppUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;


public class CopyTextCallback implements MaterialDialog.SingleButtonCallback {

    public final DriverListFragment fragment;
    public final String text;

    public CopyTextCallback(DriverListFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        // getActivity() must be non-null, so the fragment has to be attached when the button is
        // pressed.
        ClipboardManager cmb = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("mm", text));
        AppUtils.showToast("已复制");
    }
}
