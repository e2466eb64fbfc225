package com.lanbefen.consignor.mvp.model.hetong;

import android.content.Context;

import app.framework.core.callback.RequestCallback;
import app.framework.core.BaseModel;
import app.framework.core.net.RetrofitClient;
import app.consignor.core.api.LoginApi;

import h.a.g_2;

import java.util.Map;

/**
 * Extends the raw BaseModel, unlike ContractModel, so T here only types the transformer.
 */
public class LoginModel <T>extends BaseModel {
    public void loginModel(Context context, Map<String, String> parameterMap, boolean isDialog, g_2<T, T> transformer, RequestCallback requestCallback){
        subscribe(context, RetrofitClient.getInstance().retrofit.create(LoginApi.class).login(parameterMap), requestCallback, transformer,isDialog,true);
    }

    public void loginOutModel(Context context,  boolean isDialog, g_2<T, T> transformer, RequestCallback requestCallback){
        // Logout sends no parameters.
        subscribe(context, RetrofitClient.getInstance().retrofit.create(LoginApi.class).loginOut(), requestCallback, transformer,isDialog,true);
    }
}
