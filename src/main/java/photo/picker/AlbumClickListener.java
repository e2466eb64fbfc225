/*
 * Click handler for the album option of the picker dialog. It closes the dialog, then opens the
 * picture selector with cropping off and compression on. The chosen path goes to a
 * PictureResultListener built from this listener's strategy, context and callback.
 */
package photo.picker;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.order.dialog.AuthTipDialog;
import app.picture.select.PictureSelectHelper;

import photo.picker.callback.SelectPhotoCallback;

/**
 * 类描述: 打开相册选择图片
 */
public class AlbumClickListener implements View.OnClickListener {

    public final PictureStrategy strategy;
    public final AuthTipDialog dialog;
    public final Context context;
    public final SelectPhotoCallback callback;
    public AlbumClickListener(PictureStrategy strategy, AuthTipDialog dialog, Context context, SelectPhotoCallback callback){
        this.strategy = strategy;
        this.dialog = dialog;
        this.context = context;
        this.callback = callback;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PictureSelectHelper helper = new PictureSelectHelper();
        helper.enableCrop = false;
        helper.enableCompress = true;
        // context must be an Activity; any other Context throws ClassCastException here.
        helper.open((Activity) context, new PictureResultListener(strategy, context, callback));
    }
}
