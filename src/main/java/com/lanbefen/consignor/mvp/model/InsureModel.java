package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.insure.InsureQueryInfo;

import app.resource.RequestHelper;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.network2.OrderApi;
import h.a.e_2;
import h.a.g_2;

import java.util.Map;

/**
 * Insurance requests. Each call creates a new OrderApi proxy and passes true as the last subscribe
 * argument.
 */
public class InsureModel<T> extends RequestHelper<T> {
    /**
     * 获取保险类型列表
     *
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void insureTypeListModel(Context context, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback) {
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).insureTypeList();
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 获取投保情况
     *
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void insureInfoModel(Context context, boolean isShowLoading, InsureQueryInfo insureQueryInfo, g_2<T, T> transformer, ResultCallback resultCallback) {
        // The query object is handed to insureInfo as it is.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).insureInfo(insureQueryInfo);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 查询所有的被投保人信息
     *
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void insureQueryModel(Context context, boolean isShowLoading, Map<String, String> params, g_2<T, T> transformer, ResultCallback resultCallback) {
        // The order here is context, flag, then params. OrderModel.insureQueryModel reverses this
        // and calls a different endpoint, orderInsureQuery.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).insureQuery(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 保险变更方法
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void changeDressAll(Context context, boolean isShowLoading, Map<String, String> map, g_2<T, T> transformer, ResultCallback resultCallback) {
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).changeDressAll(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 定金类型修改接口
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void changeDressAllDingjin(Context context, boolean isShowLoading, Map<String, String> map, g_2<T, T> transformer, ResultCallback resultCallback) {
        // This has the same signature as changeDressAll but calls a separate endpoint. Calling the
        // wrong one sends the map to the other change request.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).changeDressAllDingjin(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
}
