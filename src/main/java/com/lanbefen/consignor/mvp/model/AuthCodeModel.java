/*
 * Asks for an SMS code: the CaptchaInfo goes to ConsignorApi.getSmsCode, and
 * RequestHelper.subscribe routes the reply to the caller's ResultCallback.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.CaptchaInfo;

import ui.progress.ResultCallback;
import app.resource.RequestHelper;
import app.network.ApiManager;
import app.network2.ConsignorApi;

import io.reactivex.ObservableTransformer;

public class AuthCodeModel<T> extends RequestHelper {

    public void authCodeModel(Context mContext, CaptchaInfo captchaInfo, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The dialog flag comes from the caller; the final subscribe argument is fixed at true.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getSmsCode(captchaInfo), resultCallback, threadTransformer, isShowDialog, true);
    }
}
