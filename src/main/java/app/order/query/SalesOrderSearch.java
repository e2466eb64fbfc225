/*
 * Serves the sales-order list through OrderListContract, with no fields and so no required call
 * order. searchOrders and queryOrdersByDispatch each build a new HashMap of string parameters from
 * limit 10 and offset 1, descending order, a sort column, isstatus 1 and the condition's page, and
 * return the Observable from OrderApi.listOrderSource. Search keys are routed to a business number
 * or a salesman filter. buildDetailList converts one OrderInfo into the ordered list of summary,
 * time and vehicle DetailInfo cards, DetailLineInfo separators and a final DetailRemarkInfo.
 */
package app.order.query;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network2.OrderApi;
import app.order.search.OrderListContract;
import app.network.ApiManager;
import app.resource.util.SearchKeyValidator;
import app.resource.ListHelper;
import io.reactivex.Observable;

public class SalesOrderSearch implements OrderListContract {
    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String getSearchHint() {
        return "按销售单号或销售员查询";
    }

    @Override
    public String getDispatchNo(OrderInfo order) {
        // Returns null for every order; no dispatch number is built for this list.
        return null;
    }

    @Override
    public Observable searchOrders(OrderCondition condition) {
        HashMap map = ListHelper.newMap("limit", "10", "offset", "1");
        map.put("order", "desc");
        // The sort column is put directly here, and putBoth instead carries isstatus=1 together
        // with billtype=0, a filter the dispatch query below does not add.
        map.put("sort", "create_time");
        ListHelper.appendAndPut(ListHelper.putBoth(map, "isstatus", "1", "billtype", "0"), condition.page, "", map, "page");
        // A null or "" search key adds no filter at all, leaving paging, sorting, status and bill
        // type as the only parameters.
        if (!TextUtils.isEmpty(condition.searchKey)) {
            if (SearchKeyValidator.isNumber(condition.searchKey)) {
                // A key accepted by SearchKeyValidator.isNumber, such as "123456", is matched as a
                // business number; any key it rejects is matched against the salesman user name.
                map.put("businessno", condition.searchKey);
            } else {
                map.put("salesmanusername", condition.searchKey);
            }
        }
        // A fresh OrderApi proxy is created from the shared ApiManager Retrofit instance on each
        // call.
        OrderApi serviceApi = ApiManager.getInstance().retrofit.create(OrderApi.class);
        return serviceApi.listOrderSource(map);
    }

    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {
        HashMap map = ListHelper.newMap("limit", "10", "offset", "1");
        map.put("order", "desc");
        // Sorts by sendordertime and omits billtype, unlike searchOrders; billNo is then put
        // unchecked, so null is stored as a null value.
        ListHelper.appendAndPut(ListHelper.putBoth(map, "sort", "sendordertime", "isstatus", "1"), condition.page, "", map, "page");
        map.put("billno", condition.billNo);
        OrderApi orderApi = ApiManager.getInstance().retrofit.create(OrderApi.class);
        return orderApi.listOrderSource(map);
    }

    @Override
    public String getSubtitle(OrderInfo order) {
        return null;
    }

    @Override
    public String getStatusText(OrderInfo order) {
        // The state text ends up between an opening #FF0000 font tag and its closing tag, so the
        // returned string contains HTML markup.
        return ListHelper.appendToString(ListHelper.newBuilder("状态：<font color='#FF0000'>"), order.isstatetext, "</font>");
    }

