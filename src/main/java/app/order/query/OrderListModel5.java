/*
 * Builds the dispatch-order list queries and the display text for each order behind
 * OrderListContract. The two query methods each fill a string map with paging and sort parameters
 * and pass it to the same listDispatchOrders call on an OrderApi made from ApiManager's shared
 * Retrofit instance; each returns that Observable without subscribing to it. The other methods
 * turn one OrderInfo into text for display: an HTML-styled status label, and a flat list of
 * section objects with DetailLineInfo separators between some of them. The class keeps no fields,
 * so calls share no state and may come in any order.
 */
package app.order.query;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.action.DriverInfoAction;
import app.order.search.OrderListContract;
import app.resource.util.SearchKeyValidator;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 调度单查询
 */
public class OrderListModel5 implements OrderListContract {


    @Override
    public Observable searchOrders(OrderCondition condition) {


        // limit and offset are fixed constants sent alongside page, so only page changes between
        // calls for the next batch.
        HashMap<String, String> param = new HashMap<>();
        param.put("limit", "10");
        param.put("offset", "1");
        param.put("order", "desc");

        // The isstatus filter and the robbilltime sort are sent on every search, whether or not a
        // search key is given.
        param.put("isstatus", "4");
        param.put("sort", "robbilltime");
        param.put("page", condition.page + "");

        // A null or empty search key adds no filter key at all, so the request uses only the fixed
        // paging, status and sort parameters.
        if (!TextUtils.isEmpty(condition.searchKey)) {
            String key = condition.searchKey;
            // strip the leading letter of a dispatch number before validating it
            if (key.contains("D") && condition.searchKey.length() > 6) {
                // Only the stripped copy goes to the validator. If it passes, the parameter still
                // carries the full original key: "D1234567" is checked as "1234567" and sent as
                // dispatchno=D1234567.
                key = condition.searchKey.substring(1);
            }

            // The checks run in a fixed order: dispatch number, then driver name, and anything
            // else becomes a vehicle number. A key that fits both of the first two tests is sent
            // only as dispatchno.
            if (!TextUtils.isEmpty(key) && SearchKeyValidator.isDispatchNo(key)) {
                param.put("dispatchno", condition.searchKey);
            } else if (SearchKeyValidator.isDriverName(condition.searchKey)) {
                param.put("drivername", condition.searchKey);
            } else {
                // The fallback has no validation of its own, so any key that neither validator
                // accepts is searched as a plate.
                param.put("vehiclenum", condition.searchKey);
            }
        }


        return ApiManager.getInstance().retrofit.create(OrderApi.class)
                .listDispatchOrders(param);
    }

    /**
     * Lists the orders of one dispatch number. condition.dispatchNo is put into the map as it is,
     * with no empty check and no letter stripping, and the sort is create_time rather than
     * robbilltime.
     */
    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {


        HashMap<String, String> param = new HashMap<>();
        param.put("limit", "10");
        param.put("offset", "1");

        param.put("order", "desc");
        param.put("sort", "create_time");
        param.put("page", condition.page + "");

        param.put("dispatchno", condition.dispatchNo);

        return ApiManager.getInstance().retrofit.create(OrderApi.class)
                .listDispatchOrders(param);
    }

    @Override
    public int getSpanCount() {
        // A fixed value returned to contract callers. No method here reads it.
        return 2;
    }

    @Override
    public String getDispatchNo(OrderInfo data) {
        return data.dispatchno;
    }

