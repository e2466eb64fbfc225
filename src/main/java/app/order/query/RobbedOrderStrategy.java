/*
 * Supplies the list and detail behaviour for robbed orders behind OrderListContract. searchOrders
 * and queryOrdersByDispatch each turn an OrderCondition into a query map. They return the
 * Observable from the matching OrderApi endpoint, created from ApiManager's retrofit on every
 * call. The other methods only read an OrderInfo and keep no state between calls. getStatusText
 * derives a coloured HTML status from iscount. buildDetailList calls it while building an ordered
 * list of detail sections, separators, remarks and operation buttons, and the actions on those
 * buttons depend on fcid.
 */
package app.order.query;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.action.CancelCalculationAction;
import app.order.action.DriverInfoAction;
import app.order.action.FreightAction;
import app.order.action.PaymentListAction;
import app.order.search.OrderListContract;
import app.main.feature.order.price.OrderPriceFacade;
import app.resource.util.SearchKeyValidator;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 已抢订单的实现
 */
public class RobbedOrderStrategy implements OrderListContract {

    /**
     * Fixed paging and filter values go in first, and the page comes from the condition. Then at
     * most one of businessno, drivername or vehiclenum is added, chosen from the search key. A
     * null or empty search key adds none of them.
     */
    @Override public Observable searchOrders(OrderCondition condition) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", "10");
        map.put("offset", "1");
        map.put("isepay", "1");
        map.put("order", "desc");
        map.put("isstatus", "12,15");
        map.put("sort", "robbilltime");
        map.put("page", condition.page + "");
        if (!TextUtils.isEmpty(condition.searchKey)) {
            // key is only the value tested as a business number. Whichever parameter is chosen is
            // always sent the untrimmed searchKey.
            String key = condition.searchKey;
            //含"D"且长度大于6时去掉首字符再校验
            if (condition.searchKey.contains("D") && condition.searchKey.length() > 6) {
                // The check uses contains, not startsWith, so the first character is dropped
                // wherever the D appears. For example, "D1234567" (length 8) is tested as
                // "1234567", and "AD12345" (length 7) is tested as "D12345".
                key = condition.searchKey.substring(1);
            }
            // When key fails isBusinessNo, the driver-name test runs on the original searchKey,
            // not on key. Anything that is neither a business number nor a driver name is sent as
            // vehiclenum, so that is the fallback for all other input.
            if (TextUtils.isEmpty(key) || !SearchKeyValidator.isBusinessNo(key)) {
                if (SearchKeyValidator.isDriverName(condition.searchKey)) {
                    //司机名
                    map.put("drivername", condition.searchKey);
                } else {
                    //车牌号
                    map.put("vehiclenum", condition.searchKey);
                }
            } else {
                //调度单号，传入"D"开头其实也可以
                map.put("businessno", condition.searchKey);
            }
        }
        return ApiManager.getInstance().retrofit
                .create(OrderApi.class)
                .listFc(map);
    }

    /**
     * Looks up orders by dispatch number alone. Unlike searchOrders, no paging or sort keys are
     * sent, and a null dispatchNo goes into the map as is.
     */
    @Override public Observable queryOrdersByDispatch(OrderCondition condition) {
        HashMap<String, String> param = new HashMap<>();
        param.put("dispatchno", condition.dispatchNo);
        return ApiManager.getInstance().retrofit
                .create(OrderApi.class)
                .getDispatchSourceModel(param);
    }

    @Override public String getSearchHint() {
        return "按销售单号或司机姓名或车牌号查询";
    }

    @Override public String getDispatchNo(OrderInfo orderInfo) {
        return orderInfo.dispatchno;
    }

    /**
     * The returned text contains font colour tags. Only an iscount of exactly "1" gives the green
     * computed label. A null orderInfo, a null or empty iscount, or any other value such as "0"
     * gives the red uncomputed label.
     */
    @Override public String getStatusText(OrderInfo orderInfo) {
        String payText;
        if (orderInfo == null) {
            payText = "状态：<font color='#f52225'>未计算</font>";
        } else if (TextUtils.isEmpty(orderInfo.iscount) || !orderInfo.iscount.equals("1")) {
            payText = "状态：<font color='#f52225'>未计算</font>";
        } else {
            payText = "状态：<font color='#00ff00'>已计算</font>";
        }
        return payText;
    }

    @Override public String getSubtitle(OrderInfo orderInfo) {
        return null;
    }

    /**
     * Every field is read directly, so orderInfo must be non-null here, even though getStatusText
     * accepts null. Java string concatenation shows a null field as "null"; for example, a null
     * baseprice gives "null（元/吨）". Sections are appended in this order: basic info, separator,
     * weights, driver, times, separator, remarks, operations.
     */
    @Override public List buildDetailList(OrderInfo orderInfo) {
        List detailInfoList = new ArrayList<>();

        DetailInfo basicInfo = new DetailInfo();
        basicInfo.title = "货源单号：" + orderInfo.billno;
        basicInfo.topLeftText = "调度单号：" + orderInfo.dispatchno;
        // The status reuses getStatusText, so it follows the same iscount rule.
        basicInfo.topMiddleText = getStatusText(orderInfo);

        basicInfo.infoList = new ArrayList<>();
        DetailItemInfo priceInfo = new DetailItemInfo();
        priceInfo.title = "成交单价：";
        priceInfo.content = orderInfo.baseprice + "（元/吨）";
        basicInfo.infoList.add(priceInfo);

        DetailItemInfo finalAmountInfo = new DetailItemInfo();
        finalAmountInfo.title = "成交金额：";
        finalAmountInfo.content = orderInfo.tradtotalprice + "（元）";
        basicInfo.infoList.add(finalAmountInfo);

        DetailItemInfo taxInfo = new DetailItemInfo();
        taxInfo.title = "成交单价（含税）：";
        taxInfo.content = orderInfo.tradtaxprice + "（元/吨）";
        basicInfo.infoList.add(taxInfo);

        DetailItemInfo finalAmountTaxInfo = new DetailItemInfo();
        finalAmountTaxInfo.title = "成交金额（含税）：";
        finalAmountTaxInfo.content = orderInfo.totaltradtaxprice + "（元）";
        basicInfo.infoList.add(finalAmountTaxInfo);

        DetailItemInfo publishInfo = new DetailItemInfo();
        publishInfo.title = "委托人：";
        publishInfo.content = orderInfo.clientperson;
        basicInfo.infoList.add(publishInfo);

        DetailItemInfo publishTelInfo = new DetailItemInfo();
        publishTelInfo.title = "委托人电话：";
        publishTelInfo.content = orderInfo.clienttel;
        basicInfo.infoList.add(publishTelInfo);

        // The bottom line shows clientperson again, the same value as the principal row above.
        basicInfo.bottomLeftText = "发单人：" + orderInfo.clientperson;
        basicInfo.bottomRightText = "货物类型：" + orderInfo.goodstypetext;
        detailInfoList.add(basicInfo);
        detailInfoList.add(new DetailLineInfo());

        //重量信息
        DetailInfo totalWeightInfo = new DetailInfo();

        // This section sets its own spanCount of 2, which differs from the 3 returned by
        // getSpanCount.
        totalWeightInfo.spanCount = 2;
        totalWeightInfo.title = "重量信息";
        totalWeightInfo.isShowTitleTip = true;
        totalWeightInfo.infoList = new ArrayList<>();

        DetailItemInfo finalTotalWeightInfo = new DetailItemInfo();
        finalTotalWeightInfo.title = "成交重量：";
        finalTotalWeightInfo.content = orderInfo.tradweight + "吨";
        totalWeightInfo.infoList.add(finalTotalWeightInfo);

        DetailItemInfo weightInfo = new DetailItemInfo();
        weightInfo.title = "装车重量：";
        weightInfo.content = orderInfo.tranweight + "吨";
        totalWeightInfo.infoList.add(weightInfo);

        // The blank items take grid cells only to position the rows after them. With two per row,
        // the eight entries pair as trade/load, blank/confirmed load, loss/receive and
        // blank/confirmed receive. Removing either blank shifts every later pair.
        DetailItemInfo placeholder2Info = new DetailItemInfo();
        placeholder2Info.title = "";
        placeholder2Info.content = "";
        totalWeightInfo.infoList.add(placeholder2Info);

        DetailItemInfo confirmWeightInfo = new DetailItemInfo();
        confirmWeightInfo.title = "确认装车重量：";
        confirmWeightInfo.content = orderInfo.tranweightconfirm + "吨";
        totalWeightInfo.infoList.add(confirmWeightInfo);

        DetailItemInfo lossWeightInfo = new DetailItemInfo();
        lossWeightInfo.title = "亏吨重量：";
        // Loss weight is not a field of orderInfo. It is computed by the shared OrderPriceFacade
        // instance from the whole order.
        lossWeightInfo.content = OrderPriceFacade.InstanceHolder.instance.getNetWeight(orderInfo) + "吨";
        totalWeightInfo.infoList.add(lossWeightInfo);

        DetailItemInfo deliveryWeightInfo = new DetailItemInfo();
        deliveryWeightInfo.title = "收货重量：";
        deliveryWeightInfo.content = orderInfo.recelveweight + "吨";
        totalWeightInfo.infoList.add(deliveryWeightInfo);

        DetailItemInfo placeholder = new DetailItemInfo();
        placeholder.title = "";
        placeholder.content = "";
        totalWeightInfo.infoList.add(placeholder);

        DetailItemInfo confirmReceiveWeightInfo = new DetailItemInfo();
        confirmReceiveWeightInfo.title = "确认收货重量：";
        confirmReceiveWeightInfo.content = orderInfo.recelveweightconfirm + "吨";
        totalWeightInfo.infoList.add(confirmReceiveWeightInfo);

        detailInfoList.add(totalWeightInfo);

        //司机信息
        DetailInfo driverNameInfo = new DetailInfo();
        // operateText and iOrderOperate attach an action to this section's header. Unlike the
        // buttons built at the end, no orderInfo is set alongside this action.
        driverNameInfo.operateText = "查看";
        driverNameInfo.iOrderOperate = new DriverInfoAction();
        driverNameInfo.title = "司机信息";
        driverNameInfo.isShowTitleTip = true;
        driverNameInfo.infoList = new ArrayList<>();

        DetailItemInfo detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "姓名：";
        // The suffix is added even when drivername is null, giving "null >>".
        detailItemInfo.content = orderInfo.drivername + " >>";
        driverNameInfo.infoList.add(detailItemInfo);

        DetailItemInfo vehicleInfo = new DetailItemInfo();
        vehicleInfo.title = "车牌号：";
        vehicleInfo.content = orderInfo.vehiclenum;
        driverNameInfo.infoList.add(vehicleInfo);

        DetailItemInfo phoneInfo = new DetailItemInfo();
        phoneInfo.title = "联系方式：";
        phoneInfo.content = orderInfo.drivertel;
        driverNameInfo.infoList.add(phoneInfo);

        detailInfoList.add(driverNameInfo);

        DetailInfo robTimeInfo = new DetailInfo();
        robTimeInfo.title = "时间信息";
        robTimeInfo.isShowTitleTip = true;
        robTimeInfo.infoList = new ArrayList<>();

        DetailItemInfo robTime = new DetailItemInfo();
        robTime.title = "抢单时间：";
        robTime.content = orderInfo.robbilltime;
        robTimeInfo.infoList.add(robTime);

        DetailItemInfo itemInfo = new DetailItemInfo();
        itemInfo.title = "创建时间：";
        itemInfo.content = orderInfo.create_time;
        robTimeInfo.infoList.add(itemInfo);

        DetailItemInfo itemInfo6 = new DetailItemInfo();
        itemInfo6.title = "发单时间：";
        itemInfo6.content = orderInfo.sendordertime;
        robTimeInfo.infoList.add(itemInfo6);

        DetailItemInfo loadTimeInfo = new DetailItemInfo();
        loadTimeInfo.title = "装车时间：";
        loadTimeInfo.content = orderInfo.trantime;
        robTimeInfo.infoList.add(loadTimeInfo);

        DetailItemInfo unloadTimeInfo = new DetailItemInfo();
        unloadTimeInfo.title = "收货时间：";
        unloadTimeInfo.content = orderInfo.recelvetime;
        robTimeInfo.infoList.add(unloadTimeInfo);

        detailInfoList.add(robTimeInfo);
        detailInfoList.add(new DetailLineInfo());

        DetailRemarkInfo remarkInfo = new DetailRemarkInfo();
        remarkInfo.title = "备注信息";
        remarkInfo.isShowTitleTip = true;
        // Remarks are joined in the order transport, receive, end-order. A newline goes before the
        // second and third only when that remark is non-empty. So a missing transremark with
        // recelveremark "A" gives "\nA", and three empty remarks give "".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(orderInfo.transremark)) {
            stringBuilder.append(orderInfo.transremark);
        }
        if (!TextUtils.isEmpty(orderInfo.recelveremark)) {
            stringBuilder.append("\n");
            stringBuilder.append(orderInfo.recelveremark);
        }
        if (!TextUtils.isEmpty(orderInfo.endorderremark)) {
            stringBuilder.append("\n");
            stringBuilder.append(orderInfo.endorderremark);
        }
        remarkInfo.remark = stringBuilder.toString();
        detailInfoList.add(remarkInfo);

        DetailOperateInfo operateInfo = new DetailOperateInfo();
        operateInfo.operateInfoList = new ArrayList<>();
        // The two conditions are complements, so exactly one branch runs. With no fcid, only a
        // freight-calculation button is offered. With an fcid, the buttons are cancel calculation
        // and then payment request. Each button carries orderInfo for its action.
        if (TextUtils.isEmpty(orderInfo.fcid)) {
            OrderOperateInfo operateInfo2 = new OrderOperateInfo();
            operateInfo2.operate = "运费计算";
            operateInfo2.iOrderOperate = new FreightAction();
            operateInfo2.orderInfo = orderInfo;
            operateInfo.operateInfoList.add(operateInfo2);
        } else if (!TextUtils.isEmpty(orderInfo.fcid)) {
            OrderOperateInfo operateInfo2 = new OrderOperateInfo();
            operateInfo2.operate = "撤销计算";
            operateInfo2.iOrderOperate = new CancelCalculationAction();
            operateInfo2.orderInfo = orderInfo;
            operateInfo.operateInfoList.add(operateInfo2);

            OrderOperateInfo operateInfo3 = new OrderOperateInfo();
            operateInfo3.operate = "付款申请";
            operateInfo3.iOrderOperate = new PaymentListAction();
            operateInfo3.orderInfo = orderInfo;
            operateInfo.operateInfoList.add(operateInfo3);
        }
        // type is 1 for every order built here, whichever buttons were added.
        operateInfo.type = 1;
        detailInfoList.add(operateInfo);

        return detailInfoList;
    }

    @Override public int getViewType() {
        return 0;
    }

    /**
     * A constant: this strategy returns 3, while SourceOrderStrategy returns 1.
     */
    @Override public int getSpanCount() {
        return 3;
    }
}
