package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import ui.progress.ResultCallback;
import h.a.g_2;

import java.util.Map;

/**
 * T fixes the transformer type; raw implementers take an untyped g_2 instead.
 */
public interface IDictionaryModel<T> {
    void dictionaryModel(Context context, Map<String, String> map, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback);
}
