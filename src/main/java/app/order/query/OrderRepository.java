/*
 * Supplies the order-list screen's contract: a search hint, an HTML-styled status line per order,
 * server queries for dispatch orders, and the sectioned row list for an order's detail page. Both
 * query methods build a flat string map of paging and sort parameters and pass it to the same
 * listDispatchOrders endpoint of OrderApi, which is created from ApiManager's shared Retrofit
 * instance. They differ in sort field, status filter and how the search key is routed.
 * buildDetailList only reads the OrderInfo it is given and returns newly built row objects.
 */
package app.order.query;

import android.text.TextUtils;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.action.DriverInfoAction;
import app.order.search.OrderListContract;
import app.resource.util.SearchKeyValidator;
import com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so one instance can serve any number of orders, and its methods can be called in
 * any order.
 */
public class OrderRepository implements OrderListContract {
    @Override
    public String getSearchHint() {
        // The hint names the three key kinds that searchOrders tells apart: dispatch number,
        // driver name and plate number.
        return "按调度单号或司机姓名或车牌号查询";
    }

    @Override
    public String getStatusText(OrderInfo orderInfo) {
        String stateText;
        // Only isstate picks the font color; isstatetext is inserted as is, so a null text shows
        // as the word null. For example, state 9 gives 状态：<font color='#26bb5b'>…</font>. Any
        // state not listed gets the fallback color.
        int state = orderInfo.isstate;
        if (state== 12){
            stateText = "状态：<font color='#8345b7'>" + orderInfo.isstatetext + "</font>";
        }else if (state== 3){
            stateText = "状态：<font color='#f52225'>" + orderInfo.isstatetext + "</font>";

        }else if (state== 9){
            stateText = "状态：<font color='#26bb5b'>" + orderInfo.isstatetext + "</font>";

        }else if (state== 2){
            stateText = "状态：<font color='#ee0a24'>" + orderInfo.isstatetext + "</font>";
        }else if (state== 4){
            stateText = "状态：<font color='#f95f62'>" + orderInfo.isstatetext + "</font>";
        }else if (state== 7){
            stateText = "状态：<font color='#ffa313'>" + orderInfo.isstatetext + "</font>";
        }else if (state== 13){
            stateText = "状态：<font color='#669900'>" + orderInfo.isstatetext + "</font>";
        }else if (state== 14){
            stateText = "状态：<font color='#00ff00'>" + orderInfo.isstatetext + "</font>";
        }else {
            stateText = "状态：<font color='#A2A2A5'>" + orderInfo.isstatetext + "</font>";
        }
        return stateText;
    }

    @Override
    public String getDispatchNo(OrderInfo orderInfo) {
        return orderInfo.dispatchno;
    }

