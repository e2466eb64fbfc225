/*
 * Backs the evaluation requests: submitting an EvaluationInfo, reading dictionary entries and
 * uploading images. It implements both IPictureModel and IDictionaryModel, so one instance can be
 * passed wherever either interface is expected. All three calls go through RequestHelper.subscribe
 * with the final argument true.
 */
package com.lanbefen.consignor.mvp.model;

import io.reactivex.Observable;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.evaluation.EvaluationInfo;

import ui.progress.ResultCallback;
import app.resource.RequestHelper;
import app.network.ApiManager;
import app.network.PictureApi;
import app.network2.OrderApi;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class EvaluationModel<T> extends RequestHelper implements IPictureModel<T>, IDictionaryModel<T> {

    public void evaluationCommitModel(Context mContext, EvaluationInfo info, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // EvaluationInfo is the evaluateOrder request body on OrderApi.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(OrderApi.class).evaluateOrder(info), resultCallback, threadTransformer, isShowDialog, true);
    }

    @Override
    public void dictionaryModel(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        subscribe(mContext, ApiManager.getInstance().retrofit.create(OrderApi.class).listbypid(params), resultCallback, threadTransformer, isShowDialog, true);
    }

    @Override
    public void uploadPictureModel(Context mContext, List<MultipartBody.Part> imgs, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // All parts in imgs go out in one uploadPictures request through PictureApi; an empty list
        // still makes the call.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(PictureApi.class).uploadPictures(imgs), resultCallback, threadTransformer, isShowDialog, true);
    }
}
