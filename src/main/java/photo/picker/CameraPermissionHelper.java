/*
 * Turns one RxPermissions camera-permission result into a boolean and, when needed, offers a
 * dialog that leads to this app's system settings page. The constructor casts context to
 * FragmentActivity, so any other context fails at construction. PhotoPickerLauncher reads the
 * boolean right after requestPermission returns and opens the picker only when it is true.
 */
package photo.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraPermissionHelper {

    public Context context;
    public RxPermissions permissions;

    public CameraPermissionHelper(Context context){
        this.context = context;
        this.permissions = new RxPermissions((FragmentActivity) context);
    }

    /**
     * There are three outcomes. Granted sets true. Denied while a rationale may still be shown
     * sets false without any dialog. Denied with no rationale allowed, as after "don't ask again",
     * shows the settings dialog and sets false.
     */
    public void requestPermission(final AtomicBoolean result, Permission permission) throws Exception{
        if (permission.granted) {
            result.set(true);
        } else if (permission.shouldShowRequestPermissionRationale) {
            result.set(false);
        } else {
            showPermissionDialog(context);
            result.set(false);
        }

    }

    /**
     * 提示开启相机权限，确定后跳转到应用详情设置页
     */
    public final void showPermissionDialog(final Context context){
        new MaterialDialog.Builder(context)
                .content("该功能需要相机权限，是否开启?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                Intent intent = new Intent();
                // NEW_TASK lets the settings screen start even from a context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI makes the settings screen open on this app's own details page.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);

                // If the settings page cannot be opened, the exception is only printed and the
                // user gets no feedback.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        })
                .show();
    }

}
