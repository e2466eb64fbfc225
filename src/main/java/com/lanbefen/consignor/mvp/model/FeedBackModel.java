/*
 * Submits user feedback: the FeedBackInfo goes to OrderApi.saveFeedback, and
 * RequestHelper.subscribe delivers the result to the caller's callback with the final argument
 * fixed at true.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.FeedBackInfo;

import ui.progress.ResultCallback;
import app.resource.RequestHelper;
import app.network.ApiManager;
import app.network2.OrderApi;

import io.reactivex.ObservableTransformer;

public class FeedBackModel<T> extends RequestHelper {

    public void feedBackCommitModel(Context mContext, FeedBackInfo info, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        subscribe(mContext, ApiManager.getInstance().retrofit.create(OrderApi.class).saveFeedback(info), resultCallback, threadTransformer, isShowDialog, true);
    }
}
