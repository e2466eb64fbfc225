/*
 * Implements the order-list contract for dispatch orders. searchOrders and queryOrdersByDispatch
 * each build a new string map of query values and pass it to an OrderApi service created from
 * ApiManager's Retrofit instance, returning that call's Observable. The remaining methods format
 * one OrderInfo for display: getStatusText produces an HTML status line, and buildDetailList turns
 * the order into an ordered mix of cards, separators, a remark block and action buttons. No fields
 * are kept, so calls can come in any order and nothing is shared between them.
 */
package app.order.query;

import android.text.TextUtils;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.action.CancelCalculationAction;
import app.order.action.DriverInfoAction;
import app.order.action.FreightAction;
import app.order.action.PaymentListAction;
import app.main.feature.order.price.OrderPriceFacade;
import app.order.search.OrderListContract;
import app.resource.util.SearchKeyValidator;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;

public class DispatchOrderSearch implements OrderListContract {

    @Override
    public Observable searchOrders(OrderCondition orderCondition) {
        // Every search sends the same fixed paging, status and sort values; only page and one
        // search field change from call to call.
        HashMap<String, String> data = new HashMap<>();
        data.put("limit", "10");
        data.put("offset", "1");
        data.put("order", "desc");
        data.put("isstatus", "9");
        data.put("sort", "robbilltime");
        // The page value becomes text through string concatenation, so page 3 is sent as "3".
        data.put("page", orderCondition.page + "");
        // At most one of businessno, drivername or vehiclenum is added, and none is added when the
        // key is empty or null.
        if (!TextUtils.isEmpty(orderCondition.searchKey)) {
            String searchKey = orderCondition.searchKey;
            // a leading letter before a longer number is stripped before the business number check
            if (searchKey.contains("D") && orderCondition.searchKey.length() > 6) {
                searchKey = orderCondition.searchKey.substring(1);
            }
            // Only the shortened copy is validated, but the original key is what gets sent, so
            // "D1234567" goes out as businessno "D1234567".
            if (!TextUtils.isEmpty(searchKey) && SearchKeyValidator.isBusinessNo(searchKey)) {
                data.put("businessno", orderCondition.searchKey);
            } else if (SearchKeyValidator.isDriverName(orderCondition.searchKey)) {
                data.put("drivername", orderCondition.searchKey);
            } else {
                data.put("vehiclenum", orderCondition.searchKey);
            }
        }
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(data);
    }

    @Override
    public Observable queryOrdersByDispatch(OrderCondition orderCondition) {
        HashMap<String, String> data = new HashMap<>();
        // The lookup sends only the dispatch number; paging and filter values are not included.
        data.put("dispatchno", orderCondition.dispatchNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).getDispatchSourceModel(data);
    }

    @Override
    public String getSubtitle(OrderInfo orderInfo) {
        return null;
    }

    @Override
    public String getDispatchNo(OrderInfo orderInfo) {
        return orderInfo.dispatchno;
    }

    @Override
    public String getStatusText(OrderInfo orderInfo) {
        // The red "未计算" text is the default, returned for a null order and for any iscount other
        // than exactly "1", so null, "", "0" and " 1" all give red and only "1" gives green "已计算".
        String iscount = "状态："
                + "<font color='#f52225'>"
                + "未计算"
                + "</font>";
        if (orderInfo == null) {
            return iscount;
        }
        if (TextUtils.isEmpty(orderInfo.iscount) || !orderInfo.iscount.equals("1")) {
            return iscount;
        }
        iscount = "状态："
                + "<font color='#00ff00'>"
                + "已计算"
                + "</font>";
        return iscount;
    }

    @Override
    public int getSpanCount() {
        return 3;
    }

    @Override
    public String getSearchHint() {
        // The hint names the three kinds of key that searchOrders routes to businessno, drivername
        // and vehiclenum.
        return "按销售单号或司机姓名或车牌号查询";
    }

