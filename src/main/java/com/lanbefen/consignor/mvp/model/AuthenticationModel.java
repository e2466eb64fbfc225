/*
 * Serves consignor verification requests on CustomerApi. consignorAuthModel submits a
 * ConsignorInfo through updateCustomer, and consignorInfoModel fetches through getMyInfo. Both
 * hand their Observable to RequestHelper.subscribe, and the class also implements IPictureModel.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;

import ui.progress.ResultCallback;
import app.resource.RequestHelper;
import app.network.ApiManager;
import app.network2.CustomerApi;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class AuthenticationModel<T> extends RequestHelper implements IPictureModel<T> {

    @Override
    public void uploadPictureModel(Context mContext, List<MultipartBody.Part> imgs, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
    }

    public void consignorAuthModel(Context mContext, ConsignorInfo info, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The ConsignorInfo is the updateCustomer body, and the final subscribe argument is fixed
        // at true here.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(CustomerApi.class).updateCustomer(info), resultCallback, threadTransformer, isShowDialog, true);
    }

    public void consignorInfoModel(Context mContext, Map<String, String> params, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // getMyInfo is called with no arguments; the caller's cancelable flag is passed through to
        // subscribe as given.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(CustomerApi.class).getMyInfo(), resultCallback, threadTransformer, isShowDialog, cancelable);
    }
}