    /**
     * Returns an HTML fragment of the form 状态：<font color='…'>text</font>. Only the colour depends
     * on isstate. The text is always isstatetext, and a null isstatetext is added as the four
     * letters "null" by StringBuilder.append.
     */
    @Override
    public String getStatusText(OrderInfo data) {

        StringBuilder builder;
        String text;
        // Each listed isstate value gets its own fixed colour and returns at once. The checks are
        // exclusive, so their order does not change the result.
        if (data.isstate == 12) {
            builder = new StringBuilder("状态：<font color='#8345b7'>");
            text = data.isstatetext;
            return builder.append(text).append("</font>").toString();
        }

        if (data.isstate == 3) {
            builder = new StringBuilder("状态：<font color='#f52225'>");
            text = data.isstatetext;
            return builder.append(text).append("</font>").toString();
        }

        if (data.isstate == 9) {
            builder = new StringBuilder("状态：<font color='#26bb5b'>");
            text = data.isstatetext;
            return builder.append(text).append("</font>").toString();
        }

        if (data.isstate == 2) {
            builder = new StringBuilder("状态：<font color='#ee0a24'>");
            text = data.isstatetext;
            return builder.append(text).append("</font>").toString();
        }

        if (data.isstate == 4) {
            builder = new StringBuilder("状态：<font color='#f95f62'>");
            text = data.isstatetext;
            return builder.append(text).append("</font>").toString();
        }

        if (data.isstate == 7) {
            builder = new StringBuilder("状态：<font color='#ffa313'>");
            text = data.isstatetext;
            return builder.append(text).append("</font>").toString();
        }

        if (data.isstate == 13) {
            builder = new StringBuilder("状态：<font color='#669900'>");
            text = data.isstatetext;
            return builder.append(text).append("</font>").toString();
        }


        if (data.isstate == 14) {
            builder = new StringBuilder("状态：<font color='#00ff00'>");
            text = data.isstatetext;
            return builder.append(text).append("</font>").toString();
        }

        // Any isstate not matched above, including 0, falls through to this grey colour.
        builder = new StringBuilder("状态：<font color='#A2A2A5'>");
        text = data.isstatetext;
        return builder.append(text).append("</font>").toString();

    }

