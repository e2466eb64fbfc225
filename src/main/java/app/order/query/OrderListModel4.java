/*
 * Serves one order list screen through OrderListContract: it sends the list's search requests and
 * turns a single OrderInfo into the rows of its detail page. Both query methods build a
 * string-valued HashMap of paging and sort parameters and return the Observable from
 * OrderApi.listSubOrders, leaving subscription to the caller. buildDetailList assembles, in
 * display order, a header card, a separator line, weight, settlement, driver and time sections,
 * and a final operation row that carries the payment action. The header reuses getStatusText, so
 * the status markup is the same in the list and on the detail page.
 */
package app.order.query;

import android.text.TextUtils;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.action.DriverInfoAction;
import app.order.action.PaymentApplyAction;
import app.order.action.ShowDialogAction;
import app.main.feature.order.price.OrderPriceFacade;
import app.order.search.OrderListContract;
import io.reactivex.Observable;
import app.resource.util.SearchKeyValidator;
import app.resource.ListHelper;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailOperateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no fields, so calls share no state and may come in any order.
 */
public class OrderListModel4 implements OrderListContract {


    /**
     * Lists orders one page at a time, optionally narrowed by a search key. The key goes to
     * exactly one of two server fields. A null filter throws before any request is built.
     */
    @Override
    public Observable searchOrders(OrderCondition filter){
        // Limit and offset stay fixed at "10" and "1". Only the "page" entry written below changes
        // between calls.
        HashMap requestParam = ListHelper.mapOf("limit", "10", "offset", "1");
        requestParam.put("order", "desc");
        // the page number is written into the map under "page"
        ListHelper.appendAndPut(ListHelper.putPairsAndNewBuilder(requestParam, "sort", "fccreate_time", "isstatus", "12,13,14"), filter.page, "", requestParam, "page");
        // TextUtils.isEmpty treats both null and "" as empty. With no key, neither "dispatchno"
        // nor "destination" is sent, and the request returns the unfiltered status list.
        if(!TextUtils.isEmpty(filter.searchKey)){
            // The validator decides how the key is read. A key it accepts as a dispatch number is
            // matched exactly, and any other key is sent as a destination.
            if(SearchKeyValidator.isDispatchNo(filter.searchKey))
                requestParam.put("dispatchno", filter.searchKey);
            else
                requestParam.put("destination", filter.searchKey);
        }
        // Retrofit.create builds a new interface proxy on each call. It relies on the shared
        // retrofit instance from ApiManager already being set up.
        OrderApi orderApi = ApiManager.getInstance().retrofit.create(OrderApi.class);
        return orderApi.listSubOrders(requestParam);
    }

    /**
     * Uses the same paging and sort as searchOrders but adds no "isstatus" entry, so orders are
     * selected by dispatch number rather than by those statuses.
     */
    @Override
    public Observable queryOrdersByDispatch(OrderCondition filter){
        HashMap requestParam = ListHelper.mapOf("limit", "10", "offset", "1");
        ListHelper.appendAndPut(ListHelper.putPairsAndNewBuilder(requestParam, "order", "desc", "sort", "fccreate_time"), filter.page, "", requestParam, "page");
        // Put without a check, so a null dispatchNo is stored as a null value in the HashMap.
        requestParam.put("dispatchno", filter.dispatchNo);
        OrderApi orderApi = ApiManager.getInstance().retrofit.create(OrderApi.class);
        return orderApi.listSubOrders(requestParam);
    }

    @Override
    public String getDispatchNo(OrderInfo order){
        return order.dispatchno;
    }

    /**
     * Returns HTML font markup, so the receiver must render it as HTML, not as plain text. A null,
     * empty or "0" ispay gives the red "not applied" label. Any other value, such as "1", gives
     * the green "applied" label.
     */
    @Override
    public String getStatusText(OrderInfo order) {
        if (TextUtils.isEmpty(order.ispay) || order.ispay.equals("0")) {
            return "状态：<font color='#f52225'>未申请</font>";
        } else {
            return "状态：<font color='#00ff00'>已申请</font>";
        }
    }

    /**
     * The same freightprice field also fills two rows of the settlement section in
     * buildDetailList.
     */
    @Override
    public String getSubtitle(OrderInfo orderInfo) {
        return orderInfo.freightprice;
    }

    @Override
    public String getSearchHint() {
        return "按调度单号或目的地查询";
    }

    /**
     * Returns a raw List that mixes DetailInfo, DetailLineInfo and DetailOperateInfo objects. Any
     * consumer must branch on each element's type, and the order in which they are added is the
     * order they appear.
     */
    @Override
    public List buildDetailList(OrderInfo orderInfo) {

        List datas = new ArrayList();
        DetailInfo detailInfo = new DetailInfo();
        // Attaching ShowDialogAction to the header section makes the card itself operable.
        detailInfo.iOrderOperate = new ShowDialogAction();
        detailInfo.title = ListHelper.builderOf("货源单号：").append(orderInfo.billno).toString();
        detailInfo.topLeftText = ListHelper.builderOf("调度单号：").append(orderInfo.dispatchno).toString();
        detailInfo.topMiddleText = getStatusText(orderInfo);

        detailInfo.infoList = new ArrayList<>();
        DetailItemInfo detailItemInfo1 = new DetailItemInfo();
        detailItemInfo1.title = "成交单价：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.baseprice, "（元/吨）");
        // The reference returned here is the object the next title and content assignments fill,
        // so each row must be passed through addAndNextItem before its fields are overwritten.
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "成交金额：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.tradtotalprice, "（元）");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "成交单价（含税）：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.tradtaxprice, "（元/吨）");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "成交金额（含税）：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.totaltradtaxprice, "（元）");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "委托人：";
        detailItemInfo1.content = orderInfo.clientperson;
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "委托人电话：";
        detailItemInfo1.content = orderInfo.clienttel;

