/*
 * Entry point for getting a picture. launch checks camera permission, then shows an AuthTipDialog
 * that offers the camera or the album. onActivityResult finishes the camera path. On API 23 and
 * above, the check is an asynchronous RxPermissions request whose subscriber shows the dialog; on
 * older systems the camera is briefly opened as a probe. showPicker stores the callback and
 * context on the strategy, so the host Activity must forward onActivityResult here for camera
 * photos to be delivered.
 */
package photo.picker;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;

import app.order.dialog.AuthTipDialog;

import com.fenrario.common.application.CommonApplication;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import app.storage.AppUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import photo.picker.callback.SelectPhotoCallback;
import app.pricing.variant.PricingVariantBase;
import app.photo.upload.PhotoUploader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 类描述: 图片获取入口主类
 */
public class PhotoPickerLauncher {

    public CameraPermissionHelper cameraPermission;
    public PictureStrategy strategy;

    public PhotoPickerLauncher(PictureStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * 启动图片获取activity
     * @param context Context
     * @param selectPhotoCallback 图片回调接口
     */
    public void launch(Context context, SelectPhotoCallback selectPhotoCallback) {
        // The helper is created from the first context passed in and then reused, so later
        // launches keep that first context.
        if(cameraPermission == null){
            cameraPermission = new CameraPermissionHelper(context);
        }
        CameraPermissionHelper helper = cameraPermission;
        Camera camera = null;
        // granted decides whether the picker is shown synchronously at the end of this method. The
        // API 23 branch clears it because its subscriber shows the picker itself.
        boolean granted = true;
        // From API 23 upward, permission goes through PermissionRequester. Older systems probe by
        // opening the camera.
        if (Build.VERSION.SDK_INT >= 23) {
            // result starts false. The picker dialog is shown from the permission callback once
            // it has set result to true.
            AtomicBoolean result = new AtomicBoolean(false);
            RxPermissions permissions = helper.permissions;
            String[] requested = {"android.permission.CAMERA"};
            // Each emitted Permission is handed to the helper, which sets result; the picker opens
            // only when result is then true.
            permissions.requestEach(requested)
                    .subscribe(permission -> {
                        helper.requestPermission(result, permission);
                        if (result.get()) {
                            showPicker(context, selectPhotoCallback);
                        }
                    });
            granted = false;
        } else {
            // 旧系统上通过尝试打开相机判断是否有相机权限
            boolean opened = false;
            try {
                camera = Camera.open();
                // opened becomes true only if both open and setParameters succeed; any exception
                // leaves it false.
                camera.setParameters(camera.getParameters());
                opened = true;
            } catch (Exception e) {
            }
            // camera can be non-null even when setParameters threw, so it is released in either
            // case.
            if (camera != null) {
                try {
                    camera.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!opened) {
                helper.showPermissionDialog(helper.context);
                granted = false;
            }
        }
        // strategy must be a PricingVariantBase; the cast fails for any other PictureStrategy.
        if (granted) {
            showPicker(context, selectPhotoCallback);
        }
    }

    private void showPicker(Context context, SelectPhotoCallback selectPhotoCallback) {
        PricingVariantBase pictureStrategy = (PricingVariantBase) strategy;
        // Storing the callback and context on the strategy lets onActivityResult, which receives
        // no callback, deliver the camera photo later.
        pictureStrategy.resolver = selectPhotoCallback;
        pictureStrategy.context = context;
        AuthTipDialog dialog = new AuthTipDialog(context);
        dialog.takePhotoListener = new CameraClickListener(pictureStrategy, dialog, context);
        dialog.selectPhotoListener = new AlbumClickListener(pictureStrategy, dialog, context, selectPhotoCallback);
        dialog.imageResId = 0;
        dialog.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PricingVariantBase pictureStrategy = (PricingVariantBase) strategy;
        // -1 is Activity.RESULT_OK and 222 matches the request code used by CameraClickListener.
        // data must be non-null even though the path is not read from it.
        if (requestCode == 222 && resultCode == -1 && data != null) {
            // The photo path comes from AppUtils.getSaveFile, not from the result intent.
            String absolutePath = AppUtils.getSaveFile(CommonApplication.appContext).getAbsolutePath();
            SelectPhotoInfo picInfo = new SelectPhotoInfo<>();
            picInfo.filePath = absolutePath;
            // With an uploader, the info and the resolver go to upload; with none, the local path
            // goes straight to resolver.onSelect.
            PhotoUploader config = pictureStrategy.getAlbumConfig();
            if (config != null) {
                config.upload(pictureStrategy.context, picInfo, pictureStrategy.resolver);
            } else {
                pictureStrategy.resolver.onSelect(picInfo);
            }
        }
    }


}
