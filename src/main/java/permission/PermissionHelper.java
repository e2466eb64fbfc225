/*
 * Runs a runtime permission request in two stages. checkPermission reports success at once when
 * the permission is already held. Otherwise, on Android 6.0 and later, it shows a rationale dialog
 * whose confirm action calls requestPermissions through PermissionDialogListener.
 * requestPermissions asks through RxPermissions, and dispatchResult maps each result to onGranted,
 * onCancelled or onDenied. getRationale supplies the dialog text for each permission.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.PermissionDialog;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;

public class PermissionHelper {


    /**
     * 申请权限，支持安卓6.0
     */
    public boolean requestPermissions(final FragmentActivity activity, final PermissionCallback callback, String... permissions) {
        // requestEach emits one Permission per requested name, so the callback can fire once for
        // each permission passed.
        new RxPermissions(activity).requestEach(permissions)
                .subscribe(aBoolean -> dispatchResult(callback, aBoolean));
        // The result is delivered asynchronously through the callback, so this return value
        // carries no outcome.
        return false;
    }

    public static void dispatchResult(PermissionCallback callback, Permission isGranted) throws Exception {
        if (isGranted.granted) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            // A refusal that still allows a rationale can be asked again and is reported as
            // cancelled. A refusal without one is reported as denied.
            if (isGranted.shouldShowRequestPermissionRationale) {
                if (callback != null) {
                    callback.onCancelled();
                }
            } else {
                if (callback != null) {
                    callback.onDenied();
                }
            }
        }
    }

    /**
     * 首先进行运行时权限的判断，再以一个对话框提醒用户该权限的使用目的，然后才进行权限申请
     *
     * @return true已有权限，false没有权限需要申请
     */
    public boolean checkPermission(final Context context, final String permission, final PermissionCallback callback) {
        // Below API 23 the dialog is skipped and the request goes straight to requestPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    callback.onGranted();
                }
                // true means the permission is already held, and onGranted has already run
                // synchronously before this return.
                return true;
            }

            // An empty permission name shows no dialog, calls no callback and returns false.
            if (!TextUtils.isEmpty(permission)) {
                final Context weakContext = new WeakReference<>(context).get();
                final String permissionRationale = getRationale(permission);
                PermissionDialog permissionDialog = new PermissionDialog(weakContext,
                        new PermissionDialogListener(PermissionHelper.this, callback, weakContext, permission));
                permissionDialog.content = permissionRationale;
                permissionDialog.show();
            }
        } else {
            // Here too the context must be a FragmentActivity for the cast to succeed.
            this.requestPermissions((FragmentActivity) context, callback, permission);
        }
        return false;
    }

    //权限说明对话框默认内容
    public final String getRationale(String permission) {
        if (TextUtils.isEmpty(permission)) return "";
        // A permission not listed below keeps its own name as the rationale text. An empty name
        // returned an empty string above.
        String rationale = permission;
        if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            rationale = "示例App需要打开定位权限，以便获取位置信息";
        } else if (permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            rationale = "示例App需要打开后台定位权限，以便实时获取位置信息\n" +
                    "打开流程：示例App应用下：权限->位置信息(定位)->始终允许\n" +
                    "或弹窗中点击在设置中允许->始终允许";
        } else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rationale = "示例App需要打开存储权限，以便访问相册";
        } else if (permission.equals(Manifest.permission.CAMERA)) {
            rationale = "示例App需要打开您的相机，用于上传司机和车辆证件照片，单据照片，扫码和更换头像";
        } else if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            rationale = "示例App需要打开电话权限，以便获取设备识别码，使软件对应手机的唯一性";
        }
        return rationale;
    }

}
