/*
 * Implements the same order-list contract for source orders. searchOrders sends fixed filters plus
 * an optional code to listSearchCarByDispatcher, and queryOrdersByDispatch pages through
 * listOrderSource for one bill number; both build a new map per call and return the API's
 * Observable. The formatting methods show the server's status text in red and build a detail list
 * of header card, separator, time card, vehicle card, separator and remark block, with no action
 * buttons. No fields are kept between calls.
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

public class SourceOrderSearch implements OrderListContract {

    @Override
    public Observable searchOrders(OrderCondition orderCondition) {
        HashMap<String, String> data = new HashMap<>();
        data.put("offset", "0");
        data.put("status", "1");
        data.put("limit", "10");
        data.put("isout", "-1");
        data.put("istrue", "1");
        data.put("order", "desc");
        data.put("sort", "create_time");
        // The page is turned into text by concatenation; the other values are the same on every
        // search.
        data.put("page", orderCondition.page + "");
        // Whatever the user types goes into the single "code" value, with no classification of the
        // key.
        if (!TextUtils.isEmpty(orderCondition.searchKey)) {
            data.put("code", orderCondition.searchKey);
        }
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listSearchCarByDispatcher(data);
    }

    /**
     * Reads orderCondition.billNo and page; dispatchNo is not used here.
     */
    @Override
    public Observable queryOrdersByDispatch(OrderCondition orderCondition) {
        HashMap<String, String> data = new HashMap<>();
        data.put("limit", "10");
        data.put("offset", "1");
        data.put("order", "desc");
        data.put("sort", "sendordertime");
        data.put("isstatus", "1");
        data.put("page", orderCondition.page + "");
        data.put("billno", orderCondition.billNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listOrderSource(data);
    }


    @Override
    public String getSubtitle(OrderInfo orderInfo) {
        return null;
    }

    @Override
    public String getDispatchNo(OrderInfo orderInfo) {
        // Source orders report no dispatch number.
        return null;
    }

    @Override
    public String getStatusText(OrderInfo orderInfo) {
        // The status comes straight from the server's isstatetext with no null guard: a null
        // orderInfo throws NullPointerException, and a null isstatetext shows as "null".
        return "状态："
                + "<font color='#FF0000'>"
                + orderInfo.isstatetext
                + "</font>";
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public String getSearchHint() {
        return "按货源单号或目的地查询";
    }

    @Override
    public List<?> buildDetailList(OrderInfo orderInfo) {
        List<Object> result = new ArrayList<>();
        DetailInfo detailInfo = new DetailInfo();
        // The header card uses two columns for its eight priced and weighed entries.
        detailInfo.spanCount = 2;
        detailInfo.topLeftText = new StringBuilder()
                .append("货源单号：")
                .append(orderInfo.billno)
                .toString();
        detailInfo.topRightText = new StringBuilder()
                .append("发单人：")
                .append(orderInfo.placeusername)
                .toString();

        detailInfo.infoList = new ArrayList<>();
        DetailItemInfo itemInfo = new DetailItemInfo();
        itemInfo.title = "数量：";
        // Null numeric or text fields print as "null" before their unit, e.g. "null（件）".
        itemInfo.content = orderInfo.quantity + "（件）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "最低价：";
        itemInfo.content = orderInfo.baseprice + "（元/吨）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "初始重量：";
        itemInfo.content = orderInfo.weight + "（吨）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "金额：";
        itemInfo.content = orderInfo.totalprice + "（元）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "拆单重量：";
        itemInfo.content = orderInfo.detachweight + "（吨）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        // The 不含税 row shows baseprice, the same field as the 最低价 row; only 含税 reads taxprice.
        itemInfo.title = "不含税：";
        itemInfo.content = orderInfo.baseprice + "（元/吨）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "剩余重量：";
        itemInfo.content = orderInfo.leftweight + "（吨）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "含税：";
        itemInfo.content = orderInfo.taxprice + "（元/吨）";
        detailInfo.infoList.add(itemInfo);
        detailInfo.bottomLeftText = new StringBuilder()
                .append("货物类型：")
                .append(orderInfo.goodstypetext)
                .toString();
        // Only a detachable value of exactly "1" gives "可拆"; null, "" or "0" all give "不可拆". The
        // right-hand text is the fixed "含税运输" for every order.
        if (!TextUtils.isEmpty(orderInfo.detachable) && orderInfo.detachable.equals("1")) {
            detailInfo.bottomMiddleText = "可拆";
        } else {
            detailInfo.bottomMiddleText = "不可拆";
        }
        detailInfo.bottomRightText = "含税运输";
        result.add(detailInfo);

        result.add(new DetailLineInfo());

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
        // The unload time is a count of hours with " 小时" appended, not a timestamp.
        itemInfo.content = orderInfo.unloadearlhours + " 小时";
        detailInfo.infoList.add(itemInfo);
        result.add(detailInfo);
        detailInfo = new DetailInfo();
        detailInfo.title = "车辆信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        itemInfo = new DetailItemInfo();
        itemInfo.title = "发送距离：";
        itemInfo.content = orderInfo.senddistance + "（km）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "预计里程：";
        // Both distance rows read senddistance, so they always show the same value.
        itemInfo.content = orderInfo.senddistance + "（km）";
        detailInfo.infoList.add(itemInfo);
        // An empty or null weightmax shows "不限"; otherwise the unit is appended, so "30" gives
        // "30吨".
        String maxWeight = "不限";
        if (!TextUtils.isEmpty(orderInfo.weightmax)) {
            maxWeight = orderInfo.weightmax + "吨";
        }
        itemInfo = new DetailItemInfo();
        itemInfo.title = "最大吨位：";
        itemInfo.content = maxWeight;
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "车长：";
        String lengthMax = orderInfo.lengthmax;
        String lengthMin = orderInfo.lengthmin;
        // 不限 appears only when both bounds are empty. If just one is set, the other prints as it
        // stands: lengthmin "9.6" with an empty or null lengthmax gives "9.6-米".
        if (TextUtils.isEmpty(lengthMax) && TextUtils.isEmpty(lengthMin)) {
            itemInfo.content = "不限";
        } else {
            // With both bounds set the minimum comes first, so lengthmin "4.2" and lengthmax "9.6"
            // give "4.2-9.6米". The null checks print an unset side as empty rather than "null".
            itemInfo.content = (lengthMin == null ? "" : lengthMin) + "-" + (lengthMax == null ? "" : lengthMax) + "米";
        }
        detailInfo.infoList.add(itemInfo);
        result.add(detailInfo);

        result.add(new DetailLineInfo());

        DetailRemarkInfo detailRemarkInfo = new DetailRemarkInfo();
        detailRemarkInfo.title = "备注信息";
        detailRemarkInfo.isShowTitleTip = true;
        // The remark is assigned as it is, so a null remarks field stays null here.
        detailRemarkInfo.remark = orderInfo.remarks;
        result.add(detailRemarkInfo);
        // No operation block is added, so source-order details offer no action buttons.
        return result;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
