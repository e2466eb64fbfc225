package com.lanbefen.consignor.mvp.model;

import io.reactivex.Observable;

import android.content.Context;

import ui.progress.ResultCallback;
import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T fixes the transformer type; raw implementers take an untyped ObservableTransformer instead.
 */
public interface IDictionaryModel<T> {
    void dictionaryModel(Context context, Map<String, String> map, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback);
}
