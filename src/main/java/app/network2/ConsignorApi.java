/*
 * Declares the Retrofit endpoints for consignor sign-in, registration, password and avatar
 * changes, version checks, capital records, and order, call-log and driver/car statistics. Each
 * method returns an Observable that sends its own request on every subscription and emits a
 * CommonResponse. That response is typed where a model is named and raw otherwise. Query-map
 * methods send every map entry as a URL query parameter, even on POST, while @Body methods send
 * one serialized object.
 */
package app.network2;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.fenrario.common.entity.UpdateInfo;
import com.lanbefen.consignor.mvp.model.enty.AccountDetailInfo;
import com.lanbefen.consignor.mvp.model.enty.CapitalData;
import com.lanbefen.consignor.mvp.model.enty.CaptchaInfo;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;
import com.lanbefen.consignor.mvp.model.enty.PaymentApplyInfo;
import com.lanbefen.consignor.mvp.model.enty.RegisterInfo;
import com.lanbefen.consignor.mvp.model.enty.TongHuaLogBean;
import com.lanbefen.consignor.mvp.model.enty.UserInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleNearbyInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.DriverCarStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.OrderStatisticalInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network.PictureApi;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Inherits every PictureApi declaration, so one proxy built for this interface also serves those
 * calls.
 */
public interface ConsignorApi extends PictureApi {
    /**
     * 获取手机验证码
     */
    @POST("account/getSMSCode")
    Observable<CommonResponse> getSmsCode(@Body CaptchaInfo info);

    @GET("account/info")
    Observable<CommonResponse<UserInfo>> getAccountInfo();

    /**
     * Uses the same path as queryLogin; only the HTTP method differs. The credentials go in the
     * query string, and Retrofit rejects a null map, key or value with an
     * IllegalArgumentException, so unset fields must be left out rather than put as null.
     */
    @POST("account/login")
    Observable<CommonResponse> login(@QueryMap Map<String, String> map);

    @GET("account/login")
    Observable<CommonResponse> queryLogin(@QueryMap Map<String, String> map);

    @POST("account/qrcode/login")
    Observable<CommonResponse> qrcodeLogin(@QueryMap Map<String, String> map);

    /**
     * 商家注册
     */
    @POST("smc/customer/register")
    Observable<CommonResponse> register(@Body RegisterInfo info);

    @POST("smc/customer/loginByUserId")
    Observable<CommonResponse> loginByUserId(@QueryMap Map<String, String> map);

    /**
     * Emits every match as one ArrayList, not inside the paged CommonDataListInfo wrapper.
     */
    @GET("smc/customer/findByGroupUserId")
    Observable<CommonResponse<ArrayList<ConsignorInfo>>> findCustomersByGroupUserId(@QueryMap Map<String, String> map);

    @POST("account/resetPwd")
    Observable<CommonResponse> resetPwd(@QueryMap Map<String, String> map);

    @POST("account/updatePwd")
    Observable<CommonResponse> updatePwd(@QueryMap Map<String, String> map);

    @POST("account/updateavatar")
    Observable<CommonResponse> updateAvatar(@QueryMap Map<String, String> map);

    @GET("versionConsignor/check")
    Observable<CommonResponse<UpdateInfo>> checkVersion(@QueryMap Map<String, String> map);

    /**
     * Sends a body, unlike the balance confirmation below, which passes its fields as query
     * parameters.
     */
    @POST("smc/fcsource/subSave")
    Observable<CommonResponse> submitPaymentApply(@Body PaymentApplyInfo info);

    /**
     * Returns AccountDetailInfo records inside the same CommonDataListInfo wrapper the other list
     * endpoints use.
     */
    @GET("smc/cumstomercapital/capitalList")
    Observable<CommonResponse<CommonDataListInfo<AccountDetailInfo>>> getCapitalList(@QueryMap Map<String, String> map);

    @POST("smc/fcsource/balancePayConfirm")
    Observable<CommonResponse> confirmBalancePay(@QueryMap Map<String, String> map);

    @GET("smc/customer/findFirstByCustomerno")
    Observable<CommonResponse<CapitalData>> findFirstCustomerByNo(@QueryMap Map<String, String> map);

    /**
     * The total variant and the slot variant below both emit a List of OrderStatisticalInfo; they
     * differ only in path.
     */
    @GET("smc/ordersource/orderSourceTotal")
    Observable<CommonResponse<List<OrderStatisticalInfo>>> getOrderSourceTotal(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/orderSourceTotalSlot")
    Observable<CommonResponse<List<OrderStatisticalInfo>>> getOrderSourceTotalSlot(@QueryMap Map<String, String> map);

    /**
     * The history endpoint and the phone-record endpoint below both decode into TongHuaLogBean.
     */
    @GET("smc/ordersource/history/getHistorylist")
    Observable<CommonResponse<TongHuaLogBean>> getHistoryList(@QueryMap Map<String, String> map);

    @GET("smc/phonerecord/getPhoneRecordlist")
    Observable<CommonResponse<TongHuaLogBean>> getPhoneRecordList(@QueryMap Map<String, String> map);

    /**
     * The total variant emits a single DriverCarStatisticalInfo, whereas the slot variant below
     * emits a List of them.
     */
    @GET("smc/drivercar/getDriverOrCarTotal")
    Observable<CommonResponse<DriverCarStatisticalInfo>> getDriverOrCarTotal(@QueryMap Map<String, String> map);

    @GET("smc/drivercar/getDriverOrCarTotalSlot")
    Observable<CommonResponse<List<DriverCarStatisticalInfo>>> getDriverOrCarTotalSlot(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters; each subscription requests a fresh VehicleNearbyInfo.
     */
    @GET("smc/drivercar/getRandomCarTotal")
    Observable<CommonResponse<VehicleNearbyInfo>> getRandomCarTotal();

    /** 合同审批流程节点：LiuChengJieDianActivity */
    @GET("smc/contract/flownodes")
    Observable<CommonResponse<List<com.lanbefen.consignor.mvp.model.hetong.LiuChengListBean>>> getLiuChengList(@QueryMap Map<String, String> map);
}
