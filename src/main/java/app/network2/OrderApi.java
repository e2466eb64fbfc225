/*
 * Declares the Retrofit endpoints for the order lifecycle. These cover placed, sourced, no-bill
 * and rfq order lists, dispatch and audit views, car searches, confirmations, weight, time and
 * place-code updates, evaluations, quotations, track queries and insurance lookups. Each method
 * returns an Observable that issues its request when subscribed and emits a CommonResponse, typed
 * where a model is named. Several operations appear twice, once under ordersource and once under
 * nobillordersource, with matching signatures. Map parameters go out as URL query parameters and
 * bodies as serialized model objects.
 */
package app.network2;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.mvp.model.QuotationListBean;
import com.lanbefen.consignor.mvp.model.enty.BoHuiBodyBean;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.DispatchDetailInfo;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.model.enty.FeedBackInfo;
import com.lanbefen.consignor.mvp.model.enty.FreightCalculationInfo;
import com.lanbefen.consignor.mvp.model.enty.GetZhuangCangBean;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.HeDanListBean;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.SalesManInfo;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.model.enty.ToExamineInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.model.enty.YuQiTipInfo;
import com.lanbefen.consignor.mvp.model.enty.evaluation.EvaluationInfo;
import com.lanbefen.consignor.mvp.model.enty.insure.InsureData;
import com.lanbefen.consignor.mvp.model.enty.insure.InsureQueryInfo;
import com.lanbefen.consignor.mvp.model.enty.insure.InsureTypeInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * No path starts with a slash, so each resolves under the base URL's own path rather than
 * replacing it.
 */
public interface OrderApi {
    /**
     * 计划订单 list
     */
    @GET("smc/orderPlace/list")
    Observable<CommonResponse<CommonDataListInfo<SourcePathInfo>>> listOrderPlace(@QueryMap Map<String, String> map);

