/*
 * Starts the login and logout requests. Each method gets a LoginApi implementation from
 * ApiManager's shared retrofit, calls one endpoint, and hands the observable, callback,
 * transformer and isDialog flag to the inherited subscribe with a fixed true; results come back
 * through the ResultCallback.
 */
package com.lanbefen.consignor.mvp.model.hetong;

import android.content.Context;

import ui.progress.ResultCallback;
import app.resource.RequestHelper;
import app.network.ApiManager;
import app.consignor.core.api.LoginApi;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class LoginModel <T>extends RequestHelper {
    public void loginModel(Context context, Map<String, String> parameterMap, boolean isDialog, ObservableTransformer<T, T> transformer, ResultCallback requestCallback){
        subscribe(context, ApiManager.getInstance().retrofit.create(LoginApi.class).login(parameterMap), requestCallback, transformer,isDialog,true);
    }

    public void loginOutModel(Context context,  boolean isDialog, ObservableTransformer<T, T> transformer, ResultCallback requestCallback){
        subscribe(context, ApiManager.getInstance().retrofit.create(LoginApi.class).loginOut(), requestCallback, transformer,isDialog,true);
    }
}
