/*
 * Wires the audit picture layout for a BaseAuditActivity: it binds the photo view into the
 * activity and makes the download icon save the shown image to the gallery, reporting the outcome
 * with a toast. unbind reverses this and may run only once. Subclass bindings call it last from
 * their own unbind, so the picture views outlive their own cleanup.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.lanbefen.consignor.R;
import app.storage.AppUtils;


public class BaseAuditActivity_ViewBinding implements Unbinder {
    public BaseAuditActivity target;

    public View downloadPictureView;

    public BaseAuditActivity_ViewBinding(final BaseAuditActivity target, View source) {
        this.target = target;

        View view;
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.layout_audit_picture_photoView, "field 'mPhotoView'", PhotoView.class);
        view = Utils.findRequiredView(source, R.id.layout_audit_picture_downloadImageView, "method 'downloadPicture'");
        downloadPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Saving needs a bitmap drawable in the photo view; anything else is reported
                // as a failure.
                Drawable drawable = target.mPhotoView.getDrawable();
                // A null bitmap falls through to the failure toast, and so does a save call that
                // returns false; only a true return from saveImageToGallery reaches the success
                // toast.
                if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null
                        && AppUtils.saveImageToGallery(target, ((BitmapDrawable) drawable).getBitmap())) {
                    AppUtils.showToast("保存成功");
                    return;
                }
                AppUtils.showToast("保存失败");
            }
        });

    }

    @Override
    public void unbind() {
        BaseAuditActivity target = this.target;
        // A second unbind throws, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhotoView = null;

        downloadPictureView.setOnClickListener(null);
        downloadPictureView = null;
    }
}
