/*
 * Serves one order-list screen. It builds paged request parameters and calls the order API with
 * them, and it turns one OrderInfo into status markup and detail rows. The two query methods each
 * build a new parameter map and a new OrderApi service, then return the Observable from that
 * service. Detail rendering goes through getStatusText and buildDetailList, which read only the
 * OrderInfo they are given. No fields are kept, so the methods can be called in any order.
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

/**
 * Has no state, so each result depends only on the arguments and on the shared ApiManager
 * instance.
 */
public class OrderQueryModel implements OrderListContract {

    @Override
    public Observable searchOrders(OrderCondition condition) {
        // Every value is a string, so numbers such as the page are turned into strings before they
        // are put in the map.
        HashMap params = new HashMap<>();
        params.put("limit", "10");
        params.put("offset", "1");
        params.put("order", "desc");
        params.put("isstatus", "14");
        params.put("sort", "robbilltime");

        // Concatenating with an empty string turns the int into text, so page 3 becomes "3".
        params.put("page", condition.page + "");
        //搜索关键字不为空
        if (!TextUtils.isEmpty(condition.searchKey)) {
            String searchKey = condition.searchKey;
            //搜索关键字含D且长度大于6时去掉首字符
            if (searchKey.contains("D") && condition.searchKey.length() > 6) {
                searchKey = condition.searchKey.substring(1);
            }

            //为订单号搜索
            if (!TextUtils.isEmpty(searchKey) && SearchKeyValidator.isBusinessNo(searchKey)) {
                params.put("businessno", condition.searchKey);
            } else if (SearchKeyValidator.isPersonName(condition.searchKey)) {//为司机搜索
                params.put("drivername", condition.searchKey);
            } else {//为车牌号搜素
                params.put("vehiclenum", condition.searchKey);
            }
        }

        // A new service is created on each call from the shared Retrofit instance. With Retrofit's
        // RxJava adapter, the request is only sent when the caller subscribes.
        OrderApi request = ApiManager.getInstance().retrofit.create(OrderApi.class);
        return request.listDispatchOrderList(params);
    }

    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {
        // Unlike searchOrders, this query has no status filter and no keyword branching. It sorts
        // by create_time, and the dispatch number is put in the map as it is.
        HashMap params = new HashMap<>();
        params.put("limit", "10");
        params.put("offset", "1");
        params.put("order", "desc");
        params.put("sort", "create_time");
        params.put("page", condition.page + "");
        params.put("dispatchno", condition.dispatchNo);
        OrderApi request = ApiManager.getInstance().retrofit.create(OrderApi.class);
        return request.listDispatchOrders(params);
    }

    @Override
    public String getDispatchNo(OrderInfo o) {
        return o.dispatchno;
    }

    @Override
    public String getSearchHint() {
        // The hint names the same three kinds of key that searchOrders tells apart.
        return "按销售单号或司机姓名或车牌号查询";
    }

    @Override
    public String getSubtitle(OrderInfo data) {
        // Returns null, so this contract gives no subtitle text.
        return null;
    }

    @Override
    public String getStatusText(OrderInfo data) {
        // Picks a font color from isstate and wraps isstatetext in it. The result holds HTML font
        // tags, so it has to be shown through an HTML-aware text setter, or the tags appear
        // literally. For example, isstate 9 gives "状态：<font color='#26bb5b'>" plus the text. Any
        // value without a branch falls through to grey.
        int isstate = data.isstate;
        if (isstate == 12) {
            return "状态：<font color='#8345b7'>" + data.isstatetext + "</font>";
        } else if (isstate == 3) {
            return "状态：<font color='#f52225'>" + data.isstatetext + "</font>";
        } else if (isstate == 9) {
            return "状态：<font color='#26bb5b'>" + data.isstatetext + "</font>";
        } else if (isstate == 2) {
            return "状态：<font color='#ee0a24'>" + data.isstatetext + "</font>";
        } else if (isstate == 4) {
            return "状态：<font color='#f95f62'>" + data.isstatetext + "</font>";
        } else if (isstate == 7) {
            return "状态：<font color='#ffa313'>" + data.isstatetext + "</font>";
        } else if (isstate == 13) {
            return "状态：<font color='#669900'>" + data.isstatetext + "</font>";
        } else if (isstate == 14) {
            return "状态：<font color='#00ff00'>" + data.isstatetext + "</font>";
        }

        return "状态：<font color='#A2A2A5'>" + data.isstatetext + "</font>";
    }

