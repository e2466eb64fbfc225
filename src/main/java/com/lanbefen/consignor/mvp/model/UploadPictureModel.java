/*
 * Uploads a list of multipart parts through PictureApi.uploadPictures, handing the request,
 * callback and retry transformer to the inherited subscribe with the caller's showDialog flag and
 * a fixed true.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import app.network.ApiManager;
import app.network.PictureApi;
import app.resource.RequestHelper;
import io.reactivex.ObservableTransformer;
import ui.progress.ResultCallback;

import java.util.List;

import okhttp3.MultipartBody;

public class UploadPictureModel<T> extends RequestHelper implements IPictureModel<T> {
    @Override
    public void uploadPictureModel(Context context, List<MultipartBody.Part> body, boolean showDialog, ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        subscribe(context, ApiManager.getInstance().retrofit.create(PictureApi.class).uploadPictures(body), callback, rxRetryOver, showDialog, true);
    }


}
