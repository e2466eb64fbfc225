package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import app.resource.RequestHelper;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.network2.OrderApi;
import h.a.e_2;
import h.a.g_2;

import java.util.Map;

/**
 * This extends the raw RequestHelper, so T only types the transformer argument. Both methods pass
 * orderSourceMap on as given.
 */
public class SourcePathModel<T> extends RequestHelper {
    /**
     * 通用货源获取路径列表
     * @param context
     * @param orderSourceMap
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public  void sourcePathListModel(Context context, Map<String, String> orderSourceMap, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback) {
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).sourcePathList(orderSourceMap);
        subscribe(context,observable,resultCallback,transformer,isShowLoading,true);
    }

    /**
     * 通用货源保存路径信息
     * @param context
     * @param orderSourceMap
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public  void sourcePathSaveModel(Context context, Map<String, String> orderSourceMap, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback) {
        // This is the same OrderApi call as GoodsModel.saveSourcePathInfoModel.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveSourcePathInfo(orderSourceMap);
        subscribe(context,observable,resultCallback,transformer,isShowLoading,true);
    }
}
