package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.BoHuiBodyBean;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import app.resource.RequestHelper;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.network2.OrderApi;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Goods and source publishing requests. This class implements IDictionaryModel without a type
 * argument, so the override below must keep the raw Map and ObservableTransformer parameters. Writing
 * IDictionaryModel<T> here would force the typed signature that OrderModel uses.
 */
public class GoodsModel<T> extends RequestHelper<T> implements IDictionaryModel {
    /**
     * This raw signature matches the erased interface method. The map goes to the dictionary
     * endpoint as given.
     */
    @Override
    public void dictionaryModel(Context context, Map map, boolean isShowLoading, ObservableTransformer transformer, ResultCallback resultCallback) {
        // A new OrderApi proxy is created on every call, because this model has no fields to cache
        // one in. Every request in this class passes true as the last subscribe argument.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).listbypid(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 物流专列
     *
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void dispatcherListModel(Context context, boolean isShowLoading, Map<String, String> map, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // Argument order is context, flag, then map. getAlreadySendWeight and
        // saveSourcePathInfoModel take the map before the flag, so callers must match each method.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatcherUserIds(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 查询车辆限制
     *
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void vehicleLimitListModel(Context context, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // This uses the same endpoint as OrderModel.vehicleLimitListModel and sends no request
        // parameters.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).getRobConfigListByType();
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 通用发货
     *
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void publishSourceModel(Context context, GoodsInfo goodsInfo, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // publishSourceModel, publishInquirySourceModel and publishLiteSourceModel call the same
        // OrderApi methods as their OrderModel namesakes. Any change to the GoodsInfo they send
        // must be made in both classes.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveWebsiteOrder(goodsInfo);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 发送找车Gwt
     *
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void sendFindCarList(Context context,GoodsInfo goodsInfo, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveSearchCar(goodsInfo);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 简易询价运单
     * @param context
     * @param isShowLoading
     * @param goodsInfo
     * @param transformer
     * @param resultCallback
     */
    public void publishInquirySourceModel(Context context, GoodsInfo goodsInfo, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveOrderRfq(goodsInfo);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 普通货源发货
     * @param context
     * @param goodsInfo
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void publishLiteSourceModel(Context context, GoodsInfo goodsInfo, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveSaleOrder(goodsInfo);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }


    /**
     * 普通货源补开
     * @param context
     * @param goodsInfo
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void publishLiteSourceModelBukai(Context context, GoodsInfo goodsInfo, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        // This is a separate endpoint from publishLiteSource, although both take the same
        // GoodsInfo argument.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveSaleOrderNo(goodsInfo);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 获取已派订单的净重
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void getAlreadySendWeight(Context context, Map<String, String> map, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).getExistSearchOrderNew(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 车辆波汇
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void boHuiZhaoChe(Context context, BoHuiBodyBean boHuiBodyBean, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).orderVerify(boHuiBodyBean);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 查询货权并化方
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void changeHuoQuan(Context context, GoodsInfo boHuiBodyBean, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // Despite the parameter name, this sends a GoodsInfo, not a BoHuiBodyBean. Only
        // boHuiZhaoChe sends a BoHuiBodyBean.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveSearchCar(boHuiBodyBean);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 保存货源路径信息
     * @param context
     * @param map
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void saveSourcePathInfoModel(Context context, Map<String, String> map, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // This is the same OrderApi call as SourcePathModel.sourcePathSaveModel.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).placeOrder(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
}
