/*
 * Base for audit screens that show one document picture in a zoomable photo view. Subclasses call
 * loadPicture to display an image, and their bindings create pictureSelector when the user edits
 * the picture. After that, onActivityResult forwards picker results to it. onCreate prepares a
 * crop-enabled picture config and the strategy factory those bindings draw from.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import photo.picker.PhotoPickerLauncher;
import photo.picker.PictureStrategyFactory;
import app.photo.loader.ImageLoaderManager;
import app.picture.select.PictureSelectHelper;

public abstract class BaseAuditActivity extends BaseActivity {

    @BindView(R.id.layout_audit_picture_photoView)
    public PhotoView mPhotoView;

    public PictureSelectHelper imageConfig;
    public PictureStrategyFactory pictureFactory;
    public PhotoPickerLauncher pictureSelector;

    /**
     * @param imagePath 图片地址
     */
    public void loadPicture(String imagePath) {
        ImageLoaderManager.getInstance().loader.load(mPhotoView, imagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Before any picker has been launched, results are handled only by the base class.
        if (pictureSelector != null) {
            pictureSelector.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPhotoView must already be bound by the time super.onCreate returns, otherwise this call
        // throws.
        mPhotoView.enable();

        imageConfig = new PictureSelectHelper();
        imageConfig.enableCrop = true;

        pictureFactory = new PictureStrategyFactory();
    }

    public void openActivity(Class<?> cls) {
        startActivity2(cls);
    }

    public void openActivity(Class<?> cls, Bundle extras) {
        startActivityWithExtras(cls, extras);
    }
}