    /**
     * Returns a raw List of mixed section types in append order: goods, separator, pictures,
     * separator, weight, driver, pound, time, remark. Moving an add call changes the order of the
     * returned sections.
     */
    @Override
    public List buildDetailList(OrderInfo orderInfo) {
        List list = new ArrayList();

        // 货源与成交信息
        DetailInfo goodsSection = new DetailInfo();
        goodsSection.topLeftText = new StringBuilder("货源单号：").append(orderInfo.billno).toString();
        goodsSection.topRightText = new StringBuilder("发单人：").append(orderInfo.placeusername).toString();

        goodsSection.infoList = new ArrayList();
        {
            DetailItemInfo itemInfo = new DetailItemInfo();
            itemInfo.title = "成交单价：";
            // Numeric and text fields are joined to their unit suffix by StringBuilder. A null
            // field gives "null（元/吨）" rather than an empty cell.
            itemInfo.content = new StringBuilder().append(orderInfo.baseprice).append("（元/吨）").toString();

            goodsSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "成交金额：";
            itemInfo.content = new StringBuilder().append(orderInfo.tradtotalprice).append("（元）").toString();

            goodsSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "成交单价（含税）：";
            itemInfo.content = new StringBuilder().append(orderInfo.tradtaxprice).append("（元/吨）").toString();

            goodsSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "成交金额（含税）：";
            itemInfo.content = new StringBuilder().append(orderInfo.totaltradtaxprice).append("（元）").toString();

            goodsSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "委托人：";
            // Plain string fields are assigned directly, so a null here stays null in the item's
            // content.
            itemInfo.content = orderInfo.clientperson;

            goodsSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "委托人电话：";
            itemInfo.content = orderInfo.clienttel;

            goodsSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "业务员：";
            itemInfo.content = orderInfo.destinationusername;

            goodsSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "业务员电话：";
            itemInfo.content = orderInfo.destinationtel;

            goodsSection.infoList.add(itemInfo);
            goodsSection.bottomLeftText = new StringBuilder("货物类型：").append(orderInfo.goodstypetext).toString();
            // Only the exact value "1" selects 含税运输. Null, empty or any other value gives 不含税运输.
            goodsSection.bottomRightText = !TextUtils.isEmpty(orderInfo.isdelegateshipment) && orderInfo.isdelegateshipment.equals("1") ? "含税运输" : "不含税运输";

        }
        list.add(goodsSection);


        list.add(new DetailLineInfo());


        // 回单
        DetailPictureInfo pictureSection = new DetailPictureInfo();
        pictureSection.list = new ArrayList();
        {
            // Each picture entry carries a type code and a back reference to the whole orderInfo.
            // Its position in the list is not its type: the list order is 1, 3, 2, 4.
            DisplayPictureInfo info = new DisplayPictureInfo();
            info.title = "装车回单";
            info.type = 1;
            info.imageId = orderInfo.poundimg;
            info.orderInfo = orderInfo;

            pictureSection.list.add(info);
            info = new DisplayPictureInfo();
            info.title = "卸车回单";
            info.type = 3;
            info.imageId = orderInfo.recepitbill;
            info.orderInfo = orderInfo;

            pictureSection.list.add(info);
            info = new DisplayPictureInfo();
            info.title = "装车车辆";
            info.type = 2;
            info.imageId = orderInfo.loadingimg;
            info.orderInfo = orderInfo;

            pictureSection.list.add(info);
            info = new DisplayPictureInfo();
            info.title = "卸车车辆";
            info.type = 4;
            info.imageId = orderInfo.unloadimg;
            info.orderInfo = orderInfo;

            pictureSection.list.add(info);
        }
        list.add(pictureSection);

        list.add(new DetailLineInfo());


        // 重量信息
        DetailInfo weightSection = new DetailInfo();
        {
            // With spanCount 2, if items fill two per row, the blank items at indexes 2 and 6 each
            // leave a cell empty. Traced in order: 成交/装车, blank/确认装车, 亏吨/收货, blank/确认收货. Each
            // confirmed weight then lands in the right column below the weight it confirms.
            weightSection.title = "重量信息";
            weightSection.isShowTitleTip = true;
            weightSection.spanCount = 2;

            weightSection.infoList = new ArrayList();

            DetailItemInfo itemInfo = new DetailItemInfo();
            itemInfo.title = "成交重量：";
            itemInfo.content = new StringBuilder().append(orderInfo.tradweight).append("吨").toString();

            weightSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "装车重量：";
            itemInfo.content = new StringBuilder().append(orderInfo.tranweight).append("吨").toString();

            weightSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            // An intentional empty cell: title and content are both "", not null.
            itemInfo.title = "";
            itemInfo.content = "";

            weightSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "确认装车重量：";
            itemInfo.content = new StringBuilder().append(orderInfo.tranweightconfirm).append("吨").toString();

            weightSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "亏吨重量：";
            itemInfo.content = new StringBuilder().append(orderInfo.loseweight).append("吨").toString();

            weightSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "收货重量：";
            itemInfo.content = new StringBuilder().append(orderInfo.recelveweight).append("吨").toString();

            weightSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "";
            itemInfo.content = "";

            weightSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "确认收货重量：";
            itemInfo.content = new StringBuilder().append(orderInfo.recelveweightconfirm).append("吨").toString();

            weightSection.infoList.add(itemInfo);
        }
        list.add(weightSection);

        // 司机信息
        DetailInfo driverSection = new DetailInfo();
        {
            // Only this section gets an operate label and a DriverInfoAction handler. The other
            // sections leave both unset.
            driverSection.operateText = "查看";
            driverSection.iOrderOperate = new DriverInfoAction();
            driverSection.title = "司机信息";
            driverSection.isShowTitleTip = true;

            driverSection.infoList = new ArrayList();

            DetailItemInfo itemInfo = new DetailItemInfo();
            itemInfo.title = "姓名：";
            itemInfo.content = orderInfo.drivername;

            driverSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "车牌号：";
            itemInfo.content = orderInfo.vehiclenum;

            driverSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "联系方式：";
            itemInfo.content = orderInfo.drivertel;

            driverSection.infoList.add(itemInfo);
        }
        list.add(driverSection);



        // 司磅信息
        DetailInfo poundSection = new DetailInfo();
        {
            poundSection.title = "司磅信息";
            poundSection.isShowTitleTip = true;

            poundSection.infoList = new ArrayList();

            DetailItemInfo itemInfo = new DetailItemInfo();
            itemInfo.title = "司磅地点：";
            itemInfo.content = orderInfo.poundpalce;

            poundSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "司磅时间：";
            itemInfo.content = orderInfo.poundtime;

            poundSection.infoList.add(itemInfo);
        }
        list.add(poundSection);

        // 时间信息
        DetailInfo timeSection = new DetailInfo();
        {
            timeSection.title = "时间信息";
            timeSection.isShowTitleTip = true;

            timeSection.infoList = new ArrayList();

            DetailItemInfo itemInfo = new DetailItemInfo();
            itemInfo.title = "抢单时间：";
            itemInfo.content = orderInfo.robbilltime;

            timeSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "创建时间：";
            itemInfo.content = orderInfo.create_time;

            timeSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "发单时间：";
            itemInfo.content = orderInfo.sendordertime;

            timeSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "装车时间：";
            itemInfo.content = orderInfo.trantime;

            timeSection.infoList.add(itemInfo);
            itemInfo = new DetailItemInfo();
            itemInfo.title = "收货时间：";
            itemInfo.content = orderInfo.recelvetime;

            timeSection.infoList.add(itemInfo);


        }


        // 预计卸车时间
        {
            // Appended after the time block but before list.add, this becomes the sixth and last
            // row of the time section. The hours value is followed by a space and 小时.
            DetailItemInfo itemInfo = new DetailItemInfo();
            itemInfo.title = "预计卸车时间：";
            itemInfo.content = new StringBuilder().append(orderInfo.unloadearlhours).append(" 小时").toString();

            timeSection.infoList.add(itemInfo);
        }

        list.add(timeSection);


        // 货主备注
        DetailRemarkInfo remarkSection = new DetailRemarkInfo();


        // 付款状态
        String payMoney;
        // Payment status comes from issettle: "1" gives 付款中, "2" gives 已付款, and empty, null or any
        // other value gives 未付款. Both unpaid paths use the same red markup.
        if (TextUtils.isEmpty(orderInfo.issettle)) {
            payMoney = "付款状态：<font color='#f52225'>未付款</font>";
        } else {

            if (orderInfo.issettle.equals("1")) {
                payMoney = "付款状态：<font color='#669900'>付款中</font>";
            } else if (orderInfo.issettle.equals("2")) {
                payMoney = "付款状态：<font color='#00ff00'>已付款</font>";
            } else {
                payMoney = "付款状态：<font color='#f52225'>未付款</font>";
            }
        }


        // 计算状态
        String calc;
        // Only "1" counts as 已计算. Empty, null or any other value shows 未计算.
        if (TextUtils.isEmpty(orderInfo.iscount)) {
            calc = "计算状态：<font color='#f52225'>未计算</font>";
        } else {
            if (orderInfo.iscount.equals("1")) {
                calc = "计算状态：<font color='#00ff00'>已计算</font>";
            } else {
                calc = "计算状态：<font color='#f52225'>未计算</font>";
            }
        }
        // The two status strings hold font tags, so the view must render them as HTML for the
        // colours to show.
        remarkSection.topLeft = payMoney;
        remarkSection.topRight = calc;


        remarkSection.title = "货主备注";
        remarkSection.isShowTitleTip = true;

        {
            // Non-empty remarks are joined with newlines. The separator goes before the second and
            // third remarks, so if transremark is empty and recelveremark is "A", the result is
            // "\nA". If all three are empty, the remark is "".
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(orderInfo.transremark)) {
                builder.append(orderInfo.transremark);
            }

            if (!TextUtils.isEmpty(orderInfo.recelveremark)) {
                builder.append("\n").append(orderInfo.recelveremark);
            }

            if (!TextUtils.isEmpty(orderInfo.endorderremark)) {
                builder.append("\n").append(orderInfo.endorderremark);
            }

            remarkSection.remark = builder.toString();
        }


        list.add(remarkSection);

        return list;
    }

    @Override
    public String getSearchHint() {
        // Lists the same three kinds of key that searchOrders tells apart: dispatch number, driver
        // name and plate.
        return "按调度单号或司机姓名或车牌号查询";
    }

    @Override
    public int getViewType() {
        // A fixed view-type value given to contract callers; nothing in this class reads it.
        return 24;
    }

    @Override
    public String getSubtitle(OrderInfo data) {
        // Returns null for every order, so callers must accept a missing subtitle.
        return null;
    }
}
