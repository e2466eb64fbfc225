/*
 * Requests order and driver or vehicle statistics from ConsignorApi. Each method builds the
 * ConsignorApi proxy and calls one endpoint with the caller's map, or with no argument for the
 * vehicle count. It then passes the Observable, callback, transformer and dialog flag to the
 * inherited subscribe with a final true. Like SourcePathModel, it extends the raw RequestHelper,
 * so T is not bound there.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import app.resource.RequestHelper;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.network2.ConsignorApi;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

public class StatisticsModel<T> extends RequestHelper {

    /**
     * This method and the next send a map to two separate endpoints, getOrderSourceTotal here and
     * getOrderSourceTotalSlot below, so a screen that needs both must issue two requests.
     */
    public void orderStatisticsInfoModel(Context context, Map<String, String> data, boolean isShowDialog,
                                         ObservableTransformer<T, T> transformer, ResultCallback resultModel) {
        Observable observable = ApiManager.getInstance().retrofit.create(ConsignorApi.class).getOrderSourceTotal(data);
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
    public void orderStatisticsDataModel(Context context, Map<String, String> data, boolean isShowDialog,
                                         ObservableTransformer<T, T> transformer, ResultCallback resultModel) {
        Observable observable = ApiManager.getInstance().retrofit.create(ConsignorApi.class).getOrderSourceTotalSlot(data);
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
    /**
     * The driver or vehicle counterpart of the order pair above, calling getDriverOrCarTotal here
     * and getDriverOrCarTotalSlot in the next method.
     */
    public void driverCarStatisticsInfoModel(Context context, Map<String, String> data,boolean isShowDialog,
            ObservableTransformer<T, T> transformer, ResultCallback resultModel) {
        Observable observable = ApiManager.getInstance().retrofit.create(ConsignorApi.class).getDriverOrCarTotal(data);
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
    public void driverCarStatisticsDataModel(Context context, Map<String, String> data, boolean isShowDialog,
            ObservableTransformer<T, T> transformer, ResultCallback resultModel) {
        Observable observable = ApiManager.getInstance().retrofit.create(ConsignorApi.class).getDriverOrCarTotalSlot(data);
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
    // 获取车辆数量
    public void vehicleNumberModel(Context context, boolean isShowDialog, ObservableTransformer<T, T> transformer, ResultCallback resultModel) {
        // getRandomCarTotal takes no arguments, so the dialog flag, transformer and callback are
        // the only inputs.
        Observable observable = ApiManager.getInstance().retrofit.create(ConsignorApi.class).getRandomCarTotal();
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
}