    @Override
    public Observable searchOrders(OrderCondition condition) {
        // Page size, offset and order are fixed strings; only page and the search field vary
        // between calls.
        Map param = new HashMap();
        param.put("limit", "10");
        param.put("offset", "1");
        param.put("order", "desc");
        // Unlike queryOrdersByDispatch, this query always sends isstatus 14 and sorts by
        // robbilltime.
        param.put("isstatus", "14");
        param.put("sort", "robbilltime");
        // Appending an empty string turns the page number into the string form the map holds.
        param.put("page", condition.page + "");
        // With a null or empty key, only the fixed paging, sort and status parameters are sent.
        if (!TextUtils.isEmpty(condition.searchKey)) {
            String searchKey = condition.searchKey;
            // a leading letter is stripped before checking for a dispatch number
            if (condition.searchKey.contains("D") && condition.searchKey.length()>6){
                // The test is contains, not position. Any key longer than six characters that has
                // a D anywhere loses its first character here, so D1234567 becomes 1234567. This
                // trimmed copy is only passed to the validator; dispatchno still receives the full
                // key.
                searchKey = condition.searchKey.substring(1);
            }
            // Checks run in order: dispatch number first, then driver name. A key matching both is
            // therefore sent as dispatchno.
            if (!TextUtils.isEmpty(searchKey) && SearchKeyValidator.isDispatchNo(searchKey)) {
                param.put("dispatchno", condition.searchKey);
            }else if (SearchKeyValidator.isDriverName(condition.searchKey)) { // 司机姓名
                param.put("drivername", condition.searchKey);
            }else { // 车牌号
                // Anything neither validator accepts falls through to a plate-number search.
                param.put("vehiclenum", condition.searchKey);
            }

        }
        // A new OrderApi proxy is created from the shared Retrofit instance on each call.
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(param);
    }

    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {
        Map param = new HashMap();
        param.put("limit", "10");
        param.put("offset", "1");
        param.put("order", "desc");
        param.put("sort", "create_time");
        param.put("page", condition.page + "");

        // No status filter or key classification here. The caller's dispatchNo is sent directly,
        // and results are sorted by create_time.
        param.put("dispatchno", condition.dispatchNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(param);
    }

    @Override
    public List buildDetailList(OrderInfo order) {
        DetailInfo detailInfo;
        List result = new ArrayList();

        detailInfo = new DetailInfo();
        // Each label is joined to its field. A null field shows as the text null, not an empty
        // value.
        detailInfo.topLeftText = new StringBuilder("货源单号：").append(order.billno).toString();
        detailInfo.topRightText = new StringBuilder("发单人：").append(order.placeusername).toString();
        detailInfo.bottomLeftText = new StringBuilder("货物类型：").append(order.goodstypetext).toString();
        // Only the exact string 1 selects tax-included transport; an empty, null or other value
        // gives the not-included text.
        if (!TextUtils.isEmpty(order.isdelegateshipment)){
            if (order.isdelegateshipment.equals("1")){
                detailInfo.bottomRightText = "含税运输";
            }else {
                detailInfo.bottomRightText = "不含税运输";
            }
        }else {
            detailInfo.bottomRightText = "不含税运输";
        }


        detailInfo.infoList = new ArrayList();
        DetailItemInfo detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "成交单价：";
        // Units are appended by concatenation, so the text shows the field exactly as stored, with
        // no rounding or formatting.
        detailItemInfo.content = order.baseprice+"（元/吨）";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "成交金额：";
        detailItemInfo.content = order.tradtotalprice+"（元）";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "成交单价（含税）：";
        detailItemInfo.content = order.tradtaxprice+"（元/吨）";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "成交金额（含税）：";
        detailItemInfo.content = order.totaltradtaxprice+"（元）";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "委托人：";
        detailItemInfo.content = order.clientperson;
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "委托人电话：";
        detailItemInfo.content = order.clienttel;
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "业务员：";
        detailItemInfo.content = order.destinationusername;
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "业务员电话：";
        detailItemInfo.content = order.destinationtel;
        detailInfo.infoList.add(detailItemInfo);

        result.add(detailInfo);

        // A bare DetailLineInfo acts as a divider row between sections.
        result.add(new DetailLineInfo());

        DetailPictureInfo detailPictureInfo;
        DisplayPictureInfo pictureInfo;
        detailPictureInfo = new DetailPictureInfo();
        detailPictureInfo.list = new ArrayList();
        pictureInfo = new DisplayPictureInfo();
        pictureInfo.title = "装车回单";
        // The four pictures are added with types 1, 3, 2, 4. List order is loading receipt,
        // unloading receipt, loading vehicle, unloading vehicle, so type does not follow list
        // position. Each picture keeps a reference to the whole order.
        pictureInfo.type = 1;
        pictureInfo.imageId = order.poundimg;
        pictureInfo.orderInfo = order;

        detailPictureInfo.list.add(pictureInfo);
        pictureInfo = new DisplayPictureInfo();

        pictureInfo.title = "卸车回单";
        pictureInfo.type = 3;
        pictureInfo.imageId = order.recepitbill;
        pictureInfo.orderInfo = order;

        detailPictureInfo.list.add(pictureInfo);
        pictureInfo = new DisplayPictureInfo();

        pictureInfo.title = "装车车辆";
        pictureInfo.type = 2;
        pictureInfo.imageId = order.loadingimg;
        pictureInfo.orderInfo = order;

        detailPictureInfo.list.add(pictureInfo);
        pictureInfo = new DisplayPictureInfo();

        pictureInfo.title = "卸车车辆";
        pictureInfo.type = 4;
        pictureInfo.imageId = order.unloadimg;
        pictureInfo.orderInfo = order;

        detailPictureInfo.list.add(pictureInfo);
        result.add(detailPictureInfo);




        // 重量信息
        result.add(new DetailLineInfo());
        detailInfo = new DetailInfo();
        detailInfo.title = "重量信息";
        detailInfo.isShowTitleTip = true;

        // Eight items, two per row, with blank items at positions three and seven. With a
        // two-column layout, each confirmed weight then sits in the second column directly under
        // its unconfirmed value.
        detailInfo.spanCount = 2;
        detailInfo.infoList = new ArrayList();
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "成交重量：";
        detailItemInfo.content = order.tradweight + "吨";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "装车重量：";
        detailItemInfo.content = order.tranweight + "吨";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "";// 空
        detailItemInfo.content = "";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "确认装车重量：";
        detailItemInfo.content = order.tranweightconfirm + "吨";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "亏吨重量：";
        detailItemInfo.content = order.loseweight + "吨";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "收货重量：";
        detailItemInfo.content = order.recelveweight + "吨";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "";// 空
        detailItemInfo.content = "";
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "确认收货重量：";
        detailItemInfo.content = order.recelveweightconfirm + "吨";
        detailInfo.infoList.add(detailItemInfo);
        result.add(detailInfo);
        detailInfo = new DetailInfo();


        detailInfo.operateText = "查看";
        // This is the only card given an action: the 查看 operate text is paired with a
        // DriverInfoAction.
        detailInfo.iOrderOperate = new DriverInfoAction();
        detailInfo.title = "司机信息";
        detailInfo.isShowTitleTip = true;

        detailInfo.infoList = new ArrayList();
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "姓名：";
        detailItemInfo.content = order.drivername;
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();

        detailItemInfo.title = "车牌号：";
        detailItemInfo.content = order.vehiclenum;
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "联系方式：";
        detailItemInfo.content = order.drivertel;
        detailInfo.infoList.add(detailItemInfo);
        result.add(detailInfo);
        detailInfo = new DetailInfo();



        detailInfo.title = "司磅信息";
        detailInfo.isShowTitleTip = true;

        detailInfo.infoList = new ArrayList();
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "司磅地点：";
        detailItemInfo.content = order.poundpalce;
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();

        detailItemInfo.title = "司磅时间：";
        detailItemInfo.content = order.poundtime;
        detailInfo.infoList.add(detailItemInfo);
        result.add(detailInfo);
        detailInfo = new DetailInfo();

        detailInfo.title = "时间信息";
        detailInfo.isShowTitleTip = true;

        detailInfo.infoList = new ArrayList();
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "抢单时间：";
        detailItemInfo.content = order.robbilltime;
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();

        detailItemInfo.title = "创建时间：";
        detailItemInfo.content = order.create_time;
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();

        detailItemInfo.title = "发单时间：";
        detailItemInfo.content = order.sendordertime;
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();

        detailItemInfo.title = "装车时间：";
        detailItemInfo.content = order.trantime;
        detailInfo.infoList.add(detailItemInfo);
        detailItemInfo = new DetailItemInfo();

        detailItemInfo.title = "收货时间：";
        detailItemInfo.content = order.recelvetime;
        detailInfo.infoList.add(detailItemInfo);
        result.add(detailInfo);

        // This item is added after the time card was placed in result. It still appears as that
        // card's last entry, because result holds a reference to the same infoList.
        detailItemInfo = new DetailItemInfo();
        detailItemInfo.title = "预计卸车时间：";
        detailItemInfo.content  = order.unloadearlhours + " 小时";
        detailInfo.infoList.add(detailItemInfo);

        // 货主备注
        DetailRemarkInfo detailRemarkInfo = new DetailRemarkInfo();


        String payState ;
        String takeState ;

        // Only 1 (payment in progress) and 2 (paid) are recognised. Empty, null or any other value
        // shows as unpaid.
        if (!TextUtils.isEmpty(order.issettle)){
            if (order.issettle.equals("1")){
                payState = "付款状态：<font color='#669900'>付款中</font>";
            }else if (order.issettle.equals("2")){
                payState = "付款状态：<font color='#00ff00'>已付款</font>";
            }else {
                payState = "付款状态：<font color='#f52225'>未付款</font>";
            }
        }else {
            payState = "付款状态：<font color='#f52225'>未付款</font>";
        }
        // Only 1 counts as calculated; everything else, including empty, shows as not calculated.
        if (!TextUtils.isEmpty(order.iscount)){
            if (order.iscount.equals("1")){
                takeState = "计算状态：<font color='#00ff00'>已计算</font>";
            }else {
                takeState = "计算状态：<font color='#f52225'>未计算</font>";
            }
        }else {
            takeState = "计算状态：<font color='#f52225'>未计算</font>";
        }
        detailRemarkInfo.topLeft = payState;
        detailRemarkInfo.topRight = takeState;
        detailRemarkInfo.title = "货主备注";
        detailRemarkInfo.isShowTitleTip = true;
        StringBuilder remark = new StringBuilder();
        // The three remarks are joined with newlines in this order. If transremark is empty but a
        // later remark is present, the text starts with a newline.
        if (!TextUtils.isEmpty(order.transremark)) remark.append(order.transremark);
        if (!TextUtils.isEmpty(order.recelveremark)) remark.append("\n").append(order.recelveremark);
        if (!TextUtils.isEmpty(order.endorderremark)) remark.append("\n").append(order.endorderremark);
        detailRemarkInfo.remark = remark.toString();

        result.add(detailRemarkInfo);
        return result;

    }

    @Override
    public String getSubtitle(OrderInfo orderInfo) {
        // Returns null for every order, so the list shows no subtitle text.
        return null;
    }

    @Override
    public int getSpanCount() {
        // A fixed span count of 2, independent of the order shown.
        return 2;
    }

    @Override
    public int getViewType() {
        // A constant view type, the same for every call.
        return 23;
    }
}
