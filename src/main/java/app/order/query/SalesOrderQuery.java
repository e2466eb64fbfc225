/*
 * Supplies the sales-order version of the order list contract. searchOrders and
 * queryOrdersByDispatch both call listByBillType with the same fixed paging, sort and isstatus "1"
 * values. Search narrows by businessno or salesmanusername, and the dispatch query narrows by
 * billNo. getStatusText wraps the server's isstatetext in a red font tag. buildDetailList builds a
 * header card, a divider, time and vehicle cards, another divider and the remarks, with no action
 * bar. The class holds no state.
 */
package app.order.query;

import android.text.TextUtils;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.search.OrderListContract;
import app.resource.util.SearchKeyValidator;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesOrderQuery implements OrderListContract {

    @Override
    public Observable searchOrders(OrderCondition condition) {

        Map<String, String> options = new HashMap<>();
        options.put("limit","10");
        options.put("offset","0");
        options.put("order","desc");
        options.put("sort","create_time");
        options.put("isstatus","1");

        // The page comes from the condition; a null or empty searchKey leaves the fixed filters
        // only.
        options.put("page",condition.page+"");
        if(!TextUtils.isEmpty(condition.searchKey)){
            // Keys accepted as order numbers are sent as businessno; any other text is sent as a
            // salesperson user name.
            if (SearchKeyValidator.isOrderNumber(condition.searchKey)){
                options.put("businessno",condition.searchKey);
            }else {
                options.put("salesmanusername",condition.searchKey);
            }
        }


        return ApiManager.getInstance().retrofit.create(OrderApi.class).listByBillType(options);
    }

    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {

        // Repeats the fixed values of searchOrders so both queries page and sort alike; billno
        // takes the place of the search key, and a null billNo is put into the map as null.
        Map<String, String> options = new HashMap<>();
        options.put("limit","10");
        options.put("offset","0");
        options.put("order","desc");
        options.put("sort","create_time");
        options.put("isstatus","1");

        options.put("page",condition.page+"");
        options.put("billno",condition.billNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listByBillType(options);
    }

    @Override
    public String getSearchHint() {
        // The hint names the same two search targets that searchOrders chooses between.
        return "按销售单号或销售员";
    }


    @Override
    public String getStatusText(OrderInfo info) {
        // info must be non-null; a null isstatetext is shown as the text "null" inside the red
        // tag.
        StringBuilder sBuilder = new StringBuilder();
        return sBuilder.append("状态：<font color='#FF0000'>").append(info.isstatetext).append("</font>").toString();
    }

    @Override
    public String getSubtitle(OrderInfo info) {
        return null;
    }

    @Override
    public String getDispatchNo(OrderInfo info) {
        // Sales orders expose no dispatch number, so this is null for every info.
        return null;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public List buildDetailList(OrderInfo orderInfo) {
        DetailInfo detailInfo;

        List list = new ArrayList<>();

        detailInfo = new DetailInfo();
        // With two columns the eight items form four rows: quantity/lowest price, initial
        // weight/amount, split weight/untaxed price, remaining weight/taxed price.
        detailInfo.spanCount = 2;

        detailInfo.topLeftText = new StringBuilder().append("货源单号：").append(orderInfo.billno).toString();
        detailInfo.topRightText = new StringBuilder().append("发单人：").append(orderInfo.placeusername).toString();

        detailInfo.infoList = new ArrayList<>();

        DetailItemInfo itemInfo = new DetailItemInfo();
        itemInfo.title = "数量：";
        itemInfo.content = new StringBuilder().append(orderInfo.quantity).append("（件）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "最低价：";
        itemInfo.content = new StringBuilder().append(orderInfo.baseprice).append("（元/吨）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "初始重量：";
        itemInfo.content = new StringBuilder().append(orderInfo.weight).append("（吨）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "金额：";
        itemInfo.content = new StringBuilder().append(orderInfo.totalprice).append("（元）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "拆单重量：";
        itemInfo.content = new StringBuilder().append(orderInfo.detachweight).append("（吨）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "不含税：";
        itemInfo.content = new StringBuilder().append(orderInfo.baseprice).append("（元/吨）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "剩余重量：";
        itemInfo.content = new StringBuilder().append(orderInfo.leftweight).append("（吨）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "含税：";
        itemInfo.content = new StringBuilder().append(orderInfo.taxprice).append("（元/吨）").toString();
        detailInfo.infoList.add(itemInfo);

        detailInfo.bottomLeftText = new StringBuilder().append("货物类型：").append(orderInfo.goodstypetext).toString();
        // Only the exact value "1" gives "可拆"; null, empty or any other value gives "不可拆".
        if (!TextUtils.isEmpty(orderInfo.detachable)) {
            if (orderInfo.detachable.equals("1")) {
                detailInfo.bottomMiddleText = "可拆";
            } else {
                detailInfo.bottomMiddleText = "不可拆";
            }
        } else {
            detailInfo.bottomMiddleText = "不可拆";
        }
        // This label is fixed and does not depend on the order.
        detailInfo.bottomRightText = "含税运输";

        list.add(detailInfo);

        // 横线
        DetailLineInfo lineInfo = new DetailLineInfo();
        list.add(lineInfo);

        // 时间信息
        detailInfo = new DetailInfo();
        detailInfo.title = "时间信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();

        itemInfo = new DetailItemInfo();
        itemInfo.title = "创建时间：";
        itemInfo.content = orderInfo.create_time;
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "有效时间：";
        itemInfo.content = orderInfo.ordertruetime;
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "发单时间：";
        itemInfo.content = orderInfo.sendordertime;
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "装货截止时间：";
        itemInfo.content = orderInfo.lendtime;
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "预计卸车时间：";
        // The hours value is appended without checks, so a missing value shows "null 小时".
        itemInfo.content = new StringBuilder().append(orderInfo.unloadearlhours).append(" 小时").toString();
        detailInfo.infoList.add(itemInfo);
        list.add(detailInfo);

        // 车辆信息
        detailInfo = new DetailInfo();
        detailInfo.title = "车辆信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();

        itemInfo = new DetailItemInfo();
        itemInfo.title = "发送距离：";
        itemInfo.content = new StringBuilder().append(orderInfo.senddistance).append("（km）").toString();
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "预计里程：";
        itemInfo.content = new StringBuilder().append(orderInfo.senddistance).append("（km）").toString();
        detailInfo.infoList.add(itemInfo);


        // An empty or null weightmax shows "不限"; otherwise "吨" is appended, so "30" becomes "30吨".
        String weightmax = orderInfo.weightmax;
        if (TextUtils.isEmpty(weightmax)) {
            weightmax = "不限";
        } else {
            weightmax += "吨";
        }

        itemInfo = new DetailItemInfo();
        itemInfo.title = "最大吨位：";
        itemInfo.content = weightmax;
        detailInfo.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "车长：";

        String lengthmax = orderInfo.lengthmax;
        String lengthmin = orderInfo.lengthmin;
        // "不限" appears only when both bounds are empty; otherwise a null bound prints as blank, so
        // min "9.6" with max null gives "9.6-米".
        if (TextUtils.isEmpty(lengthmax) && TextUtils.isEmpty(lengthmin)) {
            itemInfo.content = "不限";
        } else {
            itemInfo.content = new StringBuilder().append(lengthmin == null ? "" : lengthmin).append("-").append(lengthmax == null ? "" : lengthmax).append("米").toString();
        }
        detailInfo.infoList.add(itemInfo);

        list.add(detailInfo);

        // 横线
        lineInfo = new DetailLineInfo();
        list.add(lineInfo);

        // 备注信息
        DetailRemarkInfo detailRemarkInfo = new DetailRemarkInfo();
        detailRemarkInfo.title = "备注信息";
        detailRemarkInfo.isShowTitleTip = true;
        // Unlike the dispatch variant, a single remarks field is assigned directly and may be
        // null.
        detailRemarkInfo.remark = orderInfo.remarks;
        list.add(detailRemarkInfo);

        return list;
    }
}
