/*
 * Serves the list of orders that searchOrders selects with status 1, isout 1 and istrue -1. It
 * builds a string parameter map from an OrderCondition and returns the Observable from the
 * matching OrderApi call. It also turns one OrderInfo into a status string or an ordered list of
 * detail sections for the detail screen. No state is kept between calls, and each request creates
 * its own OrderApi from the Retrofit instance held by ApiManager.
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
import java.util.Map;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.search.OrderListContract;
import io.reactivex.Observable;

public class TransitOrderModel implements OrderListContract {

    /**
     * The status, isout and istrue filters, the create_time descending sort and the page size of
     * 10 are sent on every call. Only page and the optional code change. For example, page 2 with
     * an empty searchKey sends page=2 and no code key.
     */
    @Override
    public Observable searchOrders(OrderCondition condition) {
        Map<String, String> params = new HashMap<>();
        params.put("offset", "0");
        params.put("status", "1");
        params.put("limit", "10");
        params.put("isout", "1");
        params.put("istrue", "-1");
        params.put("order", "desc");
        params.put("sort", "create_time");
        // The page number is converted to text by string concatenation so it fits the string-only
        // map.
        params.put("page", condition.page + "");
        if (!TextUtils.isEmpty(condition.searchKey)) {
            params.put("code", condition.searchKey);
        }
        // The request is not started here; the caller's subscription to the returned Observable
        // triggers it.
        return ApiManager.getInstance().retrofit.create(OrderApi.class)
                .listSearchCarByDispatcher(params);


    }

    /**
     * Looks up order sources for a single bill number, 10 per page, newest sendordertime first.
     * billno goes into the map exactly as held by the condition, with no empty check.
     */
    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {

        Map<String, String> params = new HashMap<>();
        params.put("limit", "10");
        params.put("offset", "1");
        params.put("order", "desc");
        params.put("sort", "sendordertime");
        params.put("isstatus", "1");
        params.put("page", condition.page + "");
        params.put("billno", condition.billNo);

        return ApiManager.getInstance().retrofit.create(OrderApi.class)
                .listOrderSource(params);

    }

    /**
     * The returned text is HTML: isstatetext sits inside a red font tag and is shown coloured only
     * when the caller renders the string as HTML.
     */
    @Override
    public String getStatusText(OrderInfo order) {
        return "状态：<font color='#FF0000'>"
                + order.isstatetext + "</font>";

    }

    /**
     * Neither a subtitle nor a dispatch number is produced for these orders; both this method and
     * getDispatchNo return null.
     */
    @Override
    public String getSubtitle(OrderInfo order) {
        return null;
    }

    @Override
    public String getDispatchNo(OrderInfo order) {
        return null;
    }

    /**
     * Returns six entries whose list order is the screen order: the order card, a separator, time
     * info, vehicle info, a separator, then remarks. Each value is copied from the order into a
     * titled DetailItemInfo with its unit suffix appended.
     */
    @Override
    public List buildDetailList(OrderInfo order) {
        List result = new ArrayList<>();

        /********************************** 订单 **********************************/
        DetailInfo ddInfo = new DetailInfo();
        ddInfo.spanCount = 2;
        ddInfo.topLeftText = "货源单号：" + order.billno;
        ddInfo.topRightText = "发单人：" + order.placeusername;
        ddInfo.infoList = new ArrayList<>();
        DetailItemInfo shuliang = new DetailItemInfo();
        shuliang.title = "数量：";
        shuliang.content = order.quantity + "（件）";
        ddInfo.infoList.add(shuliang);

        shuliang = new DetailItemInfo();
        shuliang.title = "最低价：";
        shuliang.content = order.baseprice + "（元/吨）";     //最低价 baseprice
        ddInfo.infoList.add(shuliang);

        shuliang = new DetailItemInfo();
        shuliang.title = "初始重量：";
        shuliang.content = order.weight + "（吨）";
        ddInfo.infoList.add(shuliang);

        shuliang = new DetailItemInfo();
        shuliang.title = "金额：";
        shuliang.content = order.totalprice + "（元）";
        ddInfo.infoList.add(shuliang);

        shuliang = new DetailItemInfo();
        shuliang.title = "拆单重量：";
        shuliang.content = order.detachweight + "（吨）";
        ddInfo.infoList.add(shuliang);

        shuliang = new DetailItemInfo();
        shuliang.title = "不含税：";
        shuliang.content = order.baseprice + "（元/吨）";
        ddInfo.infoList.add(shuliang);

        shuliang = new DetailItemInfo();
        shuliang.title = "剩余重量：";
        shuliang.content = order.leftweight + "（吨）";      //总剩余量 leftweight
        ddInfo.infoList.add(shuliang);

        shuliang = new DetailItemInfo();
        shuliang.title = "含税：";
        shuliang.content = order.taxprice + "（元/吨）";
        ddInfo.infoList.add(shuliang);
        ddInfo.bottomLeftText = "货物类型：" + order.goodstypetext;    //货物类型

        // equals runs only after isEmpty has ruled out null. The value 1 marks the order 可拆, and
        // every other value, including empty, marks it 不可拆.
        if (!TextUtils.isEmpty(order.detachable) && order.detachable.equals("1")) {   //是否可拆单
            ddInfo.bottomMiddleText = "可拆";
        } else {
            ddInfo.bottomMiddleText = "不可拆";
        }
        // A constant label that is set the same way for every order.
        ddInfo.bottomRightText = "含税运输";
        result.add(ddInfo);


        //间隔
        result.add(new DetailLineInfo());

        /********************************** 时间信息 **********************************/
        DetailInfo sjInfo = new DetailInfo();
        sjInfo.title = "时间信息";
        sjInfo.isShowTitleTip = true;
        sjInfo.infoList = new ArrayList<>();
        DetailItemInfo timeInfo = new DetailItemInfo();
        timeInfo.title = "创建时间：";
        timeInfo.content = order.create_time;   //创建时间
        sjInfo.infoList.add(timeInfo);

        timeInfo = new DetailItemInfo();
        timeInfo.title = "有效时间：";
        timeInfo.content = order.ordertruetime;    //有效时间
        sjInfo.infoList.add(timeInfo);

        timeInfo = new DetailItemInfo();
        timeInfo.title = "发单时间：";
        timeInfo.content = order.sendordertime;  //发单时间
        sjInfo.infoList.add(timeInfo);

        timeInfo = new DetailItemInfo();
        timeInfo.title = "装货截止时间：";
        timeInfo.content = order.lendtime;  //装货截止时间
        sjInfo.infoList.add(timeInfo);

        DetailItemInfo etUnInfo = new DetailItemInfo();
        etUnInfo.title = "预计卸车时间：";
        // unloadearlhours is shown as given, followed by a space and 小时.
        etUnInfo.content = order.unloadearlhours + " 小时";
        sjInfo.infoList.add(etUnInfo);
        result.add(sjInfo);

        /********************************** 车辆信息 **********************************/
        DetailInfo clInfo = new DetailInfo();
        clInfo.title = "车辆信息";
        clInfo.isShowTitleTip = true;
        clInfo.infoList = new ArrayList<>();

        DetailItemInfo vehicleInfo = new DetailItemInfo();
        vehicleInfo.title = "发送距离：";
        vehicleInfo.content = order.senddistance + "（km）";
        clInfo.infoList.add(vehicleInfo);

        vehicleInfo = new DetailItemInfo();
        vehicleInfo.title = "预计里程：";
        vehicleInfo.content = order.senddistance + "（km）";
        clInfo.infoList.add(vehicleInfo);

        String maxWeightText;
        // An empty or null weightmax shows 不限; a value such as 25 is shown as 25吨.
        if (TextUtils.isEmpty(order.weightmax)) {
            maxWeightText = "不限";
        } else {
            maxWeightText = order.weightmax + "吨";
        }
        vehicleInfo = new DetailItemInfo();
        vehicleInfo.title = "最大吨位：";
        vehicleInfo.content = maxWeightText;
        clInfo.infoList.add(vehicleInfo);

        vehicleInfo = new DetailItemInfo();
        vehicleInfo.title = "车长：";
        String lengthmax = order.lengthmax ;
        String lengthmin = order.lengthmin;
        // 不限 appears only when both ends are null or empty. Otherwise each null end becomes blank
        // text around the dash: min 3 with max null gives 3-米, and min null with max 13 gives
        // -13米. An empty string prints as blank in the same way.
        if (TextUtils.isEmpty(lengthmax) && TextUtils.isEmpty(lengthmin)) {
            vehicleInfo.content = "不限";
        } else {
            vehicleInfo.content = (lengthmin == null ? "" : lengthmin) + "-"
                    + (lengthmax == null ? "" : lengthmax) + "米";
        }
        clInfo.infoList.add(vehicleInfo);
        result.add(clInfo);

        //间隔
        result.add(new DetailLineInfo());

        /********************************** 备注信息 **********************************/
        DetailRemarkInfo remarkInfo = new DetailRemarkInfo();
        remarkInfo.title = "备注信息";
        remarkInfo.isShowTitleTip = true;
        // Remarks are shown unchanged, with no check for an empty value.
        remarkInfo.remark = order.remarks;
        result.add(remarkInfo);

        return result;
    }

    /**
     * The span count is fixed at 1 and the view type at 0 for every call.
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
    public String getSearchHint() {
        // Placeholder text for this list's search field.
        return "按货源单号或目的地查询";
    }
}
