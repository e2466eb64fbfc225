/*
 * Shared entry point for the photo handlers: each takes a selected photo and reports the outcome
 * through SelectPhotoCallback.
 */
package app.photo.upload;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import photo.picker.callback.SelectPhotoCallback;

public interface PhotoUploader {

    void upload(Context context, SelectPhotoInfo selectPhotoInfo, SelectPhotoCallback callback);
}