    @Override
    public List buildDetailList(OrderInfo order) {
        // The list is built in display order and mixes DetailInfo, DetailLineInfo and
        // DetailRemarkInfo objects, so readers of it must check each entry's type.
        List dataList = new ArrayList();
        DetailInfo detailInfo = new DetailInfo();
        detailInfo.spanCount = 2;
        detailInfo.topLeftText = ListHelper.newBuilder("货源单号：").append(order.billno).toString();
        detailInfo.topRightText = ListHelper.newBuilder("发单人：").append(order.placeusername).toString();
        detailInfo.infoList = new ArrayList<>();
        DetailItemInfo itemInfo = new DetailItemInfo();
        itemInfo.title = "数量：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.quantity, "（件）");
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "最低价：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.baseprice, "（元/吨）");
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "初始重量：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.weight, "（吨）");
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();

        itemInfo.title = "金额：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.totalprice, "（元）");
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "拆单重量：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.detachweight, "（吨）");
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "不含税：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.baseprice, "（元/吨）");
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "剩余重量：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.leftweight, "（吨）");
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "含税：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.taxprice, "（元/吨）");
        // The tax-included item reaches addAndNewBuilder rather than add(), and the builder it
        // returns, seeded with 货物类型：, gets goodstypetext appended to become bottomLeftText.
        detailInfo.bottomLeftText = ListHelper.addAndNewBuilder(detailInfo.infoList, itemInfo, "货物类型：").append(order.goodstypetext).toString();
        // Any value other than exactly "1", including null and "", yields 不可拆; testing isEmpty
        // first avoids calling equals on null.
        if (!TextUtils.isEmpty(order.detachable) && order.detachable.equals("1")) {
            detailInfo.bottomMiddleText = "可拆";
        } else {
            detailInfo.bottomMiddleText = "不可拆";
        }
        detailInfo.bottomRightText = "含税运输";
        dataList.add(detailInfo);
        dataList.add(new DetailLineInfo());
        detailInfo = new DetailInfo();
        detailInfo.title = "时间信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        itemInfo = new DetailItemInfo();
        itemInfo.title = "创建时间：";
        itemInfo.content = order.create_time;
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "有效时间：";
        itemInfo.content = order.ordertruetime;
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "发单时间：";
        itemInfo.content = order.sendordertime;
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "装货截止时间：";
        itemInfo.content = order.lendtime;
        detailInfo.infoList.add(itemInfo);
        dataList.add(detailInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "预计卸车时间：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.unloadearlhours, " 小时");
        // The returned object replaces detailInfo; its title and infoList are overwritten next, so
        // the time card's items do not carry into the vehicle card.
        detailInfo = ListHelper.addAndNewDetail(detailInfo.infoList, itemInfo, dataList, detailInfo);
        detailInfo.title = "车辆信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        itemInfo = new DetailItemInfo();
        itemInfo.title = "发送距离：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.senddistance, "（km）");
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "预计里程：";
        itemInfo.content = ListHelper.appendToString(new StringBuilder(), order.senddistance, "（km）");
        detailInfo.infoList.add(itemInfo);
        // Empty or null weightmax shows 不限; a value such as "30" is passed together with the unit
        // 吨.
        String weightMax = TextUtils.isEmpty(order.weightmax)? "不限" : ListHelper.appendToString(new StringBuilder(), order.weightmax, "吨");
        itemInfo = new DetailItemInfo();
        itemInfo.title = "最大吨位：";
        itemInfo.content = weightMax;
        // itemInfo now refers to what addAndNewItem returned, and the 车长 fields below are written
        // to that object before it is added at the end.
        itemInfo = ListHelper.addAndNewItem(detailInfo.infoList, itemInfo);
        itemInfo.title = "车长：";
        String carLengthMax = order.lengthmax;
        String carLengthMin = order.lengthmin;
        // One non-empty bound is enough for the range branch; 不限 needs both bounds empty.
        if (TextUtils.isEmpty(carLengthMax) && TextUtils.isEmpty(carLengthMin)) {
            itemInfo.content = "不限";
        } else {
            // A null bound is swapped for "" so concat never receives null; min null with max
            // "9.6" passes "", "-", "9.6", "米".
            itemInfo.content = ListHelper.concat(carLengthMin == null ? "" : carLengthMin, "-", carLengthMax == null ? "" : carLengthMax, "米");
        }
        detailInfo.infoList.add(itemInfo);
        dataList.add(detailInfo);
        dataList.add(new DetailLineInfo());

        DetailRemarkInfo remarkInfo = new DetailRemarkInfo();
        remarkInfo.title = "备注信息";
        remarkInfo.isShowTitleTip = true;
        // The remark is copied without any default, so a null remarks value stays null on the
        // DetailRemarkInfo.
        remarkInfo.remark = order.remarks;
        dataList.add(remarkInfo);
        return dataList;
    }
}
