package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.BoHuiBodyBean;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import app.resource.RequestHelper;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.network2.OrderApi;
import h.a.e_2;
import h.a.g_2;

import java.util.Map;

/**
 * Goods and source publishing requests. This class implements IDictionaryModel without a type
 * argument, so the override below must keep the raw Map and g_2 parameters. Writing
 * IDictionaryModel<T> here would force the typed signature that OrderModel uses.
 */
public class GoodsModel<T> extends RequestHelper<T> implements IDictionaryModel {
    /**
     * This raw signature matches the erased interface method. The map goes to the dictionary
     * endpoint as given.
     */
    @Override
    public void dictionaryModel(Context context, Map map, boolean isShowLoading, g_2 transformer, ResultCallback resultCallback) {
        // A new OrderApi proxy is created on every call, because this model has no fields to cache
        // one in. Every request in this class passes true as the last subscribe argument.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).dictionary(map);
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
    public void dispatcherListModel(Context context, boolean isShowLoading, Map<String, String> map, g_2<T, T> transformer, ResultCallback resultCallback) {
        // Argument order is context, flag, then map. getAlreadySendWeight and
        // saveSourcePathInfoModel take the map before the flag, so callers must match each method.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).dispatcherList(map);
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
    public void vehicleLimitListModel(Context context, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback) {
        // This uses the same endpoint as OrderModel.vehicleLimitListModel and sends no request
        // parameters.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).vehicleLimitList();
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
    public void publishSourceModel(Context context, GoodsInfo goodsInfo, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback) {
        // publishSourceModel, publishInquirySourceModel and publishLiteSourceModel call the same
        // OrderApi methods as their OrderModel namesakes. Any change to the GoodsInfo they send
        // must be made in both classes.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).publishSource(goodsInfo);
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
    public void sendFindCarList(Context context,GoodsInfo goodsInfo, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback) {
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).sendFindCarList(goodsInfo);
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
    public void publishInquirySourceModel(Context context, GoodsInfo goodsInfo, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback){
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).publishInquirySource(goodsInfo);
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
    public void publishLiteSourceModel(Context context, GoodsInfo goodsInfo, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback){
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).publishLiteSource(goodsInfo);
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
    public void publishLiteSourceModelBukai(Context context, GoodsInfo goodsInfo, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback){
        // This is a separate endpoint from publishLiteSource, although both take the same
        // GoodsInfo argument.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).publishLiteSourceBukai(goodsInfo);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 获取已派订单的净重
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void getAlreadySendWeight(Context context, Map<String, String> map, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback) {
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).alreadySendWeight(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 车辆波汇
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void boHuiZhaoChe(Context context, BoHuiBodyBean boHuiBodyBean, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback) {
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).boHuiZhaoChe(boHuiBodyBean);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 查询货权并化方
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void changeHuoQuan(Context context, GoodsInfo boHuiBodyBean, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback) {
        // Despite the parameter name, this sends a GoodsInfo, not a BoHuiBodyBean. Only
        // boHuiZhaoChe sends a BoHuiBodyBean.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).changeHuoQuan(boHuiBodyBean);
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
    public void saveSourcePathInfoModel(Context context, Map<String, String> map, boolean isShowLoading, g_2<T, T> transformer, ResultCallback resultCallback) {
        // This is the same OrderApi call as SourcePathModel.sourcePathSaveModel.
        e_2 observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveSourcePathInfo(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
}
