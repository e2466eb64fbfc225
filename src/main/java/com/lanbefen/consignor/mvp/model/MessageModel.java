/*
 * Sends message and area requests through SmsApi rather than OrderApi. Each method creates the
 * SmsApi proxy from the shared Retrofit instance, calls one endpoint, and passes the Observable to
 * the inherited subscribe with the caller's transformer and callback. The isShowDialog flag goes
 * into the argument slot that the other models fill with isShowLoading, and the last argument is
 * always true.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import app.resource.RequestHelper;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.network2.SmsApi;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

public class MessageModel<T> extends RequestHelper<T> {
    // 获取所有小红点信息
    public void messageQualityModel(Context context, boolean isShowDialog, ObservableTransformer<T, T> transformer, ResultCallback resultModel) {
        // getSmsTypeTotal takes no arguments, so nothing from the caller shapes this request
        // beyond the dialog flag.
        Observable observable = ApiManager.getInstance().retrofit.create(SmsApi.class).getSmsTypeTotal();
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
    // 获取消息列表接口
    public void messageListModel(Context context, Map<String, String> data, boolean isShowDialog, ObservableTransformer<T, T> transformer, ResultCallback resultModel) {
        // The data map is passed to listSms as is; this method adds or checks no keys.
        Observable observable = ApiManager.getInstance().retrofit.create(SmsApi.class).listSms(data);
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
    // 标记消息已读接口
    public void readMessageModel(Context context, Map<String, String> data, boolean isShowDialog, ObservableTransformer<T, T> transformer, ResultCallback resultModel) {
        // As with listing, the map reaches readSms unchanged, so the caller alone decides which
        // messages it names.
        Observable observable = ApiManager.getInstance().retrofit.create(SmsApi.class).readSms(data);
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }
    // 批量删除消息
    public void removeMessageModel(Context context, Map<String, String> data, boolean isShowDialog, ObservableTransformer<T, T> transformer, ResultCallback resultModel) {
        Observable observable = ApiManager.getInstance().retrofit.create(SmsApi.class).deleteSms(data);
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }

    /**
     * Unlike the message methods above, this one takes no map and calls getAreaChinaListJson,
     * still through SmsApi.
     */
    public void getShengShi(Context context, boolean isShowDialog, ObservableTransformer<T, T> transformer, ResultCallback resultModel) {
        Observable observable = ApiManager.getInstance().retrofit.create(SmsApi.class).getAreaChinaListJson();
        subscribe(context, observable, resultModel, transformer, isShowDialog, true);
    }

}
