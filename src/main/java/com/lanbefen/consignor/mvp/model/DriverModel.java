/*
 * Collects driver-side network requests: quotations, driver lists, binding, auditing, bank cards,
 * default-driver settings and several record uploads. Each method creates a Retrofit proxy for an
 * API interface and gets an Observable from one endpoint. It hands that Observable to
 * RequestHelper.subscribe with the caller's context, callback, thread transformer and dialog flag,
 * and the final argument is always true. Nothing is returned; success and failure reach the caller
 * only through ResultCallback. Most calls go through ApiManager's Retrofit and DriverApi, while
 * dictionaryModel uses OrderApi and getSearchCarList uses BackupApiManager's instance.
 */
package com.lanbefen.consignor.mvp.model;

import io.reactivex.Observable;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.model.enty.bankCard.BankCardInfo;

import ui.progress.ResultCallback;
import app.resource.RequestHelper;
import app.network.ApiManager;
import app.network.BackupApiManager;
import app.network2.DriverApi;
import app.network2.OrderApi;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T is the type the thread transformer maps; implementing IDictionaryModel lets this model stand
 * wherever that interface is expected.
 */
public class DriverModel<T> extends RequestHelper<T> implements IDictionaryModel<T> {

    public void changeDriverPhone(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // params is sent unchanged to updateCustomerAndDriverByAccount; the method adds no keys of
        // its own.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).updateCustomerAndDriverByAccount(params), resultCallback, threadTransformer, isShowDialog, true);

    }

    public void getLastBaoJia(Context mContext, Map<String, String> params, boolean showDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Named showDialog here, but it fills the same subscribe slot as isShowDialog elsewhere;
        // the endpoint is getModelByTop1UserId.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).getModelByTop1UserId(params), resultCallback, threadTransformer, showDialog, true);
    }

    @Override
    public void dictionaryModel(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The dictionary lookup goes through OrderApi.listbypid, the same endpoint EvaluationModel
        // uses for its dictionaryModel.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(OrderApi.class).listbypid(params), resultCallback, threadTransformer, isShowDialog, true);
    }

    //获取报价列表
    public void getQuotationList(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The filter map goes straight to getQuotationList, so paging or filter keys are whatever
        // the caller puts in.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).getQuotationList(params), resultCallback, threadTransformer, isShowDialog, true);
    }

