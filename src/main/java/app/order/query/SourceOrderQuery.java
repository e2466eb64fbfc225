/*
 * Supplies the source-order variant of OrderListContract. searchOrders and queryOrdersByDispatch
 * each build a string map of fixed filters plus the caller's page and key, then return the
 * Observable from the matching OrderApi call on ApiManager's Retrofit instance. buildDetailList
 * turns one OrderInfo into a header card, a time section, a vehicle section, two dividers and a
 * remark record, in display order. getStatusText returns HTML, and getSubtitle and getDispatchNo
 * return null. No state is held between calls.
 */
package app.order.query;

import android.text.TextUtils;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.search.OrderListContract;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;

public class SourceOrderQuery implements OrderListContract {
    /**
     * The filters are fixed at offset 0, status 1, limit 10, isout -1 and istrue 0, sorted newest
     * first by create_time. The request goes to listSearchCarByDispatcher.
     */
    @Override
    public Observable searchOrders(OrderCondition params) {
        HashMap<String, String> map = new HashMap<>();
        map.put("offset", "0");
        map.put("status", "1");
        map.put("limit", "10");
        map.put("isout", "-1");
        map.put("istrue", "0");
        map.put("order", "desc");
        map.put("sort", "create_time");
        map.put("page", params.page + "");
        // TextUtils.isEmpty is true for null as well as for an empty string, so code is sent only
        // for a real key; otherwise the list is requested without a keyword.
        if (!TextUtils.isEmpty(params.searchKey))
            map.put("code",params.searchKey);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listSearchCarByDispatcher(map);
    }

    /**
     * Looks orders up by bill number through listOrderSource. It sends offset 1, isstatus 1 and
     * newest-first sorting by sendordertime, and billNo is put in the map even when null.
     */
    @Override
    public Observable queryOrdersByDispatch(OrderCondition params) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", "10");
        map.put("offset", "1");
        map.put("order", "desc");
        map.put("sort", "sendordertime");
        map.put("isstatus", "1");
        map.put("page", params.page + "");
        map.put("billno",params.billNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listOrderSource(map);
    }

    /**
     * A single column, against two in the dispatch variant.
     */
    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String getStatusText(OrderInfo order) {
        // Wraps the state in a red font tag, so a state X gives 状态：<font color='#FF0000'>X</font>.
        // The tag appears as literal text unless the caller renders the string as HTML.
        StringBuilder statusS = new StringBuilder("状态：<font color='#FF0000'>");
        return statusS.append(order.isstatetext).append("</font>").toString();
    }

    @Override
    public String getSubtitle(OrderInfo order) {
        return null;
    }

    @Override
    public String getDispatchNo(OrderInfo order) {
        return null;
    }