    /**
     * Returns OrderInfo pages in CommonDataListInfo; the sublist, bill-type, dispatch, fc, no-bill
     * and rfq lists below reuse the same wrapper and element type.
     */
    @GET("smc/ordersource/list")
    Observable<CommonResponse<CommonDataListInfo<OrderInfo>>> listOrderSource(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/sublist")
    Observable<CommonResponse<CommonDataListInfo<OrderInfo>>> listSubOrders(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/listByBillType")
    Observable<CommonResponse<CommonDataListInfo<OrderInfo>>> listByBillType(@QueryMap Map<String, String> map);

    /**
     * Unpaged: emits a plain List of YuQiTipInfo rather than the paged wrapper.
     */
    @GET("smc/ordersource/websiteorderfclist")
    Observable<CommonResponse<List<YuQiTipInfo>>> listWebsiteOrderFc(@QueryMap Map<String, String> map);
    @GET("smc/nobillordersource/list")
    Observable<CommonResponse<CommonDataListInfo<OrderInfo>>> listNoBillOrders(@QueryMap Map<String, String> map);


    /**
     * Uses the list endpoints' base path with no suffix and emits one OrderInfo, not a page.
     */
    @GET("smc/ordersource")
    Observable<CommonResponse<OrderInfo>> getOrderSource(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/dispatcheruserIdlist")
    Observable<CommonResponse<List<DispatcherInfo>>> listDispatcherUserIds(@QueryMap Map<String, String> map);

    /**
     * listDispatchOrderList below targets this exact path with the same signature, so either
     * method sends an identical request.
     */
    @GET("smc/ordersource/dispatchlist")
    Observable<CommonResponse<CommonDataListInfo<OrderInfo>>> listDispatchOrders(@QueryMap Map<String, String> map);

    /**
     * Looks up by dispatch number and emits a single GetZhuangCangBean.
     */
    @GET("smc/fcsource/getfcByDispatchno")
    Observable<CommonResponse<GetZhuangCangBean>>getFcByDispatchNo(@QueryMap Map<String, String> map);

    @GET("smc/nobillordersource/dispatchlist")
    Observable<CommonResponse<CommonDataListInfo<OrderInfo>>>listNoBillDispatch(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/fclist")
    Observable<CommonResponse<CommonDataListInfo<OrderInfo>>>listFc(@QueryMap Map<String, String> map);

    /**
     * Dispatch-order audit and order audit both emit unpaged Lists of DispatchDetailInfo.
     */
    @GET("smc/ordersource/dispatchorderauditlist")
    Observable<CommonResponse<List<DispatchDetailInfo>>>listDispatchOrderAudit(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/orderauditlist")
    Observable<CommonResponse<List<DispatchDetailInfo>>>listOrderAudit(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/getdispatchSourceModel")
    Observable<CommonResponse<OrderInfo>>getDispatchSourceModel(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/dispatchlist")
    Observable<CommonResponse<CommonDataListInfo<OrderInfo>>>listDispatchOrderList(@QueryMap Map<String, String> map);

    /**
     * Emits ToExamineInfo pages, not OrderInfo, even though it sits among the order lists.
     */
    @GET("smc/searchcar/listByDispatcherUserId")
    Observable<CommonResponse<CommonDataListInfo<ToExamineInfo>>>listSearchCarByDispatcher(@QueryMap Map<String, String> map);

    @GET("smc/orderrfqsource/list")
    Observable<CommonResponse<CommonDataListInfo<OrderInfo>>>listOrderRfq(@QueryMap Map<String, String> map);

    /**
     * A GET on smc/searchcar reads one GoodsInfo, while saveSearchCar below POSTs a GoodsInfo body
     * to the same path.
     */
    @GET("smc/searchcar")
    Observable<CommonResponse<GoodsInfo>>getSearchCar(@QueryMap Map<String, String> map);




    /**
     * POSTs to the path that listOrderPlace reads with GET; the order fields travel as query
     * parameters, not as a body.
     */
    @POST("smc/orderPlace")
    Observable<CommonResponse> placeOrder(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/deleteDispatchOrderBill")
    Observable<CommonResponse> deleteDispatchOrderBill(@QueryMap Map<String, String> map);

    @GET("smc/appTrack")
    Observable<CommonResponse> getAppTrack(@QueryMap Map<String, String> map);

    /**
     * Uses DELETE on smc/fcsource, the same path saveFc POSTs to; with no body, the map supplies
     * all parameters as the query string.
     */
    @DELETE("smc/fcsource")
    Observable<CommonResponse> deleteFc(@QueryMap Map<String, String> map);

    /**
     * Weight updates exist for both order kinds: this one under ordersource, and
     * updateNoBillWeight under nobillordersource.
     */
    @POST("smc/ordersource/updateweight")
    Observable<CommonResponse> updateWeight(@QueryMap Map<String, String> map);

    /**
     * 保存一个运力订单
     */
    @POST("smc/ordersource/websitesave")
    Observable<CommonResponse> saveWebsiteOrder(@Body GoodsInfo websiteOrderInfo);

    @POST("smc/nobillordersource/updateweight")
    Observable<CommonResponse> updateNoBillWeight(@QueryMap Map<String, String> map);

    /**
     * 无保单确认
     */
    @POST("smc/nobillordersource/orderconfirm")
    Observable<CommonResponse> confirmNoBillOrder(@QueryMap Map<String, String> map);

    /**
     * Uses the same path as confirmNoBillOrder just above; both send the map as query parameters,
     * so they produce identical requests.
     */
    @POST("smc/nobillordersource/orderconfirm")
    Observable<CommonResponse> noBillOrderConfirm(@QueryMap Map<String, String> map);

    @POST("smc/searchcar/updateIsOut")
    Observable<CommonResponse> updateIsOut(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/getDispatchOrderBillByDispatchno")
    Observable<CommonResponse<List<HeDanListBean>>>getDispatchOrderBillByDispatchNoDetail(@QueryMap Map<String, String> map);

    /**
     * Posts the whole list as a single body, using the same element type that
     * getDispatchOrderBillByDispatchNoDetail emits.
     */
    @POST("smc/ordersource/saveDispatchOrderBill")
    Observable<CommonResponse> saveDispatchOrderBill(@Body List<HeDanListBean> list);

    @POST("smc/order/evaluate")
    Observable<CommonResponse> evaluateOrder(@Body EvaluationInfo info);

    @POST("smc/ordersource/dispatchorderconfirm")
    Observable<CommonResponse> confirmDispatchOrder(@QueryMap Map<String, String> map);

    @POST("smc/ordersource/dispatchorderprice")
    Observable<CommonResponse> dispatchOrderPrice(@QueryMap Map<String, String> map);

    @POST("smc/ordersource/websiteEditImg")
    Observable<CommonResponse> websiteEditImg(@QueryMap Map<String, String> map);


    /**
     * Takes the same GoodsInfo model as saveWebsiteOrder, saveSearchCar and the sale-order saves,
     * but posts it to the rfq path.
     */
    @POST("smc/orderrfqsource")
    Observable<CommonResponse> saveOrderRfq(@Body GoodsInfo orderRfqInfo);

    /**
     * 运费测算
     */
    @POST("smc/fcsource")
    Observable<CommonResponse> saveFc(@Body FreightCalculationInfo fcInfo);

    @POST("smc/feedback")
    Observable<CommonResponse> saveFeedback(@Body FeedBackInfo fbInfo);

    /**
     * The no-bill counterpart of confirmDispatchOrder, with the same query-map signature.
     */
    @POST("smc/nobillordersource/dispatchorderconfirm")
    Observable<CommonResponse> dispatchNoBillOrderConfirm(@QueryMap Map<String, String> map);



    @POST("smc/ordersource/updatePicture")
    Observable<CommonResponse> updatePicture(@QueryMap Map<String, String> map);

    /**
     * orderconfirm and confirmOrder below target the same path with the same signature, so they
     * send identical requests.
     */
    @POST("smc/ordersource/orderconfirm")
    Observable<CommonResponse> orderconfirm(@QueryMap Map<String, String> map);

    @POST("smc/ordersource/orderconfirm")
    Observable<CommonResponse> confirmOrder(@QueryMap Map<String, String> map);


    /**
     * Emits a raw CommonResponse, so the subscriber reads the payload without a declared model.
     */
    @GET("smc/searchcar/getExistSearchOrderNew")
    Observable<CommonResponse>getExistSearchOrderNew(@QueryMap Map<String, String> map);

    /**
     * Its body is a BoHuiBodyBean rather than a map, unlike the other searchcar updates.
     */
    @POST("smc/searchcar/orderVerify")
    Observable<CommonResponse> orderVerify(@Body BoHuiBodyBean boHuiBodyBean);

    /**
     * Updates the time under ordersource; the No-suffixed twin below does the same under
     * nobillordersource.
     */
    @POST("smc/ordersource/updateOrderunloadearltime")
    Observable<CommonResponse> updateOrderunloadearltime(@QueryMap Map<String, String> map);
    @POST("smc/nobillordersource/updateOrderunloadearltime")
    Observable<CommonResponse> updateOrderunloadearltimeNo(@QueryMap Map<String, String> map);

    @POST("smc/searchcar/updateIsTrue")
    Observable<CommonResponse> updateIsTrue(@QueryMap Map<String, String> map);


    @POST("smc/searchcar")
    Observable<CommonResponse> saveSearchCar(@Body GoodsInfo info);

    /**
     * Sends a whole GoodsInfo body even though the path names only the dispatcher user id.
     */
    @POST("smc/searchcar/updateDispatcherUserId")
    Observable<CommonResponse> updateDispatcherUserId(@Body GoodsInfo goodsInfo);

    @POST("smc/nobillordersource/upadtePlaceCode")
    Observable<CommonResponse> upadtePlaceCode(@QueryMap Map<String, String> map);

    /**
     * This Temp-suffixed method targets ordersource, while the unsuffixed one above targets
     * nobillordersource.
     */
    @POST("smc/ordersource/upadtePlaceCode")
    Observable<CommonResponse> upadtePlaceCodeTemp(@QueryMap Map<String, String> map);

    /**
     * Lives under user, outside the smc prefix, and emits a List of SalesManInfo.
     */
    @GET("user/SaleManDictList")
    Observable<CommonResponse<List<SalesManInfo>>> listSalesMen(@QueryMap Map<String, String> map);


    /**
     * Shares its name with DriverApi.saveQuotation but posts the nested PlasticsQuotationListDTO
     * to a different path.
     */
    @POST("plastics/quotation/saveQuotation")
    Observable<CommonResponse> saveQuotation(@Body QuotationListBean.QuotationRecords.PlasticsQuotationListDTO list);

    /**
     * Sale-order saves exist for both order kinds and take the same GoodsInfo body.
     */
    @POST("smc/ordersource/saveSaleOrder")
    Observable<CommonResponse> saveSaleOrder(@Body GoodsInfo goodsInfo);

    @POST("smc/nobillordersource/saveSaleOrder")
    Observable<CommonResponse> saveSaleOrderNo(@Body GoodsInfo goodsInfo);
    /**
     * Both track queries return a raw CommonResponse, leaving the payload's shape to the
     * subscriber.
     */
    @GET("sinoiov/vLastLocationV3")
    Observable<CommonResponse> vLastLocationV3(@QueryMap Map<String, String> map);

    @GET("sinoiov/vHisTrack24")
    Observable<CommonResponse> vHisTrack24(@QueryMap Map<String, String> map);

    /**
     * Emits a plain List of the same PlasticsQuotationListDTO type that saveQuotation posts.
     */
    @GET("plastics/user/listByUserId")
    Observable<CommonResponse<List<QuotationListBean.QuotationRecords.PlasticsQuotationListDTO>>> listByUserId(@QueryMap Map<String, String> map);

    /**
     * Emits an unpaged List of DictionaryInfo entries.
     */
    @GET("dict/listbypid")
    Observable<CommonResponse<List<DictionaryInfo>>> listbypid(@QueryMap Map<String, String> map);

    /**
     * Mirrors DriverApi.getDriverAllModel with the same path and signature.
     */
    @GET("smc/driver/driverAllModel")
    Observable<CommonResponse<DriverInfo>> getDriverAllModel(@QueryMap Map<String, String> map);

    /**
     * 获取运险计划列表
     */
    @GET("sinoiov/insrueplan/getList")
    Observable<CommonResponse<List<InsureTypeInfo>>> listInsurePlans();

    /**
     * The InsureQueryInfo fetched here is the type that robOrderDetailsQuery below posts as its
     * body.
     */
    @GET("sinoiov/insrue/getInsrueModel")
    Observable<CommonResponse<InsureQueryInfo>> getInsrueModel(@QueryMap Map<String, String> map);

    @POST("smc/ordersource/robOrderDetailsQuery")
    Observable<CommonResponse<InsureData>> robOrderDetailsQuery(@Body InsureQueryInfo info);

    /**
     * Takes no parameters and emits every returned VehicleLimitInfo row as a plain List.
     */
    @GET("smc/orderrobconfig/listByType")
    Observable<CommonResponse<List<VehicleLimitInfo>>> getRobConfigListByType();

    @POST("smc/ordersource/robBillOrder")
    Observable<CommonResponse> robBillOrder(@QueryMap Map<String, String> map);

    /**
     * Sits under nobillordersource and takes all inputs as query parameters, like the other
     * no-bill updates.
     */
    @POST("smc/nobillordersource/websiteDeduction")
    Observable<CommonResponse> websiteDeduction(@QueryMap Map<String, String> map);
}
