/*
 * Supplies the dispatch-order version of the order list contract. It builds the query maps for the
 * paged list and for a single dispatch number, formats the status label, and assembles the detail
 * screen as an ordered list of mixed view models. searchOrders and queryOrdersByDispatch each
 * create an OrderApi through the shared ApiManager retrofit instance and return its Observable as
 * is, so the caller decides threading and subscription. buildDetailList calls getStatusText for
 * its header. It picks the action buttons from whether fcid is empty and from the role position
 * stored in UserPrefs.
 */
package app.order.query;

import android.text.TextUtils;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.action.CancelCalculationAction;
import app.order.action.DriverInfoAction;
import app.order.action.FreightAction;
import app.order.action.PaymentListAction;
import app.order.action.SaleCarFreightAction;
import app.order.search.OrderListContract;
import app.main.feature.order.price.OrderPriceFacade;
import app.storage.UserPrefs;
import app.resource.util.SearchKeyValidator;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so one instance can serve repeated calls; results depend only on the arguments,
 * the stored role position and the network layer.
 */
public class DispatchOrderQuery2 implements OrderListContract {
    @Override
    public Observable searchOrders(OrderCondition condition) {

        // Paging, ordering, sort key and the isstatus list are fixed literals sent on every
        // search; only page and one search key vary with the condition.
        Map<String, String> options = new HashMap<>();
        options.put("limit", "10");
        options.put("offset", "1");
        options.put("order", "desc");
        options.put("sort", "recelvetimeconfirm");
        options.put("isstatus", "9,12");

        // The page number becomes text by concatenation, so page 3 is sent as "3"; condition must
        // be non-null or this line throws NullPointerException.
        options.put("page", condition.page+"");
        // A null or empty searchKey adds no key, so only the fixed filters apply. Otherwise
        // exactly one of dispatchno or destination is sent, chosen by whether SearchKeyValidator
        // accepts the key as an order number.
        if (!TextUtils.isEmpty(condition.searchKey)){
            if (SearchKeyValidator.isOrderNumber(condition.searchKey)){ //调度单号
                options.put("dispatchno", condition.searchKey);
            }else {
                options.put("destination", condition.searchKey);
            }

        }
        // An OrderApi proxy is created on each call rather than cached.
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listFc(options);
    }

    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {
        Map<String, String> options = new HashMap<>();
        // Only the dispatch number is sent here, with none of the paging or status values used by
        // searchOrders.
        options.put("dispatchno", condition.dispatchNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).getDispatchSourceModel(options);
    }

    @Override
    public String getSearchHint() {
        // The hint reads "search by dispatch number or destination", matching the two keys
        // searchOrders can send.
        return "按调度单号或目的地查询";
    }

    @Override
    public String getSubtitle(OrderInfo info) {
        return null;
    }

    @Override
    public String getDispatchNo(OrderInfo info) {
        // Reads the field directly, so a null info throws here, unlike getStatusText.
        return info.dispatchno;
    }

    @Override
    public String getStatusText(OrderInfo info) {
        // The red "not computed" label is the fallback for a null info, an empty iscount or any
        // value other than "1"; for example iscount "0" still returns it. Both labels carry HTML
        // font tags, so the view must render them as HTML.
        String status = "状态：<font color='#f52225'>未计算</font>";
        if (info == null){
            return status;
        }
        if (!TextUtils.isEmpty(info.iscount)){
            if (info.iscount.equals("1")){
              return "状态：<font color='#00ff00'>已计算</font>";

            }
        }
        return  status;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 3;
    }