    //报价保存
    public void requestQuotationSave(Context mContext, QuotationListBean.QuotationRecords data, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The whole QuotationRecords object is the request body of saveQuotation.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).saveQuotation(data), resultCallback, threadTransformer, isShowDialog, true);
    }

    //删除报价
    public void deleteQuotation(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Deletion is keyed only by the caller's map; nothing is checked locally first.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).deleteQuotation(params), resultCallback, threadTransformer, isShowDialog, true);
    }

    //获取司机列表
    public void driverListModel(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // listDrivers is a separate endpoint from the listAllDrivers used by
        // assignDriverListModel.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).listDrivers(params), resultCallback, threadTransformer, isShowDialog, true);
    }

    //获取更新的报价列表
    public void getOnlyLookQuotatList(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Shares its heading comment with getOnlyLookNewList but calls getQuotationDetailList, not
        // getNewQuotationList.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).getQuotationDetailList(params), resultCallback, threadTransformer, isShowDialog, true);
    }
    //车辆查询
    public void getSearchCarList(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The one request built on BackupApiManager's Retrofit, so it goes through that manager's
        // instance instead of ApiManager's.
        subscribe(mContext, BackupApiManager.getInstance().retrofit.create(DriverApi.class).viewSaleDelivery(params), resultCallback, threadTransformer, isShowDialog, true);
    }

    //获取更新的报价列表
    public void getOnlyLookNewList(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).getNewQuotationList(params), resultCallback, threadTransformer, isShowDialog, true);
    }


    //获取更新的数据连接(APP)
    public void getBaoJiaWeb(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Requests getReportListApp with the caller's map; the reply reaches the callback like
        // every other call here.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).getReportListApp(params), resultCallback, threadTransformer, isShowDialog, true);
    }



    /**
     * 删除司机
     */
    public void deleteDriver(Context mContext, Map<String, String> map, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // deleteDriver and unbindDriver are distinct endpoints; both take the caller's map as is.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).deleteDriver(map), resultCallback, threadTransformer, isShowDialog, true);
    }

    /**
     * 解绑司机
     */
    public void driverUnbindModel(Context mContext, Map<String, String> map, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // unbindDriver and bindDriver (next method) differ only in endpoint; each sends the map
        // unchanged.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).unbindDriver(map), resultCallback, threadTransformer, isShowDialog, true);
    }

    /**
     * 绑定司机
     */
    public void driverBindModel(Context mContext, Map<String, String> map, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Binding mirrors unbinding: the caller's map goes to bindDriver as is.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).bindDriver(map), resultCallback, threadTransformer, isShowDialog, true);
    }

    /**
     * 保存司机信息并且审核
     */
    public void driverInfoSaveAndAuditModel(Context mContext, DriverInfo info, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Same DriverInfo body as driverInfoSaveModel, but posted to saveDriverAudit instead of
        // saveDriver.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).saveDriverAudit(info), resultCallback, threadTransformer, isShowDialog, true);
    }

    /**
     * 保存司机信息
     */
    public void driverInfoSaveModel(Context mContext, DriverInfo info, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Posts the DriverInfo to saveDriver, the plain counterpart of saveDriverAudit.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).saveDriver(info), resultCallback, threadTransformer, isShowDialog, true);
    }

    /**
     * 司机审核
     */
    public void driverAuditModel(Context mContext, Map<String, String> map, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The audit decision travels in the map to updateAudit; no DriverInfo is sent.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).updateAudit(map), resultCallback, threadTransformer, isShowDialog, true);
    }

    /**
     * 填派货指定司机列表
     */
    public void assignDriverListModel(Context mContext, Map<String, String> map, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Calls listAllDrivers rather than the listDrivers endpoint of driverListModel.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).listAllDrivers(map), resultCallback, threadTransformer, isShowDialog, true);
    }

    /**
     * 填派货get司机信息
     */
    public void driverInfoModel(Context mContext, Map<String, String> map, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // Fetches through getDriverAllModel with the given map.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).getDriverAllModel(map), resultCallback, threadTransformer, isShowDialog, true);
    }

    /**
     * 获取银行卡信息
     */
    public void bankCardInfoModel(Context mContext, Map<String, String> map, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The lookup key goes in the map to getBankCardByUserId; the method itself reads no user
        // id.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).getBankCardByUserId(map), resultCallback, threadTransformer, isShowDialog, true);
    }

    /**
     * 保存/更新银行卡信息
     */
    public void bankCardInfoUpdateModel(Context mContext, BankCardInfo info, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // BankCardInfo becomes the updateBankCardByUserId body; one endpoint serves both save and
        // update.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).updateBankCardByUserId(info), resultCallback, threadTransformer, isShowDialog, true);
    }

    /**
     * 默认司机设置
     */
    public void defaultDriverModel(Context mContext, Map<String, String> map, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // setDefaultDriver gets the caller's map unchanged.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).setDefaultDriver(map), resultCallback, threadTransformer, isShowDialog, true);
    }

    public void addTaiTouNew(Context mContext, AddTaiTouBean bean, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The AddTaiTouBean is the body of DriverApi.addTaiTouNew.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).addTaiTouNew(bean), resultCallback, threadTransformer, isShowDialog, true);
    }

    public void sendFuJianYuan(Context mContext, SendFuJianYuanBean bean, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // The SendFuJianYuanBean is the body of DriverApi.sendFuJianYuan.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).sendFuJianYuan(bean), resultCallback, threadTransformer, isShowDialog, true);
    }

    public void getUnFuJianList(Context mContext, Map<String, String> params, boolean isShowDialog, ObservableTransformer<T, T> threadTransformer, ResultCallback resultCallback) {
        // getUnFuJianList takes the caller's params map unchanged.
        subscribe(mContext, ApiManager.getInstance().retrofit.create(DriverApi.class).getUnFuJianList(params), resultCallback, threadTransformer, isShowDialog, true);
    }
}
