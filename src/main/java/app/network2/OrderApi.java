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
import com.lanbefen.consignor.mvp.model.enty.QuoationPaiHaoBean;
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

import h.a.e_2;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface OrderApi {
    /**
     * 计划订单 list
     */
    @GET("smc/orderPlace/list")
    e_2<CommonResponse<CommonDataListInfo<SourcePathInfo>>> listOrderPlace(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/list")
    e_2<CommonResponse<CommonDataListInfo<OrderInfo>>> listOrderSource(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/sublist")
    e_2<CommonResponse<CommonDataListInfo<OrderInfo>>> listSubOrders(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/listByBillType")
    e_2<CommonResponse<CommonDataListInfo<OrderInfo>>> listByBillType(@QueryMap Map<String, String> map);

    /**
     * Returns a plain list, not the CommonDataListInfo wrapper used by the neighbouring list
     * calls.
     */
    @GET("smc/ordersource/websiteorderfclist")
    e_2<CommonResponse<List<YuQiTipInfo>>> listWebsiteOrderFc(@QueryMap Map<String, String> map);
    @GET("smc/nobillordersource/list")
    e_2<CommonResponse<CommonDataListInfo<OrderInfo>>> listNoBillOrders(@QueryMap Map<String, String> map);


    /**
     * This is a single-record GET on the base ordersource path; the list endpoints live under
     * sub-paths.
     */
    @GET("smc/ordersource")
    e_2<CommonResponse<OrderInfo>> getOrderSource(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/dispatcheruserIdlist")
    e_2<CommonResponse<List<DispatcherInfo>>> listDispatcherUserIds(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/dispatchlist")
    e_2<CommonResponse<CommonDataListInfo<OrderInfo>>> listDispatchOrders(@QueryMap Map<String, String> map);

    @GET("smc/fcsource/getfcByDispatchno")
    e_2<CommonResponse<GetZhuangCangBean>>getFcByDispatchNo(@QueryMap Map<String, String> map);

    @GET("smc/nobillordersource/dispatchlist")
    e_2<CommonResponse<CommonDataListInfo<OrderInfo>>>listNoBillDispatch(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/fclist")
    e_2<CommonResponse<CommonDataListInfo<OrderInfo>>>listFc(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/dispatchorderauditlist")
    e_2<CommonResponse<List<DispatchDetailInfo>>>listDispatchOrderAudit(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/orderauditlist")
    e_2<CommonResponse<List<DispatchDetailInfo>>>listOrderAudit(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/getdispatchSourceModel")
    e_2<CommonResponse<OrderInfo>>getDispatchSourceModel(@QueryMap Map<String, String> map);

    /**
     * Same GET path as listDispatchOrders, so both methods hit one endpoint and a change to its
     * parameters or response affects both.
     */
    @GET("smc/ordersource/dispatchlist")
    e_2<CommonResponse<CommonDataListInfo<OrderInfo>>>listDispatchOrderList(@QueryMap Map<String, String> map);

    @GET("smc/searchcar/listByDispatcherUserId")
    e_2<CommonResponse<CommonDataListInfo<ToExamineInfo>>>listSearchCarByDispatcher(@QueryMap Map<String, String> map);

    @GET("smc/orderrfqsource/list")
    e_2<CommonResponse<CommonDataListInfo<OrderInfo>>>listOrderRfq(@QueryMap Map<String, String> map);

    @GET("smc/searchcar")
    e_2<CommonResponse<GoodsInfo>>getSearchCar(@QueryMap Map<String, String> map);




    @POST("smc/orderPlace")
    e_2<CommonResponse> placeOrder(@QueryMap Map<String, String> map);

    /**
     * Declared as GET although the path names a delete, so parameters travel only in the query
     * string.
     */
    @GET("smc/ordersource/deleteDispatchOrderBill")
    e_2<CommonResponse> deleteDispatchOrderBill(@QueryMap Map<String, String> map);

    @GET("smc/appTrack")
    e_2<CommonResponse> getAppTrack(@QueryMap Map<String, String> map);

    /**
     * No body is attached; the map supplies all parameters as query parameters.
     */
    @DELETE("smc/fcsource")
    e_2<CommonResponse> deleteFc(@QueryMap Map<String, String> map);

    @POST("smc/ordersource/updateweight")
    e_2<CommonResponse> updateWeight(@QueryMap Map<String, String> map);

    /**
     * 保存一个运力订单
     */
    @POST("smc/ordersource/websitesave")
    e_2<CommonResponse> saveWebsiteOrder(@Body GoodsInfo websiteOrderInfo);

    @POST("smc/nobillordersource/updateweight")
    e_2<CommonResponse> updateNoBillWeight(@QueryMap Map<String, String> map);

    /**
     * 无保单确认
     */
    @POST("smc/nobillordersource/orderconfirm")
    e_2<CommonResponse> confirmNoBillOrder(@QueryMap Map<String, String> map);

    /**
     * Identical endpoint to confirmNoBillOrder above; either name reaches
     * smc/nobillordersource/orderconfirm.
     */
    @POST("smc/nobillordersource/orderconfirm")
    e_2<CommonResponse> noBillOrderConfirm(@QueryMap Map<String, String> map);

    @POST("smc/searchcar/updateIsOut")
    e_2<CommonResponse> updateIsOut(@QueryMap Map<String, String> map);

    @GET("smc/ordersource/getDispatchOrderBillByDispatchno")
    e_2<CommonResponse<List<HeDanListBean>>>getDispatchOrderBillByDispatchNoDetail(@QueryMap Map<String, String> map);

    /**
     * The whole list is sent as a single request body.
     */
    @POST("smc/ordersource/saveDispatchOrderBill")
    e_2<CommonResponse> saveDispatchOrderBill(@Body List<HeDanListBean> list);

    @POST("smc/order/evaluate")
    e_2<CommonResponse> evaluateOrder(@Body EvaluationInfo info);

    @POST("smc/ordersource/dispatchorderconfirm")
    e_2<CommonResponse> confirmDispatchOrder(@QueryMap Map<String, String> map);

    @POST("smc/ordersource/dispatchorderprice")
    e_2<CommonResponse> dispatchOrderPrice(@QueryMap Map<String, String> map);

    @POST("smc/ordersource/websiteEditImg")
    e_2<CommonResponse> websiteEditImg(@QueryMap Map<String, String> map);


    @POST("smc/orderrfqsource")
    e_2<CommonResponse> saveOrderRfq(@Body GoodsInfo orderRfqInfo);

    /**
     * 运费测算
     */
    @POST("smc/fcsource")
    e_2<CommonResponse> saveFc(@Body FreightCalculationInfo fcInfo);

    @POST("smc/feedback")
    e_2<CommonResponse> saveFeedback(@Body FeedBackInfo fbInfo);

    @POST("smc/nobillordersource/dispatchorderconfirm")
    e_2<CommonResponse> dispatchNoBillOrderConfirm(@QueryMap Map<String, String> map);



    @POST("smc/ordersource/updatePicture")
    e_2<CommonResponse> updatePicture(@QueryMap Map<String, String> map);

    @POST("smc/ordersource/orderconfirm")
    e_2<CommonResponse> orderconfirm(@QueryMap Map<String, String> map);

    /**
     * Same endpoint as orderconfirm just above.
     */
    @POST("smc/ordersource/orderconfirm")
    e_2<CommonResponse> confirmOrder(@QueryMap Map<String, String> map);


    @GET("smc/searchcar/getExistSearchOrderNew")
    e_2<CommonResponse>getExistSearchOrderNew(@QueryMap Map<String, String> map);

    @POST("smc/searchcar/orderVerify")
    e_2<CommonResponse> orderVerify(@Body BoHuiBodyBean boHuiBodyBean);

    /**
     * Pairs with the No-suffixed method below, which sends the same kind of map to the
     * nobillordersource path instead.
     */
    @POST("smc/ordersource/updateOrderunloadearltime")
    e_2<CommonResponse> updateOrderunloadearltime(@QueryMap Map<String, String> map);
    @POST("smc/nobillordersource/updateOrderunloadearltime")
    e_2<CommonResponse> updateOrderunloadearltimeNo(@QueryMap Map<String, String> map);

    @POST("smc/searchcar/updateIsTrue")
    e_2<CommonResponse> updateIsTrue(@QueryMap Map<String, String> map);


    /**
     * Shares its path with getSearchCar, and the server distinguishes the two by method: this POST
     * carries a GoodsInfo body.
     */
    @POST("smc/searchcar")
    e_2<CommonResponse> saveSearchCar(@Body GoodsInfo info);

    @POST("smc/searchcar/updateDispatcherUserId")
    e_2<CommonResponse> updateDispatcherUserId(@Body GoodsInfo goodsInfo);

    /**
     * The bill and no-bill variants differ only in path prefix. This one targets
     * nobillordersource, and the Temp one below targets ordersource.
     */
    @POST("smc/nobillordersource/upadtePlaceCode")
    e_2<CommonResponse> upadtePlaceCode(@QueryMap Map<String, String> map);

    @POST("smc/ordersource/upadtePlaceCode")
    e_2<CommonResponse> upadtePlaceCodeTemp(@QueryMap Map<String, String> map);

    @GET("user/SaleManDictList")
    e_2<CommonResponse<List<SalesManInfo>>> listSalesMen(@QueryMap Map<String, String> map);


    /**
     * Shares its name with DriverApi.saveQuotation but posts a single PlasticsQuotationListDTO to
     * plastics/quotation/saveQuotation rather than plastics/quotation.
     */
    @POST("plastics/quotation/saveQuotation")
    e_2<CommonResponse> saveQuotation(@Body QuotationListBean.QuotationRecords.PlasticsQuotationListDTO list);

    @POST("smc/ordersource/saveSaleOrder")
    e_2<CommonResponse> saveSaleOrder(@Body GoodsInfo goodsInfo);

    /**
     * Same GoodsInfo body as saveSaleOrder, but routed to the no-bill path.
     */
    @POST("smc/nobillordersource/saveSaleOrder")
    e_2<CommonResponse> saveSaleOrderNo(@Body GoodsInfo goodsInfo);
    /**
     * Response data is left untyped, so callers convert it themselves.
     */
    @GET("sinoiov/vLastLocationV3")
    e_2<CommonResponse> vLastLocationV3(@QueryMap Map<String, String> map);

    @GET("sinoiov/vHisTrack24")
    e_2<CommonResponse> vHisTrack24(@QueryMap Map<String, String> map);

    @GET("plastics/user/listByUserId")
    e_2<CommonResponse<List<QuoationPaiHaoBean>>> listByUserId(@QueryMap Map<String, String> map);

    @GET("dict/listbypid")
    e_2<CommonResponse<List<DictionaryInfo>>> listbypid(@QueryMap Map<String, String> map);

    /**
     * Also declared in DriverApi with the same path and response type, so the two must stay in
     * step.
     */
    @GET("smc/driver/driverAllModel")
    e_2<CommonResponse<DriverInfo>> getDriverAllModel(@QueryMap Map<String, String> map);

    /**
     * 获取运险计划列表
     */
    @GET("sinoiov/insrueplan/getList")
    e_2<CommonResponse<List<InsureTypeInfo>>> listInsurePlans();

    @GET("sinoiov/insrue/getInsrueModel")
    e_2<CommonResponse<InsureQueryInfo>> getInsrueModel(@QueryMap Map<String, String> map);

    /**
     * Posts an InsureQueryInfo, the same type getInsrueModel returns, and answers with InsureData.
     */
    @POST("smc/ordersource/robOrderDetailsQuery")
    e_2<CommonResponse<InsureData>> robOrderDetailsQuery(@Body InsureQueryInfo info);

    /**
     * Takes no parameters, and the response is a plain list with no paging wrapper.
     */
    @GET("smc/orderrobconfig/listByType")
    e_2<CommonResponse<List<VehicleLimitInfo>>> getRobConfigListByType();

    @POST("smc/ordersource/robBillOrder")
    e_2<CommonResponse> robBillOrder(@QueryMap Map<String, String> map);

    @POST("smc/nobillordersource/websiteDeduction")
    e_2<CommonResponse> websiteDeduction(@QueryMap Map<String, String> map);
}
