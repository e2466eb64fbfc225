/*
 * Implements OrderListContract for source orders. searchOrders pages through
 * listSearchCarByDispatcher with an optional code filter. queryOrdersByDispatch pages through
 * listOrderSource, filtered by the condition's bill number. getDispatchNo and getSubtitle return
 * no value, and getStatusText wraps the server-supplied isstatetext in red HTML. buildDetailList
 * turns one OrderInfo into basic, time, vehicle and remark sections with separators and no
 * operation buttons. No state is kept between calls.
 */
package app.order.query;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.search.OrderListContract;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 货源单
 */
public class SourceOrderStrategy implements OrderListContract {

    /**
     * Pages by condition.page with offset 0 and status 1. When the search key is non-empty it is
     * sent unchanged as code, with no split into number, name or plate as in RobbedOrderStrategy.
     */
    @Override public Observable searchOrders(OrderCondition condition) {
        HashMap<String, String> map = new HashMap<>();
        map.put("offset", "0");
        map.put("status", "1");
        map.put("limit", "10");
        map.put("order", "desc");
        map.put("sort", "create_time");
        map.put("page", condition.page + "");
        if (!TextUtils.isEmpty(condition.searchKey)) {
            map.put("code", condition.searchKey);
        }
        return ApiManager.getInstance().retrofit
                .create(OrderApi.class)
                .listSearchCarByDispatcher(map);
    }

    /**
     * The filter here is billno, taken from condition.billNo; condition.dispatchNo is not read.
     * Unlike searchOrders in this class, offset is 1 and results sort by sendordertime.
     */
    @Override public Observable queryOrdersByDispatch(OrderCondition condition) {

        //limit, offset, order, sort, isstatus, billno, page

        HashMap<String, String> map = new HashMap<>();
        map.put("limit", "10");
        map.put("offset", "1");
        map.put("order", "desc");
        map.put("sort", "sendordertime");
        map.put("isstatus", "1");
        map.put("page", condition.page + "");
        map.put("billno", condition.billNo);
        return ApiManager.getInstance().retrofit
                .create(OrderApi.class)
                .listOrderSource(map);
    }

    @Override public String getSearchHint() {
        return "按货源单号或目的地查询";
    }

    /**
     * Always null for this strategy, whatever order is passed.
     */
    @Override public String getDispatchNo(OrderInfo orderInfo) {
        return null;
    }

    /**
     * orderInfo must be non-null. The text is the server's isstatetext, always in red, and it
     * shows as "null" when the field is absent.
     */
    @Override public String getStatusText(OrderInfo orderInfo) {
        String status = "状态：<font color='#FF0000'>" + orderInfo.isstatetext + "</font>";
        return status;
    }

    @Override public String getSubtitle(OrderInfo orderInfo) {
        return null;
    }

