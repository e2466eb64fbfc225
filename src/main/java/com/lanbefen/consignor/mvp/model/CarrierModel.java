/*
 * Lists and saves carriers through CarrierApi; each method passes the endpoint's Observable to
 * RequestHelper.subscribe, and results come back only via the ResultCallback.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.CarrierInfo;

import ui.progress.ResultCallback;
import app.resource.RequestHelper;
import app.network.ApiManager;
import app.network2.CarrierApi;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Extends the generic RequestHelper<T>, unlike AccountModel, which extends the raw type.
 */
public class CarrierModel<T> extends RequestHelper<T> {

    public void carrierListModel(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The params map goes to listCarriers unchanged.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(CarrierApi.class).listCarriers(params), resultCallback, threadTransformer, isShowDialog, true);
    }

    public void carrierAddModel(Context mContext, CarrierInfo data, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // CarrierInfo is the saveCarrier body, and the final subscribe argument is true.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(CarrierApi.class).saveCarrier(data), resultCallback, threadTransformer, isShowDialog, true);
    }

}
