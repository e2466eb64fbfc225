package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import ui.progress.ResultCallback;
import h.a.g_2;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Callers pass prepared multipart parts along with the usual loading, transformer and callback
 * arguments.
 */
public interface IPictureModel<T> {
    void uploadPictureModel(Context context, List<MultipartBody.Part> parts, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback);
}