    /**
     * Every field is read directly, so orderInfo must be non-null. Unlike RobbedOrderStrategy, the
     * list ends with the remark section and has no DetailOperateInfo, so no action buttons are
     * built.
     */
    @Override public List buildDetailList(OrderInfo orderInfo) {
        List detailInfoList = new ArrayList<>();
        DetailInfo basicInfo = new DetailInfo();
        // With spanCount 2, the eight basic items pair as quantity/lowest price, initial
        // weight/amount, split weight/tax-exclusive price and remaining weight/tax-inclusive
        // price.
        basicInfo.spanCount = 2;
        basicInfo.topLeftText = "货源单号：" + orderInfo.billno;
        basicInfo.topRightText = "发单人：" + orderInfo.placeusername;

        basicInfo.infoList = new ArrayList<>();
        DetailItemInfo numberInfo = new DetailItemInfo();
        numberInfo.title = "数量：";
        numberInfo.content = orderInfo.quantity + "（件）";
        basicInfo.infoList.add(numberInfo);

        DetailItemInfo priceInfo = new DetailItemInfo();
        priceInfo.title = "最低价：";
        priceInfo.content = orderInfo.baseprice + "（元/吨）";
        basicInfo.infoList.add(priceInfo);

        DetailItemInfo initWeightInfo = new DetailItemInfo();
        initWeightInfo.title = "初始重量：";
        initWeightInfo.content = orderInfo.weight + "（吨）";
        basicInfo.infoList.add(initWeightInfo);

        DetailItemInfo finalAmountInfo = new DetailItemInfo();
        finalAmountInfo.title = "金额：";
        finalAmountInfo.content = orderInfo.totalprice + "（元）";
        basicInfo.infoList.add(finalAmountInfo);

        DetailItemInfo splitWeightInfo = new DetailItemInfo();
        splitWeightInfo.title = "拆单重量：";
        splitWeightInfo.content = orderInfo.detachweight + "（吨）";
        basicInfo.infoList.add(splitWeightInfo);

        DetailItemInfo taxExcludeInfo = new DetailItemInfo();
        taxExcludeInfo.title = "不含税：";
        taxExcludeInfo.content = orderInfo.baseprice + "（元/吨）";
        basicInfo.infoList.add(taxExcludeInfo);

        DetailItemInfo remainingWeightInfo = new DetailItemInfo();
        remainingWeightInfo.title = "剩余重量：";
        remainingWeightInfo.content = orderInfo.leftweight + "（吨）";
        basicInfo.infoList.add(remainingWeightInfo);

        DetailItemInfo taxIncludeInfo = new DetailItemInfo();
        taxIncludeInfo.title = "含税：";
        taxIncludeInfo.content = orderInfo.taxprice + "（元/吨）";
        basicInfo.infoList.add(taxIncludeInfo);

        basicInfo.bottomLeftText = "货物类型：" + orderInfo.goodstypetext;
        // Only a detachable value of exactly "1" shows as detachable. Null, empty or any other
        // value shows as not detachable.
        if (!TextUtils.isEmpty(orderInfo.detachable) && orderInfo.detachable.equals("1")) {
            basicInfo.bottomMiddleText = "可拆";
        } else {
            basicInfo.bottomMiddleText = "不可拆";
        }
        // The tax label is fixed text, not read from orderInfo.
        basicInfo.bottomRightText = "含税运输";
        detailInfoList.add(basicInfo);
        detailInfoList.add(new DetailLineInfo());

        DetailInfo timeInfo = new DetailInfo();
        timeInfo.title = "时间信息";
        timeInfo.isShowTitleTip = true;
        timeInfo.infoList = new ArrayList<>();
        DetailItemInfo createTime = new DetailItemInfo();
        createTime.title = "创建时间：";
        createTime.content = orderInfo.create_time;
        timeInfo.infoList.add(createTime);

        DetailItemInfo itemInfo = new DetailItemInfo();
        itemInfo.title = "有效时间：";
        itemInfo.content = orderInfo.ordertruetime;
        timeInfo.infoList.add(itemInfo);

        DetailItemInfo itemInfo6 = new DetailItemInfo();
        itemInfo6.title = "发单时间：";
        itemInfo6.content = orderInfo.sendordertime;
        timeInfo.infoList.add(itemInfo6);

        DetailItemInfo itemInfo2 = new DetailItemInfo();
        itemInfo2.title = "装货截止时间：";
        itemInfo2.content = orderInfo.lendtime;
        timeInfo.infoList.add(itemInfo2);

        DetailItemInfo itemInfo4 = new DetailItemInfo();
        itemInfo4.title = "预计卸车时间：";
        itemInfo4.content = orderInfo.unloadearlhours + " 小时";
        timeInfo.infoList.add(itemInfo4);
        detailInfoList.add(timeInfo);
        DetailInfo carInfo = new DetailInfo();
        carInfo.title = "车辆信息";
        carInfo.isShowTitleTip = true;

        carInfo.infoList = new ArrayList<>();
        DetailItemInfo detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "发送距离：";
        detailItemInfo.content = orderInfo.senddistance + "（km）";
        carInfo.infoList.add(detailItemInfo);

        DetailItemInfo itemInfo3 = new DetailItemInfo();
        itemInfo3.title = "预计里程：";
        itemInfo3.content = orderInfo.senddistance + "（km）";
        carInfo.infoList.add(itemInfo3);

        String tonnageStr;
        // A null or empty weightmax means no limit. Otherwise the value gets a ton suffix; for
        // example, "30" gives "30吨".
        if (TextUtils.isEmpty(orderInfo.weightmax)) {
            tonnageStr = "不限";
        } else {
            tonnageStr = orderInfo.weightmax + "吨";
        }
        DetailItemInfo detailItemInfo2 = new DetailItemInfo();
        detailItemInfo2.title = "最大吨位：";
        detailItemInfo2.content = tonnageStr;
        carInfo.infoList.add(detailItemInfo2);

        String carLengthStr;
        DetailItemInfo detailItemInfo3 = new DetailItemInfo();
        detailItemInfo3.title = "车长：";
        String maxLengthStr = orderInfo.lengthmax;
        String minLengthStr = orderInfo.lengthmin;
        // The length is unlimited only when both bounds are empty. Otherwise a null bound becomes
        // an empty string before joining. For example, min "9.6" with a null max gives "9.6-米",
        // and min "4.2" with max "13" gives "4.2-13米".
        if (TextUtils.isEmpty(maxLengthStr) && TextUtils.isEmpty(minLengthStr)) {
            carLengthStr = "不限";
        } else {
            carLengthStr = (minLengthStr == null ? "" : minLengthStr) + "-" + (maxLengthStr == null ? "" : maxLengthStr) + "米";
        }
        detailItemInfo3.content = carLengthStr;
        carInfo.infoList.add(detailItemInfo3);
        detailInfoList.add(carInfo);

        detailInfoList.add(new DetailLineInfo());
        DetailRemarkInfo remarkInfo = new DetailRemarkInfo();
        remarkInfo.title = "备注信息";
        remarkInfo.isShowTitleTip = true;
        // remarks is assigned as is, without the joining of several remark fields that robbed
        // orders use.
        remarkInfo.remark = orderInfo.remarks;
        detailInfoList.add(remarkInfo);
        return detailInfoList;
    }

    @Override public int getViewType() {
        return 0;
    }

    /**
     * A constant: 1 here, against 3 in RobbedOrderStrategy.
     */
    @Override public int getSpanCount() {
        return 1;
    }
}
