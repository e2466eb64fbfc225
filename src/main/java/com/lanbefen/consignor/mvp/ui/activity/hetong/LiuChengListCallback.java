/*
 * Handles the reply for the contract flow nodes. On code 20000 the data is converted into a list
 * of LiuChengListBean, which replaces the adapter's contents. Other codes and transport errors
 * only toast.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import com.fenrario.common.CommonResponse;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.consignor.mvp.model.hetong.LiuChengListBean;

import java.util.List;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 合同流程节点的结果：填入列表
 */
public class LiuChengListCallback implements ResultCallback {

    public final LiuChengJieDianActivity activity;

    public LiuChengListCallback(LiuChengJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            // The data is serialized to JSON and parsed back so untyped reply data becomes typed
            // beans; the TypeToken keeps the List element type that erasure would otherwise drop.
            List<LiuChengListBean> list = AppUtils.fromJson2(AppUtils.toJson2(response.getData()),
                    new TypeToken<List<LiuChengListBean>>() { }.getType());
            activity.adapter.setData(list);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
