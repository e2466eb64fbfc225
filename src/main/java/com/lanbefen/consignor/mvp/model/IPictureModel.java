/*
 * Declares a single upload call that takes a list of OkHttp multipart parts, with the same loading
 * flag, transformer and callback that the request models pass along.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import ui.progress.ResultCallback;
import io.reactivex.ObservableTransformer;

import java.util.List;

import okhttp3.MultipartBody;

public interface IPictureModel<T> {
    void uploadPictureModel(Context context, List<MultipartBody.Part> parts, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback);
}
