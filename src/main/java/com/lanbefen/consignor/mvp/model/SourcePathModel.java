/*
 * Lists and saves route entries for a source through OrderApi: listOrderPlace reads them and
 * placeOrder writes them. Each method passes the built Observable to the inherited subscribe with
 * a final true. The two calls are independent, and nothing here re-lists after a save unless the
 * caller asks again.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import app.resource.RequestHelper;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.network2.OrderApi;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Extends the raw RequestHelper, so this class's T is not bound to RequestHelper's type parameter
 * and subscribe is reached through its erased signature.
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
    public  void sourcePathListModel(Context context, Map<String, String> orderSourceMap, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // The map reaches listOrderPlace unchanged; this method adds or checks no keys.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).listOrderPlace(orderSourceMap);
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
    public  void sourcePathSaveModel(Context context, Map<String, String> orderSourceMap, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // This is the same placeOrder endpoint that GoodsModel.saveSourcePathInfoModel calls with
        // a map.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).placeOrder(orderSourceMap);
        subscribe(context,observable,resultCallback,transformer,isShowLoading,true);
    }
}