        // Adds the client phone row as the header's last item and, in the same call, starts the
        // bottom-left text. That text shows clientperson, the same value as the client row.
        detailInfo.bottomLeftText = ListHelper.addAndBuilderOf(detailInfo.infoList, detailItemInfo1, "发单人：").append(orderInfo.clientperson).toString();
        detailInfo.bottomRightText = ListHelper.builderOf("货物类型：").append(orderInfo.goodstypetext).toString();
        datas.add(detailInfo);

        // The separator goes after the header card and before the first titled section.
        datas.add(new DetailLineInfo());
        detailInfo = new DetailInfo();
        // Two columns per row here, unlike the value of 4 returned by getSpanCount.
        detailInfo.spanCount = 2;
        detailInfo.title = "重量信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        detailItemInfo1 = new DetailItemInfo();

        detailItemInfo1.title = "成交重量：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.tradweight, "吨");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "装车重量：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.tranweight, "吨");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        // Filled row by row in two columns, this blank entry puts the confirmed loading weight in
        // the second column. The matching blank before the confirmed receiving weight does the
        // same for it.
        detailItemInfo1.title = "";
        detailItemInfo1.content = "";
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "确认装车重量：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.tranweightconfirm, "吨");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "亏吨重量：";
        // The shortfall weight is the only weight computed by OrderPriceFacade rather than read
        // straight from an OrderInfo field. It is joined with "+", not ListHelper.concat.
        detailItemInfo1.content = OrderPriceFacade.InstanceHolder.instance.getNetWeight(orderInfo) + "吨";
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "收货重量：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.recelveweight, "吨");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "";
        detailItemInfo1.content = "";
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "确认收货重量：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.recelveweightconfirm, "吨");
        // closes this section and hands back the next one
        detailInfo = ListHelper.addAndNextInfo(detailInfo.infoList, detailItemInfo1, datas, detailInfo);

        // The object returned by addAndNextInfo gets all of its settings again here: span count,
        // title, title tip and a fresh item list.
        detailInfo.spanCount = 2;
        detailInfo.title = "结算信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        detailItemInfo1 = new DetailItemInfo();

        detailItemInfo1.title = "货主应付：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.freightprice, "元");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "司机运费：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.settleprice, "元");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "运费单价：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.fcprice, "元");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "运费总价：";
        // Total freight repeats freightprice, the same value as the shipper-payable row and
        // getSubtitle.
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.freightprice, "元");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "补助金：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.grants, "元");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "扣除费用：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.otherpirce, "元");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "货物单价：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.goodsunitprice, "元");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "亏吨扣除：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.deductpirce, "元");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "保险费：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.insureprice, "元");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "服务费：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.handlingprice, "元");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "其他费用：";
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.driverotherpirce, "元");
        detailInfo = ListHelper.addAndNextInfo(detailInfo.infoList, detailItemInfo1, datas, detailInfo);

        // The driver section's "查看" operation is handled by DriverInfoAction.
        detailInfo.operateText = "查看";
        detailInfo.iOrderOperate = new DriverInfoAction();
        detailInfo.title = "司机信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        detailItemInfo1 = new DetailItemInfo();

        detailItemInfo1.title = "姓名：";
        // Only the name row gets the " >>" suffix, the row tied to the section's DriverInfoAction.
        detailItemInfo1.content = ListHelper.concat(new StringBuilder(), orderInfo.drivername, " >>");
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "车牌号：";
        detailItemInfo1.content = orderInfo.vehiclenum;
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "联系方式：";
        detailItemInfo1.content = orderInfo.drivertel;
        detailInfo = ListHelper.addAndNextInfo(detailInfo.infoList, detailItemInfo1, datas, detailInfo);

        // This section sets no span count or operation here. It uses whatever the object returned
        // by addAndNextInfo already holds.
        detailInfo.title = "时间信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();

        detailItemInfo1 = new DetailItemInfo();
        detailItemInfo1.title = "抢单时间：";
        detailItemInfo1.content = orderInfo.robbilltime;
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "创建时间：";
        detailItemInfo1.content = orderInfo.create_time;
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "发单时间：";
        detailItemInfo1.content = orderInfo.sendordertime;
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "装车时间：";
        detailItemInfo1.content = orderInfo.trantime;
        detailItemInfo1 = ListHelper.addAndNextItem(detailInfo.infoList, detailItemInfo1);

        detailItemInfo1.title = "收货时间：";
        detailItemInfo1.content = orderInfo.recelvetime;
        // The last section adds its final item and itself directly, because no further section
        // follows it.
        detailInfo.infoList.add(detailItemInfo1);
        datas.add(detailInfo);
        // The closing operation row has a single entry, payment confirmation. That entry carries
        // the whole OrderInfo so PaymentApplyAction can act on this order.
        DetailOperateInfo detailOperateInfo = new DetailOperateInfo();
        detailOperateInfo.operateInfoList = new ArrayList<>();
        OrderOperateInfo orderOperateInfo = new OrderOperateInfo();
        orderOperateInfo.operate = "确认付款";
        orderOperateInfo.iOrderOperate = new PaymentApplyAction();
        orderOperateInfo.orderInfo = orderInfo;

        detailOperateInfo.operateInfoList.add(orderOperateInfo);
        detailOperateInfo.type = 1;
        datas.add(detailOperateInfo);

        return datas;
    }

    /**
     * A fixed constant returned for every order.
     */
    @Override
    public int getViewType() {
        return 21;
    }

    /**
     * A fixed list-level span count, separate from the per-section spanCount values set in
     * buildDetailList.
     */
    @Override
    public int getSpanCount() {
        return 4;
    }
}
