/*
 * Each method builds a Retrofit proxy from the shared ApiManager and calls one endpoint with the
 * caller's string map or VehicleInfo object. It then hands the request, callback and rxRetryOver
 * transformer to the inherited typed subscribe, passing showDialog and a fixed true. The class
 * keeps no state, so calls are independent and may come in any order, and results come back only
 * through the callback.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.network2.VehicleApi;
import app.resource.RequestHelper;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;
import io.reactivex.ObservableTransformer;
import ui.progress.ResultCallback;

import java.util.Map;

public class VehicleModel<T> extends RequestHelper<T> implements IDictionaryModel<T> {
    @Override
    public void dictionaryModel(Context context, Map<String, String> params, boolean showDialog, ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Fulfils IDictionaryModel through OrderApi.listbypid rather than VehicleApi, so
        // dictionary lookups live in this class but use a different service interface.
        subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).listbypid(params), callback, rxRetryOver, showDialog, true);
    }

    public void vehicleListModel(Context context, Map<String, String> params, boolean showDialog, ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Sends the map to listVehicles. The next two methods follow the same pattern with
        // getAreaList and getCarModel.
        subscribe(context, ApiManager.getInstance().retrofit.create(VehicleApi.class).listVehicles(params), callback, rxRetryOver, showDialog, true);

    }

    public void getCityInfoModel(Context context, Map<String, String> map, boolean showDialog, ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        subscribe(context, ApiManager.getInstance().retrofit.create(VehicleApi.class).getAreaList(map), callback, rxRetryOver, showDialog, true);

    }
    public void vehicleInfoModel(Context context, Map<String,String> map, boolean showDialog, ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        subscribe(context, ApiManager.getInstance().retrofit.create(VehicleApi.class).getCarModel(map), callback, rxRetryOver, showDialog, true);
    }

    public void vehicleInfoSaveModel(Context context, VehicleInfo info, boolean showDialog,
                                     ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Sends a whole VehicleInfo object to saveVehicle rather than a string map.
        subscribe(context, ApiManager.getInstance().retrofit.create(VehicleApi.class).saveVehicle(info), callback, rxRetryOver, showDialog, true);
    }

    public void driverAuditModel(Context context, Map<String, String> map, boolean showDialog,
                                 ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The map goes to updateAudit. Only the map's contents distinguish one audit update from
        // another.
        subscribe(context, ApiManager.getInstance().retrofit.create(VehicleApi.class).updateAudit(map), callback, rxRetryOver, showDialog, true);

    }

    public void vehicleInfoSaveAndAuditModel(Context context, VehicleInfo info, boolean showDialog,
                                             ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Takes the same VehicleInfo input as vehicleInfoSaveModel but sends it to saveAudit. The
        // caller chooses the endpoint by choosing the method.
        subscribe(context, ApiManager.getInstance().retrofit.create(VehicleApi.class).saveAudit(info), callback, rxRetryOver, showDialog, true);

    }

    public void vehicleStatusModel(Context context, Map<String,String> map, boolean showDialog,
                                   ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The map is forwarded to updateVehicleStatus with no checks here.
        subscribe(context, ApiManager.getInstance().retrofit.create(VehicleApi.class).updateVehicleStatus(map), callback, rxRetryOver, showDialog, true);

    }

    /**
     * 对账单生成
     */
    public void createStatementModel(Context context, Map<String,String> map, boolean showDialog,
                                     ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The map is sent to makeAnchor, with showDialog and a fixed true as in every other method
        // of this class.
        subscribe(context, ApiManager.getInstance().retrofit.create(VehicleApi.class).makeAnchor(map), callback, rxRetryOver, showDialog, true);

    }




}
