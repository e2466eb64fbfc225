/*
 * Declares the Retrofit endpoints for driver records and their audit, driver-car binding, bank
 * cards, plastics quotations and sales-delivery attachment follow-ups. Each method returns an
 * Observable that sends its request when subscribed. Lookups and state changes pass a map of query
 * parameters, while saves send one serialized body object. Payloads come back typed where a model
 * is named and as a raw CommonResponse otherwise.
 */
package app.network2;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.mvp.model.FindCarDeliveryInfo;
import com.lanbefen.consignor.mvp.model.QuotationListBean;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.model.enty.OnlyLookQuestBean;
import com.lanbefen.consignor.mvp.model.enty.bankCard.BankCardInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 司机信息接口
 *
 */
public interface DriverApi {
    /**
     * Unpaged: returns every matching driver as a plain List, unlike listDrivers below, which
     * wraps results in CommonDataListInfo.
     */
    @GET("smc/driver/lists")
    Observable<CommonResponse<List<DriverInfo>>> listAllDrivers(@QueryMap Map<String, String> map);

    /**
     * 司机列表
     */
    @GET("smc/driver/list")
    Observable<CommonResponse<CommonDataListInfo<DriverInfo>>> listDrivers(@QueryMap Map<String, String> map);

    /**
     * 保存司机信息
     */
    @POST("smc/driver")
    Observable<CommonResponse> saveDriver(@Body DriverInfo info);

    /**
     * Sends the same DriverInfo body as saveDriver, but to the audit save path.
     */
    @POST("smc/driver/saveaudit")
    Observable<CommonResponse> saveDriverAudit(@Body DriverInfo info);

    @POST("smc/driver/deleteDriver")
    Observable<CommonResponse> deleteDriver(@QueryMap Map<String, String> map);

    /**
     * Bind and unbind sit under the driver-car path, not the driver path, and take their keys as
     * query parameters.
     */
    @POST("smc/drivercar/binddriver")
    Observable<CommonResponse> bindDriver(@QueryMap Map<String, String> map);

    @POST("smc/drivercar/delbinddriver")
    Observable<CommonResponse> unbindDriver(@QueryMap Map<String, String> map);

    /**
     * The payload is left untyped here, while the update counterpart below sends a typed
     * BankCardInfo body.
     */
    @GET("smc/driver/getBankCardByUserId")
    Observable<CommonResponse> getBankCardByUserId(@QueryMap Map<String, String> map);

    @POST("smc/driver/updateBankCardByUserId")
    Observable<CommonResponse> updateBankCardByUserId(@Body BankCardInfo bankCardInfo);

    /**
     * OrderApi declares an identical method for this path, so an endpoint change touches both.
     */
    @GET("smc/driver/driverAllModel")
    Observable<CommonResponse<DriverInfo>> getDriverAllModel(@QueryMap Map<String, String> map);

    @POST("smc/driver/updateaudit")
    Observable<CommonResponse> updateAudit(@QueryMap Map<String, String> map);

    @POST("smc/driver/defaultdriver")
    Observable<CommonResponse> setDefaultDriver(@QueryMap Map<String, String> map);

    @GET("plastics/quotation/getDetailNewList")
    Observable<CommonResponse<OnlyLookQuestBean>> getQuotationDetailList(@QueryMap Map<String, String> map);

    /**
     * The list's inner QuotationRecords type is also the body saveQuotation sends, so one model
     * covers both reading and writing.
     */
    @GET("plastics/quotation/getList")
    Observable<CommonResponse<QuotationListBean>> getQuotationList(@QueryMap Map<String, String> map);
    @POST("plastics/quotation")
    Observable<CommonResponse> saveQuotation(@Body QuotationListBean.QuotationRecords quotationRecords);

    /**
     * Uses DELETE on the same path the save POSTs to; no body is sent, so the map supplies every
     * parameter as the query string.
     */
    @DELETE("plastics/quotation")
    Observable<CommonResponse> deleteQuotation(@QueryMap Map<String, String> map);

    @GET("plastics/quotation/getNewList")
    Observable<CommonResponse<QuotationListBean>> getNewQuotationList(@QueryMap Map<String, String> map);

    @POST("account/udpateCustomerAndDriverByAccount")
    Observable<CommonResponse> updateCustomerAndDriverByAccount(@QueryMap Map<String, String> map);

    @GET("plastics/quotation/getReportListApp")
    Observable<CommonResponse> getReportListApp(@QueryMap Map<String, String> map);

    @GET("lanbefen/erpware/viewSASaleDelivery")
    Observable<CommonResponse<FindCarDeliveryInfo>> viewSaleDelivery(@QueryMap Map<String, String> map);

    /**
     * Emits a single QuotationRecords rather than the list wrapper.
     */
    @GET("plastics/quotation/getModelByTop1UserId")
    Observable<CommonResponse<QuotationListBean.QuotationRecords>> getModelByTop1UserId(@QueryMap Map<String, String> map);

    /** 新增抬头（回款登记）：AddTaiTouActivity */
    @POST("smc/revenue/save")
    Observable<CommonResponse> addTaiTouNew(@Body com.lanbefen.consignor.mvp.model.AddTaiTouBean bean);

    /** 提交销售订单未上传附件的原因：FuJianListActivity */
    @POST("smc/saledelivery/reason")
    Observable<CommonResponse> sendFuJianYuan(@Body com.lanbefen.consignor.mvp.model.SendFuJianYuanBean bean);

    /** 未上传附件合同的销售订单（分页）：FuJianListActivity */
    @GET("smc/saledelivery/unassociated")
    Observable<CommonResponse<com.lanbefen.consignor.mvp.model.FuJianListBean>> getUnFuJianList(@QueryMap Map<String, String> map);
}
