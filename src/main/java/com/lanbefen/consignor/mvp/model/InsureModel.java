/*
 * Sends insurance-related requests. Each method builds an OrderApi proxy from the shared
 * ApiManager Retrofit instance and calls one endpoint to get an Observable. It then hands that
 * Observable to the inherited subscribe, together with the caller's transformer, callback and
 * loading flag, and always passes true as the last argument. The class holds no fields, so its
 * calls are independent and can be made in any order.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.insure.InsureQueryInfo;

import app.resource.RequestHelper;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.network2.OrderApi;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T is passed through to RequestHelper and fixes the transformer type that every method here
 * accepts.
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
    public void insureTypeListModel(Context context, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // listInsurePlans takes no arguments, so the loading flag, transformer and callback are
        // the only inputs.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).listInsurePlans();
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
    public void insureInfoModel(Context context, boolean isShowLoading, InsureQueryInfo insureQueryInfo, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // The InsureQueryInfo object goes to robOrderDetailsQuery unchanged. Its parameter comes
        // after the loading flag, unlike the map-first order in OrderModel.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).robOrderDetailsQuery(insureQueryInfo);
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
    public void insureQueryModel(Context context, boolean isShowLoading, Map<String, String> params, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // This calls the same getInsrueModel endpoint as OrderModel.insureQueryModel, but here the
        // params map comes after isShowLoading. Switching between the two models means reordering
        // the arguments.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).getInsrueModel(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 保险变更方法
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void changeDressAll(Context context, boolean isShowLoading, Map<String, String> map, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).upadtePlaceCodeTemp(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 定金类型修改接口
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void changeDressAllDingjin(Context context, boolean isShowLoading, Map<String, String> map, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // changeDressAll calls upadtePlaceCodeTemp and this method calls upadtePlaceCode. The two
        // methods differ only in which endpoint receives the map.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).upadtePlaceCode(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
}
