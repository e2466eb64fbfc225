/*
 * Each method asks the shared ApiManager's Retrofit instance for a proxy of ConsignorApi,
 * DriverApi, OrderApi or PictureApi. It calls one endpoint with the caller's string map, a
 * PaymentApplyInfo, a part list or no argument, and passes the request, the ResultCallback and the
 * rxRetryOver transformer to the inherited subscribe. The class has no fields, so calls are
 * independent and may come in any order. The methods return nothing, so the callback is the only
 * caller-supplied path for results. Most methods pass their first flag and a fixed true as
 * subscribe's last two arguments, and four pass two caller flags instead.
 */
package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import app.network.ApiManager;
import app.network.PictureApi;
import app.network2.ConsignorApi;
import app.network2.DriverApi;
import app.network2.OrderApi;
import app.resource.RequestHelper;
import com.lanbefen.consignor.mvp.model.enty.PaymentApplyInfo;
import io.reactivex.ObservableTransformer;
import ui.progress.ResultCallback;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class UserInfoModel<T> extends RequestHelper implements IPictureModel<T> {


    @Override
    public void uploadPictureModel(Context context, List<MultipartBody.Part> body, boolean showDialog, ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Makes the same PictureApi.uploadPictures call as UploadPictureModel. The part list is
        // passed through unchanged, with no null or empty check in this class.
        subscribe(context, ApiManager.getInstance().retrofit.create(PictureApi.class).uploadPictures(body), callback, rxRetryOver, showDialog, true);
    }

    /**
     * 登录
     */
    public void consignorInfoModel(Context context, Map<String, String> map, boolean showDialog,
                                   ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // A new ConsignorApi proxy is created on every call. The map goes to loginByUserId as
        // given, and no keys are checked here.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).loginByUserId(map), callback, rxRetryOver, showDialog, true);
    }

    public void setCodeLogin(Context context, Map<String, String> params, boolean showDialog, ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Sends params to qrcodeLogin, with the flags and callback handled exactly as in
        // consignorInfoModel.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).qrcodeLogin(params), callback, rxRetryOver, showDialog, true);

    }

    public void consignorGroupListModel(Context context, Map<String, String> map, boolean showDialog,
                                        ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The caller's map is forwarded unchanged to findCustomersByGroupUserId.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).findCustomersByGroupUserId(map), callback, rxRetryOver, showDialog, true);

    }

    /**
     * 详情
     */
    public void capitalInfoModel(Context context, Map<String, String> map, boolean showDialog,
                                 ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The map is forwarded to findFirstCustomerByNo, and the same showDialog-plus-true flag
        // pair is used.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).findFirstCustomerByNo(map), callback, rxRetryOver, showDialog, true);
    }


    /**
     * 历史浏览
     */
    public void getLiuLan(Context context, Map<String, String> map, boolean showDialog,
                          ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The map goes to getHistoryList, so any paging or filter keys must already be in it.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getHistoryList(map), callback, rxRetryOver, showDialog, true);
    }

    /**
     * 个人信息上传头像完成
     */
    public void uploadHeadModel(Context context, Map<String, String> map, boolean userDialog, boolean showDialog,
                                ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {

        // Unlike the query methods, both userDialog and showDialog come from the caller and fill
        // subscribe's last two slots. For example, calling this with (false, true) gives subscribe
        // the same pair that other methods send when their showDialog is false.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).updateAvatar(map), callback, rxRetryOver, userDialog, showDialog);
    }

    /**
     * 修改时修改密码
     */
    public void changePasswordModel(Context context, Map<String, String> map, boolean userDialog, boolean showDialog,
                                    ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Sends the map to updatePwd, using the same two-flag form as uploadHeadModel.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).updatePwd(map), callback, rxRetryOver, userDialog, showDialog);

    }

    public void changedriverPhone(Context context, Map<String, String> map, boolean userDialog, boolean showDialog,
                                  ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // This is the only method that uses DriverApi, calling updateCustomerAndDriverByAccount
        // with the two caller flags.
        subscribe(context, ApiManager.getInstance().retrofit.create(DriverApi.class).updateCustomerAndDriverByAccount(map), callback, rxRetryOver, userDialog, showDialog);

    }

    /**
     * 忘记密码
     */
    public void resetPasswordModel(Context context, Map<String, String> map, boolean userDialog, boolean showDialog,
                                   ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {

        // Sends the map to resetPwd, passing both caller flags straight through as in the other
        // update methods.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).resetPwd(map), callback, rxRetryOver, userDialog, showDialog);

    }

    /**
     * 查询账户信息
     */
    public void userInfoModel(Context context, boolean showDialog,
                              ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // getAccountInfo is called with no arguments, so nothing caller-specific is sent from this
        // method.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getAccountInfo(), callback, rxRetryOver, showDialog, true);

    }


    /**
     * 统计车辆
     */
    public void vehicleNumberModel(Context context, boolean showDialog,
                                   ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // getRandomCarTotal also takes no arguments, and only the showDialog flag varies per call.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getRandomCarTotal(), callback, rxRetryOver, showDialog, true);

    }


    /**
     * 查询司机数量
     */
    public void driverCarStatisticsInfoModel(Context context, Map<String, String> map, boolean showDialog,
                                             ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // This method and driverCarStatisticsDataModel take the same kind of map and differ only
        // in the endpoint: getDriverOrCarTotal here, getDriverOrCarTotalSlot in the other.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getDriverOrCarTotal(map), callback, rxRetryOver, showDialog, true);

    }

    /**
     * 查询司机之前数量
     */
    public void driverCarStatisticsDataModel(Context context, Map<String, String> map, boolean showDialog,
                                             ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Calls the Slot variant of the driver-or-car total. Swapping the two methods would swap
        // which endpoint receives the map.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getDriverOrCarTotalSlot(map), callback, rxRetryOver, showDialog, true);

    }


    /**
     * 查询订单数量
     */
    public void orderStatisticsInfoModel(Context context, Map<String, String> map, boolean showDialog,
                                         ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // This method and orderStatisticsDataModel share the map shape. This one calls
        // getOrderSourceTotal, and the other calls getOrderSourceTotalSlot.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getOrderSourceTotal(map), callback, rxRetryOver, showDialog, true);

    }

    /**
     * 查询订单之前数值
     */
    public void orderStatisticsDataModel(Context context, Map<String, String> map, boolean showDialog,
                                         ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The map is forwarded to getOrderSourceTotalSlot with showDialog and a fixed true.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getOrderSourceTotalSlot(map), callback, rxRetryOver, showDialog, true);

    }

    public void paymentConfirmModel(Context context, Map<String, String> map, boolean userDialog,
                                    ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The flag is named userDialog but sits where the query methods pass showDialog, and it is
        // followed by a fixed true.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).confirmBalancePay(map), callback, rxRetryOver, userDialog, true);

    }


    public void paymentApplyModel(Context context, PaymentApplyInfo info, boolean showDialog,
                                  ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Passes a whole PaymentApplyInfo object rather than a string map to submitPaymentApply,
        // so the values sent are whatever that object holds.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).submitPaymentApply(info), callback, rxRetryOver, showDialog, true);

    }

    /**
     * 查询账户变动
     */
    public void accountDetailListModel(Context context, Map<String, String> map, boolean showDialog,
                                       ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The map is forwarded to getCapitalList.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getCapitalList(map), callback, rxRetryOver, showDialog, true);

    }

    //通话记录
    public void getTongHua(Context context, Map<String, String> map, boolean showDialog,
                           ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The map is forwarded to getPhoneRecordList, with the same flag pair as the other query
        // methods.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getPhoneRecordList(map), callback, rxRetryOver, showDialog, true);

    }


    public void getJiSuanList(Context context, Map<String, String> map, boolean showDialog,
                              ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // This method and the next two go through OrderApi rather than ConsignorApi. This one
        // calls listFc with the caller's map.
        subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).listFc(map), callback, rxRetryOver, showDialog, true);

    }

    public void getYuQiTipList(Context context, Map<String, String> map, boolean showDialog,
                               ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Calls listWebsiteOrderFc, a different OrderApi endpoint, with the same map-and-flags
        // pattern as getJiSuanList.
        subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).listWebsiteOrderFc(map), callback, rxRetryOver, showDialog, true);

    }

    public void getZhaoCheInfo(Context context, Map<String, String> map, boolean showDialog,
                               ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // The map is forwarded to OrderApi.getSearchCar.
        subscribe(context, ApiManager.getInstance().retrofit.create(OrderApi.class).getSearchCar(map), callback, rxRetryOver, showDialog, true);

    }

    public void getLiuChengList(Context context, Map<String, String> map, boolean showDialog,
                                ObservableTransformer<T, T> rxRetryOver, ResultCallback callback) {
        // Goes back to ConsignorApi for getLiuChengList, again with showDialog and a fixed true.
        subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).getLiuChengList(map), callback, rxRetryOver, showDialog, true);
    }
}
