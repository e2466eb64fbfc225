package com.lanbefen.consignor.mvp.model;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.FreightCalculationInfo;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.HeDanListBean;

import app.resource.RequestHelper;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.network2.OrderApi;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * Order, tracking, source and merge-list requests. Unlike GoodsModel, this class implements
 * IDictionaryModel<T>, so dictionaryModel here takes Map<String, String> and ObservableTransformer<T, T>. The model
 * keeps no state, so repeated calls send repeated requests.
 */
public class OrderModel<T> extends RequestHelper<T> implements IDictionaryModel<T> {

    /**
     * 根据运单编号获取订单详情
     * @param context
     * @param params
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void orderDetailModel(Context context, Observable params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // This overload takes a prebuilt Observable and subscribes to it directly, so the caller chooses
        // the endpoint. The Map overload further down always calls orderDetail. The static type of
        // the second argument decides which overload runs.
        subscribe(context, params, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 获取订单列表分页
     * @param context
     * @param params
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void orderListModel(Context context, Observable params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // This also subscribes to an Observable built by the caller and makes no OrderApi call itself.
        subscribe(context, params, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 数据字典
     * @param context
     * @param params
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    @Override
    public void dictionaryModel(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // This uses the same endpoint as GoodsModel.dictionaryModel.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).listbypid(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }


    /**
     * 获取车辆轨迹(根据时间)
     * @param context
     * @param params
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void vehicleTrajectoryModel(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // vehicleTrajectory and appTrajectory are separate OrderApi calls, and each takes its own
        // String map.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).vHisTrack24(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 获取APP轨迹
     * @param context
     * @param params
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void getAppTrajectory(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).getAppTrack(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 确认订单
     * @param context
     * @param params
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void queRenDingDan(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // The params map is sent in a single request. Nothing here prevents a second confirmation
        // if the caller invokes this again.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).confirmOrder(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }



    /**
     * 获取业务员列表
     * @param context
     * @param params
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void salesManListModel(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).listSalesMen(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 车辆定位
     * @param context
     * @param params
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void vehicleLocationModel(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).vLastLocationV3(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }



    /**
     * 简易询价运单
     * @param context
     * @param isShowLoading
     * @param goodsInfo
     * @param transformer
     * @param resultCallback
     */
    public void publishInquirySourceModel(Context context, GoodsInfo goodsInfo, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        // This duplicates GoodsModel.publishInquirySourceModel and uses the same endpoint.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveOrderRfq(goodsInfo);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * The FreightCalculationInfo is passed to freight as the only request argument.
     */
    public void freightModel(Context context, FreightCalculationInfo freightCalculationInfo, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveFc(freightCalculationInfo);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 确认装车拍照
     * @param context
     * @param params
     * @param isShowLoading
     * @param resultCallback
     */
    public void confirmLoadingChangePictureModel(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        // The doc comment lists no transformer, but it is passed to subscribe like in every other
        // method.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).websiteEditImg(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 派单详细列表
     * @param context
     * @param params
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void dispatchDetailListModel(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        // dispatchDetailList and sourceDetailList both take a String map. Their keys are defined
        // by each endpoint, not here.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrderAudit(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 通用货源详情
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void sourceDetailListModel(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).listOrderAudit(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 杂货车保险
     * @param context
     * @param params
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void insureQueryModel(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // This calls orderInsureQuery, not the insureQuery used by InsureModel, and it takes
        // params before the loading flag.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).getInsrueModel(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }


    /**
     * 默认订单详情
     *
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void orderDetailModel(Context context, Map<String, String> params, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        // This is the Map overload of orderDetailModel, and it always goes to orderDetail.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).getOrderSource(params);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 查询车辆限制
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void vehicleLimitListModel(Context context, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback) {
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).getRobConfigListByType();
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 货源注册
     * @param context
     * @param sourceInfo
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void publishSourceModel(Context context, GoodsInfo sourceInfo, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        // This uses the same endpoint as GoodsModel.publishSourceModel.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveWebsiteOrder(sourceInfo);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
    /**
     * 普通货源发货
     * @param context
     * @param goodsInfo
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void publishLiteSourceModel(Context context, GoodsInfo goodsInfo, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveSaleOrder(goodsInfo);
        // This uses the same endpoint as GoodsModel.publishLiteSourceModel.
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 货源路径信息
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void orderSourceInfoModel(Context context, Map<String, String> map, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).getDispatchSourceModel(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 保存报价单
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void savePaiHaoDangQian(Context context, QuotationListBean.QuotationRecords.PlasticsQuotationListDTO listDTO, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        // The item type is the nested DTO from QuotationListBean. It sits in this package, so no
        // import is needed.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveQuotation(listDTO);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 化单列表
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void getHeDanList(Context context, Map<String, String> map, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).getDispatchOrderBillByDispatchNoDetail(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 化单删除
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void heDanDelete(Context context, Map<String, String> map, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).deleteDispatchOrderBill(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 发送化单
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void sendHeDanTrue(Context context, List<HeDanListBean> list, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        // The whole list goes in one request, and an empty list is still sent.
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).saveDispatchOrderBill(list);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 获得派号类型
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void getPaiHaoType(Context context, Map<String, String> map, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).listByUserId(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 转厂厂内
     * @param context
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void zhuanYanChang(Context context, Map<String, String> map, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).updateIsOut(map);
        // The map is sent to zhuanYanChang as given.
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 司机信息
     * @param context
     * @param map
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void driverInfoModel(Context context, Map<String, String> map, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).getDriverAllModel(map);
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }

    /**
     * 更新订单图片
     * @param context
     * @param map
     * @param isShowLoading
     * @param transformer
     * @param resultCallback
     */
    public void updateOrderPictureModel(Context context, Map<String, String> map, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback resultCallback){
        Observable observable = ApiManager.getInstance().retrofit.create(OrderApi.class).updatePicture(map);
        // Only a String map is sent; any picture upload has to happen separately.
        subscribe(context, observable, resultCallback, transformer, isShowLoading, true);
    }
}
