/*
 * Runs the account requests: two login variants and registration. Each method creates a
 * ConsignorApi proxy from ApiManager's shared Retrofit and calls one endpoint. It passes the
 * resulting Observable to RequestHelper.subscribe with the caller's context, callback, transformer
 * and dialog flag.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.RegisterInfo;

import ui.progress.ResultCallback;
import app.resource.RequestHelper;
import app.network.ApiManager;
import app.network2.ConsignorApi;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AccountModel<T> extends RequestHelper {

    public void loginModel(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Both login calls pass true as the final subscribe argument; only registerModel lets the
        // caller set it.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(ConsignorApi.class).login(params), resultCallback, threadTransformer, isShowDialog, true);
    }

    public void loginModelGet(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Same map and flags as loginModel, sent through the queryLogin endpoint instead of login.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(ConsignorApi.class).queryLogin(params), resultCallback, threadTransformer, isShowDialog,  true);
    }

    public void registerModel(Context mContext, RegisterInfo data, boolean isShowDialog,boolean cancelable, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        subscribe(mContext, ApiManager.getInstance().retrofit.create(ConsignorApi.class).register(data), resultCallback, threadTransformer, isShowDialog,cancelable);
    }
}