    @Override
    public List<?> buildDetailList(OrderInfo orderInfo) {
        // The result mixes four item types in a fixed order: header card, separator, weight card,
        // driver card, time card, separator, remark block, action block. orderInfo must be
        // non-null, since billno is read before anything else.
        List<Object> result = new ArrayList<>();
        DetailInfo detailInfo = new DetailInfo();
        // StringBuilder.append writes a null field as the text "null", so a missing billno shows
        // as "货源单号：null"; the same applies to the other builders and to the "+" concatenations
        // below.
        detailInfo.title = new StringBuilder()
                .append("货源单号：")
                .append(orderInfo.billno)
                .toString();
        detailInfo.topLeftText = new StringBuilder()
                .append("调度单号：")
                .append(orderInfo.dispatchno)
                .toString();
        // The header reuses getStatusText, so its status shows the same HTML red/green text as the
        // list.
        detailInfo.topMiddleText = getStatusText(orderInfo);

        detailInfo.infoList = new ArrayList<>();
        // itemInfo is reassigned to a new object before every add, so each list entry is its own
        // instance; reusing one object would make all rows show the last values.
        DetailItemInfo itemInfo = new DetailItemInfo();
        itemInfo.title = "成交单价：";
        itemInfo.content = orderInfo.baseprice + "（元/吨）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交金额：";
        itemInfo.content = orderInfo.tradtotalprice + "（元）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交单价（含税）：";
        itemInfo.content = orderInfo.tradtaxprice + "（元/吨）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交金额（含税）：";
        itemInfo.content = orderInfo.totaltradtaxprice + "（元）";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "委托人：";
        // Rows like this one assign the raw field with no suffix, so a null value stays null
        // instead of becoming "null".
        itemInfo.content = orderInfo.clientperson;
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "委托人电话：";
        itemInfo.content = orderInfo.clienttel;
        detailInfo.infoList.add(itemInfo);
        // The 发单人 label reads clientperson, the same field shown in the 委托人 row above.
        detailInfo.bottomLeftText = new StringBuilder()
                .append("发单人：")
                .append(orderInfo.clientperson)
                .toString();
        detailInfo.bottomRightText = new StringBuilder()
                .append("货物类型：")
                .append(orderInfo.goodstypetext)
                .toString();
        result.add(detailInfo);

        result.add(new DetailLineInfo());

        detailInfo = new DetailInfo();
        // The weight card holds eight entries; the two blank ones at positions 2 and 6 are
        // placeholders, and removing them shifts every later entry's position.
        detailInfo.spanCount = 2;
        detailInfo.title = "重量信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交重量：";
        itemInfo.content = orderInfo.tradweight + "吨";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "装车重量：";
        itemInfo.content = orderInfo.tranweight + "吨";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "";
        itemInfo.content = "";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "确认装车重量：";
        itemInfo.content = orderInfo.tranweightconfirm + "吨";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "亏吨重量：";
        // The loss weight is not read from the order but computed by the OrderPriceFacade
        // singleton from the whole OrderInfo.
        itemInfo.content = OrderPriceFacade.InstanceHolder.instance.getNetWeight(orderInfo) + "吨";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "收货重量：";
        itemInfo.content = orderInfo.recelveweight + "吨";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "";
        itemInfo.content = "";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "确认收货重量：";
        itemInfo.content = orderInfo.recelveweightconfirm + "吨";
        detailInfo.infoList.add(itemInfo);
        result.add(detailInfo);
        detailInfo = new DetailInfo();
        detailInfo.operateText = "查看";
        // Only the driver card carries an action object and the "查看" label; the other cards have
        // neither.
        detailInfo.iOrderOperate = new DriverInfoAction();
        detailInfo.title = "司机信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        itemInfo = new DetailItemInfo();
        itemInfo.title = "姓名：";
        itemInfo.content = orderInfo.drivername + " >>";
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "车牌号：";
        itemInfo.content = orderInfo.vehiclenum;
        detailInfo.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "联系方式：";
        itemInfo.content = orderInfo.drivertel;
        detailInfo.infoList.add(itemInfo);
        result.add(detailInfo);
        detailInfo = new DetailInfo();
        // The five timestamps are shown as the raw strings the order holds, with no formatting.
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
        result.add(detailInfo);

        result.add(new DetailLineInfo());

        DetailRemarkInfo detailRemarkInfo = new DetailRemarkInfo();
        detailRemarkInfo.title = "备注信息";
        detailRemarkInfo.isShowTitleTip = true;
        // Non-empty remarks are joined in the order transport, receipt, end-of-order. The newline
        // is added before the second or third remark even when the first is empty, so an empty
        // transremark with recelveremark "A" gives "\nA"; all empty gives "".
        StringBuilder remarkBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(orderInfo.transremark)) {
            remarkBuilder.append(orderInfo.transremark);
        }
        if (!TextUtils.isEmpty(orderInfo.recelveremark)) {
            remarkBuilder.append("\n");
            remarkBuilder.append(orderInfo.recelveremark);
        }
        if (!TextUtils.isEmpty(orderInfo.endorderremark)) {
            remarkBuilder.append("\n");
            remarkBuilder.append(orderInfo.endorderremark);
        }
        detailRemarkInfo.remark = remarkBuilder.toString();
        result.add(detailRemarkInfo);

        DetailOperateInfo operateInfo = new DetailOperateInfo();
        operateInfo.operateInfoList = new ArrayList<>();
        // The two conditions are complements, so exactly one branch runs: with no fcid only the
        // freight-calculation button is offered, and with an fcid the cancel-calculation and
        // payment-request buttons are offered instead. Every button holds the same orderInfo
        // reference.
        if (TextUtils.isEmpty(orderInfo.fcid)) {
            OrderOperateInfo operate = new OrderOperateInfo();
            operate.operate = "运费计算";
            operate.iOrderOperate = new FreightAction();
            operate.orderInfo = orderInfo;
            operateInfo.operateInfoList.add(operate);
        } else if (!TextUtils.isEmpty(orderInfo.fcid)) {
            OrderOperateInfo operate = new OrderOperateInfo();
            operate.operate = "撤销计算";
            operate.iOrderOperate = new CancelCalculationAction();
            operate.orderInfo = orderInfo;
            operateInfo.operateInfoList.add(operate);

            operate = new OrderOperateInfo();
            operate.operate = "付款申请";
            operate.iOrderOperate = new PaymentListAction();
            operate.orderInfo = orderInfo;
            operateInfo.operateInfoList.add(operate);
        }
        operateInfo.type = 1;
        result.add(operateInfo);
        return result;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
