/*
 * Connects the rationale dialog to the permission request. Confirming starts the system request
 * through the helper. The toggle action reports cancellation to the callback.
 */
package permission;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.picture.config.SelectionListener;

public class PermissionDialogListener implements SelectionListener {

    public final String permission;
    public final PermissionCallback callback;
    public final PermissionHelper permissionHelper;
    public final Context context;

    public PermissionDialogListener(PermissionHelper permissionHelper, PermissionCallback callback, Context context, String permission) {
        this.permissionHelper = permissionHelper;
        this.callback = callback;
        this.context = context;
        this.permission = permission;
    }

    @Override
    public void onConfirm() {
        // Without a callback nobody would get the result, so a confirm is ignored.
        if (callback == null) return;
        // The context must be a FragmentActivity or this cast throws ClassCastException.
        permissionHelper.requestPermissions((FragmentActivity) context, callback, permission);
    }

    @Override
    public void onToggle(boolean isChecked) {
        if (callback != null) {
            callback.onCancelled();
        }
    }
}