    @Override
    public List buildDetailList(OrderInfo orderInfo) {

        // Items are added in display order: header card, divider, weight card, driver card, time
        // card, divider, remarks, action bar. The raw List mixes DetailInfo, DetailLineInfo,
        // DetailRemarkInfo and DetailOperateInfo, so the consumer must branch on each element's
        // class.
        DetailInfo detailInfo;
        List list = new ArrayList<>();

        detailInfo = new DetailInfo();
        // StringBuilder.append writes a null field as the text "null", so a missing billno shows
        // "货源单号：null"; fields assigned directly, such as clientperson below, stay null instead.
        detailInfo.title = new StringBuilder().append("货源单号：").append(orderInfo.billno).toString();
        detailInfo.topLeftText = new StringBuilder().append("调度单号：").append(orderInfo.dispatchno).toString();
        detailInfo.topMiddleText = getStatusText(orderInfo);

        detailInfo.infoList = new ArrayList<>();

        DetailItemInfo itemInfo = new DetailItemInfo();
        itemInfo.title = "成交单价：";
        itemInfo.content = new StringBuilder().append(orderInfo.baseprice).append("（元/吨）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交金额：";
        itemInfo.content = new StringBuilder().append(orderInfo.tradtotalprice).append("（元）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交单价（含税）：";
        itemInfo.content = new StringBuilder().append(orderInfo.tradtaxprice).append("（元/吨）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交金额（含税）：";
        itemInfo.content = new StringBuilder().append(orderInfo.totaltradtaxprice).append("（元）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "委托人：";
        itemInfo.content = orderInfo.clientperson;
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "委托人电话：";
        itemInfo.content = orderInfo.clienttel;
        detailInfo.infoList.add(itemInfo);

        detailInfo.bottomLeftText = new StringBuilder().append("发单人：").append(orderInfo.clientperson).toString();
        detailInfo.bottomRightText = new StringBuilder().append("货物类型：").append(orderInfo.goodstypetext).toString();

        list.add(detailInfo);

        // 横线
        DetailLineInfo lineInfo = new DetailLineInfo();
        list.add(lineInfo);

        // 重量信息
        detailInfo = new DetailInfo();
        // In this two-column card the blank items act as spacers. The rows become traded/loaded
        // weight, blank/confirmed loaded, loss/received weight, blank/confirmed received, which
        // places each confirmed value under the weight it confirms.
        detailInfo.spanCount = 2;
        detailInfo.title = "重量信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();

        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交重量：";
        itemInfo.content = new StringBuilder().append(orderInfo.tradweight).append("吨").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "装车重量：";
        itemInfo.content = new StringBuilder().append(orderInfo.tranweight).append("吨").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "";
        itemInfo.content = "";
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "确认装车重量：";
        itemInfo.content = new StringBuilder().append(orderInfo.tranweightconfirm).append("吨").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "亏吨重量：";
        // Loss weight is computed from orderInfo by OrderPriceFacade, not read from a field.
        itemInfo.content = new StringBuilder().append(OrderPriceFacade.InstanceHolder.instance.getNetWeight(orderInfo)).append("吨").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "收货重量：";
        itemInfo.content = new StringBuilder().append(orderInfo.recelveweight).append("吨").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "";
        itemInfo.content = "";
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "确认收货重量：";
        itemInfo.content = new StringBuilder().append(orderInfo.recelveweightconfirm).append("吨").toString();
        detailInfo.infoList.add(itemInfo);

        list.add(detailInfo);


        // 司机信息
        DetailInfo detailInfo4Driver = new DetailInfo();
        // The driver card gets its own operate label and DriverInfoAction, but unlike the action
        // bar entries no orderInfo is attached to it here.
        detailInfo4Driver.operateText = "查看";
        detailInfo4Driver.iOrderOperate =  new DriverInfoAction();
        detailInfo4Driver.title = "司机信息";
        detailInfo4Driver.isShowTitleTip = true;
        detailInfo4Driver.infoList = new ArrayList<>();

        itemInfo = new DetailItemInfo();
        itemInfo.title = "姓名：";
        // The " >>" suffix is appended even when drivername is null, giving "null >>".
        itemInfo.content = new StringBuilder().append(orderInfo.drivername).append(" >>").toString();
        detailInfo4Driver.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "车牌号：";
        itemInfo.content = orderInfo.vehiclenum;
        detailInfo4Driver.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "联系方式：";
        itemInfo.content = orderInfo.drivertel;
        detailInfo4Driver.infoList.add(itemInfo);

        list.add(detailInfo4Driver);

        // 时间信息
        detailInfo = new DetailInfo();
        detailInfo.title = "时间信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();

        itemInfo = new DetailItemInfo();
        itemInfo.title = "抢单时间：";
        itemInfo.content = orderInfo.robbilltime;
        detailInfo.infoList.add(itemInfo);


        itemInfo = new DetailItemInfo();
        itemInfo.title = "创建时间：";
        itemInfo.content = orderInfo.create_time;
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "发单时间：";
        itemInfo.content = orderInfo.sendordertime;
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "装车时间：";
        itemInfo.content = orderInfo.trantime;
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "收货时间：";
        itemInfo.content = orderInfo.recelvetime;
        detailInfo.infoList.add(itemInfo);

        list.add(detailInfo);

        // 横线
        lineInfo = new DetailLineInfo();
        list.add(lineInfo);


        // 备注信息
        DetailRemarkInfo detailRemarkInfo = new DetailRemarkInfo();
        detailRemarkInfo.title = "备注信息";
        detailRemarkInfo.isShowTitleTip = true;
        // Up to three remarks are joined with newlines. A newline is added before the second and
        // third even when the first is empty, so an empty transremark with recelveremark "A"
        // yields "\nA", and no remarks yields "".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(orderInfo.transremark)) {
            sb.append(orderInfo.transremark);
        }
        if (!TextUtils.isEmpty(orderInfo.recelveremark)) {
            sb.append("\n");
            sb.append(orderInfo.recelveremark);
        }
        if (!TextUtils.isEmpty(orderInfo.endorderremark)) {
            sb.append("\n");
            sb.append(orderInfo.endorderremark);
        }
        detailRemarkInfo.remark = sb.toString();
        list.add(detailRemarkInfo);

        // 运费计算
        DetailOperateInfo detailOperateInfo = new DetailOperateInfo();
        detailOperateInfo.operateInfoList = new ArrayList<>();
        // With no fcid the bar offers only freight calculation; with an fcid it offers cancelling
        // the calculation and a payment request instead. The two branches cover every case, and
        // each OrderOperateInfo carries the same orderInfo for its action.
        if (TextUtils.isEmpty(orderInfo.fcid)) {
            OrderOperateInfo operate = new OrderOperateInfo();
            operate.operate = "运费计算";
            // The role position is read while the list is being built, so a list built before a
            // role change keeps the old freight action until it is rebuilt.
            if (2 == UserPrefs.InstanceHolder.instance.getRolePosition()){
                operate.iOrderOperate = new SaleCarFreightAction();
            }else {
                operate.iOrderOperate = new FreightAction();
            }

            operate.orderInfo = orderInfo;
            detailOperateInfo.operateInfoList.add(operate);
        } else if(!TextUtils.isEmpty(orderInfo.fcid)) {

            OrderOperateInfo operate = new OrderOperateInfo();
            operate.operate = "撤销计算";
            operate.iOrderOperate = new CancelCalculationAction();
            operate.orderInfo = orderInfo;
            detailOperateInfo.operateInfoList.add(operate);

            operate = new OrderOperateInfo();
            operate.operate = "付款申请";
            operate.iOrderOperate = new PaymentListAction();
            operate.orderInfo = orderInfo;
            detailOperateInfo.operateInfoList.add(operate);
        }

        // The action bar is tagged type 1 and added last, after the remarks.
        detailOperateInfo.type = 1;
        list.add(detailOperateInfo);
        return list;
    }

}