    @Override
    public int getViewType() {
        // A fixed view type, returned the same for every item.
        return 23;
    }

    @Override
    public List buildDetailList(OrderInfo data) {
        // Builds nine rows in a fixed order: header block, divider, pictures, divider, weights,
        // driver, weighbridge, times, remarks. A list adapter would render them in that order.
        List list = new ArrayList();
        DetailInfo infoParent, info;
        DetailItemInfo itemInfo;
        DetailLineInfo lineInfo;
        DisplayPictureInfo pictureInfo;
        DetailPictureInfo pictureInfoParent;

        // The header block has two top texts, eight title/content items and two bottom texts, each
        // with its label prefixed in Chinese.
        infoParent = new DetailInfo();
        infoParent.topLeftText = new StringBuilder("货源单号：").append(data.billno).toString();
        infoParent.topRightText = new StringBuilder("发单人：").append(data.placeusername).toString();
        infoParent.infoList = new ArrayList<>();

        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交单价：";
        itemInfo.content = data.baseprice + "（元/吨）";
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交金额：";
        itemInfo.content = data.tradtotalprice + "（元）";
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交单价（含税）：";
        itemInfo.content = data.tradtaxprice + "（元/吨）";
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交金额（含税）：";
        itemInfo.content = data.totaltradtaxprice + "（元）";

        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "委托人：";
        itemInfo.content = data.clientperson;
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "委托人电话：";
        itemInfo.content = data.clienttel;
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "业务员：";
        itemInfo.content = data.destinationusername;
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "业务员电话：";
        itemInfo.content = data.destinationtel;

        infoParent.infoList.add(itemInfo);
        infoParent.bottomLeftText = new StringBuilder("货物类型：").append(data.goodstypetext).toString();
        // Only the exact string "1" gives tax-included transport. An empty or null value, or any
        // other value, gives the not-included text. The isEmpty test runs first, so equals is
        // never called on null.
        infoParent.bottomRightText = !TextUtils.isEmpty(data.isdelegateshipment) && data.isdelegateshipment.equals("1") ? "含税运输" : "不含税运输";
        list.add(infoParent);

        lineInfo = new DetailLineInfo();
        list.add(lineInfo);

        // Four picture slots, in the order loading receipt, unloading receipt, loading vehicle,
        // unloading vehicle, with type codes 1, 3, 2, 4. Each slot keeps a reference to the full
        // order.
        pictureInfoParent = new DetailPictureInfo();
        pictureInfoParent.list = new ArrayList<>();

        pictureInfo = new DisplayPictureInfo();
        pictureInfo.title = "装车回单";
        pictureInfo.type = 1;
        pictureInfo.imageId = data.poundimg;
        pictureInfo.orderInfo = data;
        pictureInfoParent.list.add(pictureInfo);
        pictureInfo = new DisplayPictureInfo();
        pictureInfo.title = "卸车回单";
        pictureInfo.type = 3;
        pictureInfo.imageId = data.recepitbill;
        pictureInfo.orderInfo = data;
        pictureInfoParent.list.add(pictureInfo);
        pictureInfo = new DisplayPictureInfo();
        pictureInfo.title = "装车车辆";
        pictureInfo.type = 2;
        pictureInfo.imageId = data.loadingimg;
        pictureInfo.orderInfo = data;
        pictureInfoParent.list.add(pictureInfo);
        pictureInfo = new DisplayPictureInfo();
        pictureInfo.title = "卸车车辆";
        pictureInfo.type = 4;
        pictureInfo.imageId = data.unloadimg;
        pictureInfo.orderInfo = data;
        pictureInfoParent.list.add(pictureInfo);

        list.add(pictureInfoParent);

        lineInfo = new DetailLineInfo();
        list.add(lineInfo);


        // With spanCount 2, the eight items fill four rows. The blank items at positions 3 and 7
        // push each confirmed weight into the right column: row 1 is traded/loaded, row 2 is
        // blank/confirmed loaded, row 3 is lost/received, and row 4 is blank/confirmed received.
        infoParent = new DetailInfo();
        infoParent.title = "重量信息";
        infoParent.isShowTitleTip = true;
        infoParent.spanCount = 2;
        infoParent.infoList = new ArrayList<>();

        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交重量：";
        itemInfo.content = data.tradweight + "吨";
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "装车重量：";
        itemInfo.content = data.tranweight + "吨";
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "";
        itemInfo.content = "";
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "确认装车重量：";
        itemInfo.content = data.tranweightconfirm + "吨";
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "亏吨重量：";
        itemInfo.content = data.loseweight + "吨";
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "收货重量：";
        itemInfo.content = data.recelveweight + "吨";
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "";
        itemInfo.content = "";
        infoParent.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "确认收货重量：";
        itemInfo.content = data.recelveweightconfirm + "吨";

        infoParent.infoList.add(itemInfo);
        list.add(infoParent);
        // The driver block has an operation label, and its action object is a new DriverInfoAction
        // made for each build.
        info = new DetailInfo();
        info.operateText = "查看";
        info.iOrderOperate = new DriverInfoAction();
        info.title = "司机信息";
        info.isShowTitleTip = true;
        info.infoList = new ArrayList<>();

        itemInfo = new DetailItemInfo();
        itemInfo.title = "姓名：";
        itemInfo.content = data.drivername;
        info.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "车牌号：";
        itemInfo.content = data.vehiclenum;
        info.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "联系方式：";
        itemInfo.content = data.drivertel;

        info.infoList.add(itemInfo);
        list.add(info);
        // The weighbridge block shows place and time as strings, taken straight from the order.
        info = new DetailInfo();
        info.title = "司磅信息";
        info.isShowTitleTip = true;
        info.infoList = new ArrayList<>();

        itemInfo = new DetailItemInfo();
        itemInfo.title = "司磅地点：";
        itemInfo.content = data.poundpalce;
        info.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "司磅时间：";
        itemInfo.content = data.poundtime;

        info.infoList.add(itemInfo);
        list.add(info);
        // The time block has six items. The last one appends " 小时" to unloadearlhours, so a value
        // of 5 shows as "5 小时".
        info = new DetailInfo();
        info.title = "时间信息";
        info.isShowTitleTip = true;
        info.infoList = new ArrayList<>();

        itemInfo = new DetailItemInfo();
        itemInfo.title = "抢单时间：";
        itemInfo.content = data.robbilltime;
        info.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "创建时间：";
        itemInfo.content = data.create_time;
        info.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "发单时间：";
        itemInfo.content = data.sendordertime;
        info.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "装车时间：";
        itemInfo.content = data.trantime;
        info.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "收货时间：";
        itemInfo.content = data.recelvetime;

        info.infoList.add(itemInfo);

        itemInfo = new DetailItemInfo();
        itemInfo.title = "预计卸车时间：";
        itemInfo.content = data.unloadearlhours + " 小时";
        info.infoList.add(itemInfo);

        list.add(info);

        DetailRemarkInfo remarkInfo = new DetailRemarkInfo();
        String payString, countString;
        // "1" gives in-progress payment and "2" gives paid. Any other value, and also empty or
        // null, gives unpaid in red.
        if (!TextUtils.isEmpty(data.issettle)) {
            if (data.issettle.equals("1")) {
                payString = "付款状态：<font color='#669900'>付款中</font>";
            } else if (data.issettle.equals("2")) {
                payString = "付款状态：<font color='#00ff00'>已付款</font>";
            } else {
                payString = "付款状态：<font color='#f52225'>未付款</font>";
            }
        } else {
            payString = "付款状态：<font color='#f52225'>未付款</font>";
        }
        // Only an iscount of "1" counts as calculated. Every other value, empty included, shows as
        // not calculated.
        if (!TextUtils.isEmpty(data.iscount) && data.iscount.equals("1")) {
            countString = "计算状态：<font color='#00ff00'>已计算</font>";
        } else {
            countString = "计算状态：<font color='#f52225'>未计算</font>";
        }

        remarkInfo.topLeft = payString;
        remarkInfo.topRight = countString;
        remarkInfo.title = "货主备注";
        remarkInfo.isShowTitleTip = true;

        // The three remarks are joined with newlines, and a newline is added only before a remark
        // that is present. If transremark is empty but recelveremark is "A", the result is "\nA",
        // with a leading newline. When all three are empty, the remark is "".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(data.transremark)) {
            builder.append(data.transremark);
        }
        if (!TextUtils.isEmpty(data.recelveremark)) {
            builder.append("\n");
            builder.append(data.recelveremark);
        }
        if (!TextUtils.isEmpty(data.endorderremark)) {
            builder.append("\n");
            builder.append(data.endorderremark);
        }

        remarkInfo.remark = builder.toString();
        list.add(remarkInfo);

        return list;
    }

    @Override
    public int getSpanCount() {
        // Two grid columns, the same column count the weight block sets for itself.
        return 2;
    }
}
