/*
 * Application subclass that at startup builds two Retrofit clients with Gson conversion and
 * RxJava2 call adapters on the same base URL, one for ApiManager and one for BackupApiManager,
 * each with its own signature interceptor followed by a TokenInterceptor. It keeps itself in a
 * static instance so the static start helpers can launch activities from anywhere.
 */
package com.lanbefen.consignor;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.fenrario.common.CommonConfig;
import com.fenrario.common.application.CommonApplication;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lanbefen.consignor.mvp.ui.activity.SplashActivity;

import app.network.ApiManager;
import app.network.BackupApiManager;
import app.network.BackupSignatureInterceptor;
import app.network.SignatureInterceptor;
import app.network2.TokenInterceptor;
import app.storage.UserPrefs;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用入口：配置接口地址和请求客户端，并提供从任意位置打开页面的方法
 */
public class MyApplication extends CommonApplication {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of startup so later code and the static helpers can reach the
        // application.
        instance = this;

        // 切换服务器后保存的地址在下次启动时生效，否则用配置的地址
        CommonConfig config = new CommonConfig();
        // The base URL must end with /, since Retrofit rejects a base URL whose path does not.
        config.baseUrl = UserPrefs.InstanceHolder.instance.preferences.getString("baseUrl", getString(R.string.base_url));
        config.homeActivity = SplashActivity.class;

        ApiManager manager = ApiManager.getInstance();
        // The config object is stored on the manager before its Retrofit client is built.
        manager.service = config;
        // OkHttp runs application interceptors in the order added, so the signature interceptor
        // sees each request before TokenInterceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignatureInterceptor(manager, Build.VERSION.RELEASE))
                .addInterceptor(new TokenInterceptor())
                .build();
        manager.retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // 备用请求客户端（车辆查询），同一接口地址
        BackupApiManager backup = BackupApiManager.getInstance();
        OkHttpClient backupClient = new OkHttpClient.Builder()
                .addInterceptor(new BackupSignatureInterceptor(backup, Build.VERSION.RELEASE))
                .addInterceptor(new TokenInterceptor())
                .build();
        backup.retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(backupClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 打开页面
     */
    public static void startActivity(Class<?> cls) {
        Intent intent = new Intent(instance, cls);
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK;
        // calling before onCreate fails because instance is still null.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        instance.startActivity(intent);
    }

    /**
     * 带参数打开页面
     */
    public static void startActivityWithExtras(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(instance, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        instance.startActivity(intent);
    }
}