    /**
     * Starts with a header card that carries four corner texts and a two-column grid of eight
     * figures. A divider, the time section, the vehicle section, another divider and the remark
     * record follow, all in one raw List of mixed types.
     */
    @Override
    public List buildDetailList(OrderInfo order) {
        List list = new ArrayList();
        DetailInfo head = new DetailInfo();
        head.spanCount = 2;
        head.topLeftText = new StringBuilder("货源单号：").append(order.billno).toString();
        head.topRightText = new StringBuilder("发单人：").append(order.placeusername).toString();
        head.infoList = new ArrayList<>();
        DetailItemInfo goodsInfo = new DetailItemInfo();
        goodsInfo.title = "数量：";
        StringBuilder goodsNum = new StringBuilder();
        goodsInfo.content = goodsNum.append(order.quantity).append("（件）").toString();
        head.infoList.add(goodsInfo);
        DetailItemInfo lowestPriceInfo = new DetailItemInfo();
        lowestPriceInfo.title = "最低价：";
        StringBuilder lowestPrice = new StringBuilder();
        lowestPriceInfo.content = lowestPrice.append(order.baseprice).append("（元/吨）").toString();

        head.infoList.add(lowestPriceInfo);
        DetailItemInfo originWeightInfo = new DetailItemInfo();
        originWeightInfo.title = "初始重量：";
        StringBuilder originWeight = new StringBuilder();
        originWeightInfo.content = originWeight.append(order.weight).append("（吨）").toString();

        head.infoList.add(originWeightInfo);
        DetailItemInfo moneyInfo = new DetailItemInfo();
        moneyInfo.title = "金额：";
        StringBuilder money = new StringBuilder();
        moneyInfo.content = money.append(order.totalprice).append("（元）").toString();

        head.infoList.add(moneyInfo);
        DetailItemInfo takeWeightInfo = new DetailItemInfo();
        takeWeightInfo.title = "拆单重量：";
        StringBuilder takeWeight = new StringBuilder();
        takeWeightInfo.content = takeWeight.append(order.detachweight).append("（吨）").toString();

        head.infoList.add(takeWeightInfo);
        DetailItemInfo noTaxInfo = new DetailItemInfo();
        noTaxInfo.title = "不含税：";
        StringBuilder noTax = new StringBuilder();
        // The tax-exclusive price reuses baseprice, the same value shown above as the lowest
        // price.
        noTaxInfo.content = noTax.append(order.baseprice).append("（元/吨）").toString();

        head.infoList.add(noTaxInfo);
        DetailItemInfo leftWeightInfo = new DetailItemInfo();
        leftWeightInfo.title = "剩余重量：";
        StringBuilder leftWeight = new StringBuilder();
        leftWeightInfo.content = leftWeight.append(order.leftweight).append("（吨）").toString();

        head.infoList.add(leftWeightInfo);
        DetailItemInfo taxInfo = new DetailItemInfo();
        taxInfo.title = "含税：";
        StringBuilder tax = new StringBuilder();
        taxInfo.content = tax.append(order.taxprice).append("（元/吨）").toString();

        head.infoList.add(taxInfo);
        StringBuilder bottomText = new StringBuilder("货物类型：");
        head.bottomLeftText = bottomText.append(order.goodstypetext).toString();
        // Only the exact string "1" counts as detachable; null, empty or any other value shows
        // 不可拆. The isEmpty test also keeps equals from being called on null.
        if (!TextUtils.isEmpty(order.detachable) && order.detachable.equals("1")) {
            head.bottomMiddleText = "可拆";
        } else {
            head.bottomMiddleText = "不可拆";
        }
        // Fixed text, independent of the order.
        head.bottomRightText = "含税运输";

        list.add(head);
        list.add(new DetailLineInfo());


        DetailInfo time = new DetailInfo();
        time.title = "时间信息";
        time.isShowTitleTip = true;
        time.infoList = new ArrayList<>();
        DetailItemInfo orderTimeInfo = new DetailItemInfo();
        orderTimeInfo.title = "创建时间：";
        orderTimeInfo.content = order.create_time;

        time.infoList.add(orderTimeInfo);
        DetailItemInfo truthTimeInfo = new DetailItemInfo();
        truthTimeInfo.title = "有效时间：";
        truthTimeInfo.content = order.ordertruetime;

        time.infoList.add(truthTimeInfo);
        DetailItemInfo sendTimeInfo = new DetailItemInfo();
        sendTimeInfo.title = "发单时间：";
        sendTimeInfo.content = order.sendordertime;

        time.infoList.add(sendTimeInfo);
        DetailItemInfo lendTimeInfo = new DetailItemInfo();
        lendTimeInfo.title = "装货截止时间：";
        lendTimeInfo.content = order.lendtime;

        // The loading deadline is added here, before the estimated unload time.
        time.infoList.add(lendTimeInfo);

        DetailItemInfo estimateTimeInfo = new DetailItemInfo();
        estimateTimeInfo.title = "预计卸车时间：";
        StringBuilder estimateTimeStr = new StringBuilder();
        // The unload estimate is the hour count followed by " 小时", so 6 gives "6 小时".
        estimateTimeInfo.content = estimateTimeStr.append(order.unloadearlhours).append(" 小时").toString();
        time.infoList.add(estimateTimeInfo);
        list.add(time);
        DetailInfo car = new DetailInfo();
        car.title = "车辆信息";
        car.isShowTitleTip = true;
        car.infoList = new ArrayList<>();
        DetailItemInfo sendOrderMeterInfo = new DetailItemInfo();
        sendOrderMeterInfo.title = "发送距离：";
        StringBuilder sendOrderMeterStr = new StringBuilder();
        sendOrderMeterInfo.content = sendOrderMeterStr.append(order.senddistance).append("（km）").toString();

        car.infoList.add(sendOrderMeterInfo);
        DetailItemInfo estimateCourseInfo = new DetailItemInfo();
        estimateCourseInfo.title = "预计里程：";
        StringBuilder estimateCourseStr = new StringBuilder();
        // The estimated mileage is taken from senddistance, the same field as the send-distance
        // row above it.
        estimateCourseInfo.content = estimateCourseStr.append(order.senddistance).append("（km）").toString();
        car.infoList.add(estimateCourseInfo);

        String maxWeight;
        // An empty or null weightmax shows 不限; otherwise the value is followed by 吨, so 30 gives
        // 30吨.
        if (TextUtils.isEmpty(order.weightmax)) {
            maxWeight = "不限";
        } else {
            StringBuilder maxWeightStr = new StringBuilder();
            maxWeight = maxWeightStr.append(order.weightmax).append("吨").toString();
        }
        DetailItemInfo vehicleTonsInfo = new DetailItemInfo();
        vehicleTonsInfo.title = "最大吨位：";
        vehicleTonsInfo.content = maxWeight;

        car.infoList.add(vehicleTonsInfo);
        DetailItemInfo vehicleLengthInfo = new DetailItemInfo();
        vehicleLengthInfo.title = "车长：";
        String maxLength = order.lengthmax;
        String minLength = order.lengthmin;
        // 不限 appears only when both bounds are empty. Otherwise a range is built with any missing
        // side left blank: min 4.2 and max null give 4.2-米, and an empty non-null bound also
        // prints as nothing.
        if (TextUtils.isEmpty(maxLength) && TextUtils.isEmpty(minLength)) {
            vehicleLengthInfo.content = "不限";
        } else {
            vehicleLengthInfo.content = (minLength == null ? "" : minLength) + "-"
                    + (maxLength == null ? "" : maxLength) + "米";
        }
        car.infoList.add(vehicleLengthInfo);

        list.add(car);
        list.add(new DetailLineInfo());
        // The remarks go into a DetailRemarkInfo instead of a DetailItemInfo, placed last after a
        // divider.
        DetailRemarkInfo remark = new DetailRemarkInfo();
        remark.title = "备注信息";
        remark.isShowTitleTip = true;
        remark.remark = order.remarks;
        list.add(remark);
        return list;
    }

    @Override
    public String getSearchHint() {
        // Hint text telling the user to search by source-order number or destination.
        return "按货源单号或目的地查询";
    }
}
