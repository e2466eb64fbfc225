package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import app.resource.RequestHelper;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.network2.SmsApi;
import h.a.e_2;
import h.a.g_2;

import java.util.Map;

/**
 * Message and badge requests, all made through SmsApi rather than OrderApi. The callback parameter
 * is named resultModel here.
 */
public class MessageModel<T> extends RequestHelper<T> {
    // 获取所有小红点信息
    public void messageQualityModel(Context context, boolean isShowDialog, g_2<T, T> transformer, ResultCallback resultModel) {
        // No parameters are sent; one request fetches every badge.
        e_2 observable = ApiManager.getInstance().retrofit.create(SmsApi.class).messageQuality();
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
    // 获取消息列表接口
    public void messageListModel(Context context, Map<String, String> data, boolean isShowDialog, g_2<T, T> transformer, ResultCallback resultModel) {
        e_2 observable = ApiManager.getInstance().retrofit.create(SmsApi.class).messageList(data);
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
    // 标记消息已读接口
    public void readMessageModel(Context context, Map<String, String> data, boolean isShowDialog, g_2<T, T> transformer, ResultCallback resultModel) {
        e_2 observable = ApiManager.getInstance().retrofit.create(SmsApi.class).readMessage(data);
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
    // 批量删除消息
    public void removeMessageModel(Context context, Map<String, String> data, boolean isShowDialog, g_2<T, T> transformer, ResultCallback resultModel) {
        e_2 observable = ApiManager.getInstance().retrofit.create(SmsApi.class).removeMessage(data);
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }

    /**
     * This goes through SmsApi with no parameters, unlike the list, read and remove calls, which
     * send a data map.
     */
    public void getShengShi(Context context, boolean isShowDialog, g_2<T, T> transformer, ResultCallback resultModel) {
        e_2 observable = ApiManager.getInstance().retrofit.create(SmsApi.class).shengShi();
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }

}
