/*
 * Handles the confirm button of a MaterialDialog by opening the system app-details settings screen
 * for this app. The dialog shows it as an Intent on the activity passed in at construction.
 */
package app.common.core.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import permission.PermissionHelper;

/**
 * 权限被拒后的说明对话框“确定”：打开本应用的设置页，让用户手动开启权限
 */
public class RationaleClickListener implements MaterialDialog.SingleButtonCallback {
    public final PermissionHelper permissionHelper;
    public final FragmentActivity activity;

    public RationaleClickListener(PermissionHelper permissionHelper, FragmentActivity activity) {
        this.permissionHelper = permissionHelper;
        this.activity = activity;
    }

    /**
     * Every button wired to this callback opens the same screen, because `which` is never checked.
     */
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // Without an activity there is nothing to start the settings screen from, so the click
        // does nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's package name points the settings screen at this
        // app's own details page instead of a general list.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
