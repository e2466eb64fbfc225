/*
 * Supplies an order-list contract with its data. It builds query maps for a paged dispatch-order
 * endpoint, wraps an order's status in an HTML colour fragment, and flattens one OrderInfo into an
 * ordered list of detail rows. The two query methods share the same limit, offset and page entries
 * and differ in sort field and in how the filter key is chosen. searchOrders routes free text to
 * one of three filter keys: a dispatch-number check first, then a driver-name check, then vehicle
 * number as the fallback. No state is kept between calls, and every method reads only its
 * argument.
 */
package app.order.query;

import android.text.TextUtils;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.action.DriverInfoAction;
import app.order.search.OrderListContract;
import app.resource.util.SearchKeyValidator;
import app.resource.ListHelper;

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

public class OrderQueryModelImpl implements OrderListContract {
    @Override
    public Observable searchOrders(OrderCondition condition) {
        // Starts from the same limit and offset entries as queryOrdersByDispatch. The two builders
        // differ only in the sort field and the filter entry.
        HashMap<String, String> map = ListHelper.mapOf("limit", "10", "offset", "1");
        // Adds the sort order and the page number
        ListHelper.putJoined(ListHelper.putPairs(map, "order", "desc", "sort", "robbilltime"), condition.page, "", map, "page");

        // A null or empty search key adds no filter entry, so the request is limited by paging
        // alone.
        if (!TextUtils.isEmpty(condition.searchKey)) {
            // newStr is used only for the dispatch-number check. Whichever branch wins, the map
            // receives the unmodified searchKey. Example: "D1234567" has eight characters, so
            // "1234567" is validated, and if it passes, dispatchno is set to "D1234567" with the D
            // kept.
            String newStr = condition.searchKey;
            // Keys containing "D" and longer than six characters are checked without their first character
            if (newStr.contains("D")) {
                // A key of six characters or fewer, such as "D12345", is validated whole, D
                // included.
                if ((condition.searchKey).length() > 6) {
                    newStr = condition.searchKey.substring(1);
                }
            }
            // Exactly one filter key is written per non-empty search. The dispatch number wins
            // first, then the driver name. Any text failing both checks is still sent, as
            // vehiclenum, so an unrecognised key never goes unfiltered.
            if (!TextUtils.isEmpty(newStr) && SearchKeyValidator.isDispatchNo(newStr)) {
                map.put("dispatchno", condition.searchKey);
            } else {
                if (SearchKeyValidator.isDriverName(condition.searchKey)) {
                    map.put("drivername", condition.searchKey);
                } else {
                    map.put("vehiclenum", condition.searchKey);
                }
            }
        }

        // A fresh OrderApi proxy is created from the shared Retrofit instance on each call. The
        // raw Observable is returned as-is; subscribing, threading and error handling are left to
        // the caller.
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listNoBillDispatch(map);
    }

    @Override
    public Observable queryOrdersByDispatch(OrderCondition orderCondition) {
        // Same endpoint and paging as searchOrders, but sorted by create_time. It filters by the
        // dispatch number exactly as given, with no validation or prefix stripping. A null
        // dispatchNo is stored as a null map value, which HashMap permits.
        HashMap<String, String> map = ListHelper.mapOf("limit", "10", "offset", "1");
        ListHelper.putJoined(ListHelper.putPairs(map, "order", "desc", "sort", "create_time"), orderCondition.page, "", map, "page");
        map.put("dispatchno", orderCondition.dispatchNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listNoBillDispatch(map);
    }

    @Override
    public String getDispatchNo(OrderInfo info) {
        return info.dispatchno;
    }

    @Override
    public String getStatusText(OrderInfo info) {
        // Each listed state code selects a fixed colour for a font tag wrapping the
        // server-supplied isstatetext. The result contains markup, not plain text. Any code not
        // listed, for example 0 or 5, falls through to the grey default at the end.
        int state ;
        state = info.isstate;
        if (state == 12) {
            return "状态：<font color='#8345b7'>" +info.isstatetext + "</font>";
        } else if (state == 3) {
            return "状态：<font color='#f52225'>" + info.isstatetext + "</font>";
        } else if (state == 9) {
                return "状态：<font color='#26bb5b'>" + info.isstatetext + "</font>";
        }else if (state == 2) {
            return "状态：<font color='#ee0a24'>" + info.isstatetext + "</font>";
        }else if (state == 4) {
            return "状态：<font color='#f95f62'>" + info.isstatetext + "</font>";
        }else if (state == 7) {
            return "状态：<font color='#ffa313'>" + info.isstatetext + "</font>";
        }else if (state == 13) {
            return "状态：<font color='#669900'>" + info.isstatetext + "</font>";
        }else if (state == 14) {
            return "状态：<font color='#00ff00'>" + info.isstatetext + "</font>";
        } else {
            return "状态：<font color='#A2A2A5'>"+ info.isstatetext +"</font>";
        }
    }

    @Override
    public List buildDetailList(OrderInfo orderInfo) {
        // Returns ten rows in a fixed order: header, spacer, picture block, spacer, then the
        // weight, driver, weighbridge, time, penalty and remark sections. The list is raw because
        // it holds four different row classes. Adding or moving a section changes every later
        // index.
        List list = new ArrayList<>();

        DetailInfo headerInfo = new DetailInfo();
        // StringBuilder.append writes a null reference as the text "null". A missing billno
        // therefore shows that word after the label. The same holds for every appended field
        // below, including weights and the unloading hours.
        headerInfo.topLeftText = (new StringBuilder()).append("货源单号：").append(orderInfo.billno).toString();
        headerInfo.topRightText = (new StringBuilder()).append("发单人：").append(orderInfo.placeusername).toString();

        headerInfo.infoList = new ArrayList<>();

        DetailItemInfo item1 = new DetailItemInfo();
        item1.title = "成交单价：";
        item1.content = (new StringBuilder()).append(orderInfo.baseprice).append("（元/吨）").toString();
        headerInfo.infoList.add(item1);

        DetailItemInfo item2 = new DetailItemInfo();
        item2.title = "成交金额：";
        item2.content = (new StringBuilder()).append(orderInfo.tradtotalprice).append("（元）").toString();
        headerInfo.infoList.add(item2);

        DetailItemInfo item3 = new DetailItemInfo();
        item3.title = "成交单价（含税）：";
        item3.content = (new StringBuilder()).append(orderInfo.tradtaxprice).append("（元/吨）").toString();
        headerInfo.infoList.add(item3);

        DetailItemInfo item4 = new DetailItemInfo();
        item4.title = "成交金额（含税）：";
        item4.content = (new StringBuilder()).append(orderInfo.totaltradtaxprice).append("（元）").toString();
        headerInfo.infoList.add(item4);

        DetailItemInfo item5 = new DetailItemInfo();
        item5.title = "委托人：";
        item5.content = orderInfo.clientperson;
        headerInfo.infoList.add(item5);

        DetailItemInfo item6 = new DetailItemInfo();
        item6.title = "委托人电话：";
        item6.content = orderInfo.clienttel;
        headerInfo.infoList.add(item6);

        DetailItemInfo item7 = new DetailItemInfo();
        item7.title = "业务员：";
        item7.content = orderInfo.destinationusername;
        headerInfo.infoList.add(item7);

        DetailItemInfo item8 = new DetailItemInfo();
        item8.title = "业务员电话：";
        item8.content = orderInfo.destinationtel;
        headerInfo.infoList.add(item8);

        headerInfo.bottomLeftText = (new StringBuilder()).append("货物类型：").append(orderInfo.goodstypetext).toString();
        // Only the exact string "1" selects the tax-inclusive label. Null, empty or any other
        // value gives the non-tax label.
        headerInfo.bottomRightText = (TextUtils.isEmpty(orderInfo.isdelegateshipment) || !orderInfo.isdelegateshipment.equals("1")) ? "不含税运输" : "含税运输";
        list.add(headerInfo);

        DetailLineInfo paddingInfo = new DetailLineInfo();
        list.add(paddingInfo);

        // The four picture entries carry type codes 1, 3, 2 and 4 in list order, so an entry's
        // position is not its type. Each entry also keeps a reference to the whole orderInfo
        // rather than copying fields out of it.
        DetailPictureInfo picInfo = new DetailPictureInfo();
        picInfo.list = new ArrayList<DisplayPictureInfo>();
        DisplayPictureInfo piItem1 = new DisplayPictureInfo();
        piItem1.title = "装车回单";
        piItem1.type = 1;
        piItem1.imageId = orderInfo.poundimg;
        piItem1.orderInfo = orderInfo;
        picInfo.list.add(piItem1);

        DisplayPictureInfo piItem2 = new DisplayPictureInfo();
        piItem2.title = "卸车回单";
        piItem2.type = 3;
        piItem2.imageId = orderInfo.recepitbill;
        piItem2.orderInfo = orderInfo;
        picInfo.list.add(piItem2);

        DisplayPictureInfo piItem3 = new DisplayPictureInfo();
        piItem3.title = "装车车辆";
        piItem3.type = 2;
        piItem3.imageId = orderInfo.loadingimg;
        piItem3.orderInfo = orderInfo;
        picInfo.list.add(piItem3);

        DisplayPictureInfo piItem4 = new DisplayPictureInfo();
        piItem4.title = "卸车车辆";
        piItem4.type = 4;
        piItem4.imageId = orderInfo.unloadimg;
        piItem4.orderInfo = orderInfo;
        picInfo.list.add(piItem4);

        list.add(picInfo);

        DetailLineInfo paddingInfo2 = new DetailLineInfo();
        list.add(paddingInfo2);

        DetailInfo info1 = new DetailInfo();
        info1.title = "重量信息";
        info1.isShowTitleTip = true;
        // Only this section sets spanCount. The other sections leave it at whatever DetailInfo
        // defaults to.
        info1.spanCount = 2;
        info1.infoList = new ArrayList<DetailItemInfo>();
        DetailItemInfo infoItem1 = new DetailItemInfo();
        infoItem1.title = "成交重量：";
        infoItem1.content = (new StringBuilder()).append(orderInfo.tradweight).append("吨").toString();
        info1.infoList.add(infoItem1);

        DetailItemInfo infoItem2 = new DetailItemInfo();
        infoItem2.title = "装车重量：";
        infoItem2.content = (new StringBuilder()).append(orderInfo.tranweight).append("吨").toString();
        info1.infoList.add(infoItem2);

        DetailItemInfo infoItem3 = new DetailItemInfo();
        // Blank title and content entries are positional fillers among the eight weight entries.
        // Removing one shifts the index of every later entry in this section.
        infoItem3.title = "";
        infoItem3.content = "";
        info1.infoList.add(infoItem3);

        DetailItemInfo infoItem4 = new DetailItemInfo();
        infoItem4.title = "确认装车重量：";
        infoItem4.content = (new StringBuilder()).append(orderInfo.tranweightconfirm).append("吨").toString();
        info1.infoList.add(infoItem4);

        DetailItemInfo infoItem5 = new DetailItemInfo();
        infoItem5.title = "亏吨重量：";
        infoItem5.content = (new StringBuilder()).append(orderInfo.loseweight).append("吨").toString();
        info1.infoList.add(infoItem5);

        DetailItemInfo infoItem6 = new DetailItemInfo();
        infoItem6.title = "收货重量：";
        infoItem6.content = (new StringBuilder()).append(orderInfo.recelveweight).append("吨").toString();
        info1.infoList.add(infoItem6);

        DetailItemInfo infoItem7 = new DetailItemInfo();
        infoItem7.title = "";
        infoItem7.content = "";
        info1.infoList.add(infoItem7);

        DetailItemInfo infoItem8 = new DetailItemInfo();
        infoItem8.title = "确认收货重量：";
        infoItem8.content = (new StringBuilder()).append(orderInfo.recelveweightconfirm).append("吨").toString();
        info1.infoList.add(infoItem8);

        list.add(info1);

        DetailInfo info2 = new DetailInfo();
        info2.operateText = "查看";
        // This is the only section given an operation label and a DriverInfoAction. All other
        // sections carry display data only.
        info2.iOrderOperate = new DriverInfoAction();
        info2.title = "司机信息";
        info2.isShowTitleTip = true;
        info2.infoList = new ArrayList<DetailItemInfo>();
        DetailItemInfo info2Item1 = new DetailItemInfo();
        info2Item1.title = "姓名：";
        info2Item1.content = orderInfo.drivername;
        info2.infoList.add(info2Item1);

        DetailItemInfo info2Item2 = new DetailItemInfo();
        info2Item2.title = "车牌号：";
        info2Item2.content = orderInfo.vehiclenum;
        info2.infoList.add(info2Item2);

        DetailItemInfo info2Item3 = new DetailItemInfo();
        info2Item3.title = "联系方式：";
        info2Item3.content = orderInfo.drivertel;
        info2.infoList.add(info2Item3);
        list.add(info2);

        DetailInfo info3 = new DetailInfo();
        info3.title = "司磅信息";
        info3.isShowTitleTip = true;
        info3.infoList = new ArrayList<DetailItemInfo>();
        DetailItemInfo info3Item1 = new DetailItemInfo();
        info3Item1.title = "司磅地点：";
        info3Item1.content = orderInfo.poundpalce;
        info3.infoList.add(info3Item1);
        DetailItemInfo info3Item2 = new DetailItemInfo();
        info3Item2.title = "司磅时间：";
        info3Item2.content = orderInfo.poundtime;
        info3.infoList.add(info3Item2);
        list.add(info3);

        DetailInfo info4 = new DetailInfo();

        info4.title = "时间信息";
        info4.isShowTitleTip = true;
        info4.infoList = new ArrayList<DetailItemInfo>();
        DetailItemInfo info4Item1 = new DetailItemInfo();
        info4Item1.title = "抢单时间：";
        // Entries appear in append order, not in the order of their variable suffixes: grab time,
        // creation time, send time, loading time, receipt time, then expected unloading hours.
        info4Item1.content = orderInfo.robbilltime;
        info4.infoList.add(info4Item1);

        DetailItemInfo info4Item0 = new DetailItemInfo();
        info4Item0.title = "创建时间：";
        info4Item0.content = orderInfo.create_time;
        info4.infoList.add(info4Item0);

        DetailItemInfo info4Item5 = new DetailItemInfo();
        info4Item5.title = "发单时间：";
        info4Item5.content = orderInfo.sendordertime;
        info4.infoList.add(info4Item5);

        DetailItemInfo info4Item2 = new DetailItemInfo();
        info4Item2.title = "装车时间：";
        info4Item2.content = orderInfo.trantime;
        info4.infoList.add(info4Item2);

        DetailItemInfo info4Item3 = new DetailItemInfo();
        info4Item3.title = "收货时间：";
        info4Item3.content = orderInfo.recelvetime;
        info4.infoList.add(info4Item3);


        DetailItemInfo info4Item4 = new DetailItemInfo();
        info4Item4.title = "预计卸车时间：";
        // The hours value is appended raw with a unit suffix. A null value therefore reads "null
        // 小时".
        info4Item4.content = (new StringBuilder()).append(orderInfo.unloadearlhours).append(" 小时").toString();
        info4.infoList.add(info4Item4);
        list.add(info4);


        DetailInfo info5 = new DetailInfo();

        info5.title = "违约信息";
        info5.isShowTitleTip = true;
        info5.infoList = new ArrayList<DetailItemInfo>();
        DetailItemInfo info5Item1 = new DetailItemInfo();
        info5Item1.title = "订金金额（元）：";
        // Deposit and deduction amounts are copied as plain strings with no unit suffix, since the
        // unit is already in the titles.
        info5Item1.content = orderInfo.depositamount;
        info5.infoList.add(info5Item1);

        DetailItemInfo info5Item2 = new DetailItemInfo();
        info5Item2.title = "支付状态：";
        // The constant-first equals keeps a null deductionispay from throwing. "1" maps to success
        // and "2" to failure; anything else, including null, reads as unpaid.
        if ("1".equals(orderInfo.deductionispay)) {
            info5Item2.content = "支付成功";
        } else if ("2".equals(orderInfo.deductionispay)) {
            info5Item2.content = "支付失败";
        } else {
            info5Item2.content = "未支付";
        }
        info5.infoList.add(info5Item2);

        DetailItemInfo info5Item3 = new DetailItemInfo();
        info5Item3.title = "是否退定金：";
        // isrefund, and isdeduction below, likewise treat only "1" as yes. Every other value, null
        // included, gives the negative label.
        if ("1".equals(orderInfo.isrefund)) {
            info5Item3.content = "退还";
        } else {
            info5Item3.content = "不退还";
        }
        info5.infoList.add(info5Item3);

        DetailItemInfo info5Item4 = new DetailItemInfo();
        info5Item4.title = "是否扣款：";
        if ("1".equals(orderInfo.isdeduction)) {
            info5Item4.content = "是";
        } else {
            info5Item4.content = "否";
        }
        info5.infoList.add(info5Item4);

        DetailItemInfo info5Item5 = new DetailItemInfo();
        info5Item5.title = "扣款原因：";
        info5Item5.content = orderInfo.deductionreason;
        info5.infoList.add(info5Item5);

        DetailItemInfo info5Item6 = new DetailItemInfo();
        info5Item6.title = "扣款金额（元）：";
        info5Item6.content = orderInfo.deductionamount;
        info5.infoList.add(info5Item6);
        DetailItemInfo info5Item7 = new DetailItemInfo();
        info5Item7.title = "扣款审核信息：";
        info5Item7.content = orderInfo.deductionauditreason;
        info5.infoList.add(info5Item7);

        list.add(info5);

        DetailRemarkInfo info6 = new DetailRemarkInfo();
        String topLeftStr = "";
        // issettle "1" means in progress and "2" means paid. Empty, null and any other value all
        // produce the same red unpaid fragment, through both else branches.
        if (!TextUtils.isEmpty(orderInfo.issettle)) {
            if (orderInfo.issettle.equals("1")) {
                topLeftStr = "付款状态：<font color='#669900'>付款中</font>";
            } else if (orderInfo.issettle.equals("2")) {
                topLeftStr = "付款状态：<font color='#00ff00'>已付款</font>";
            } else {
                topLeftStr = "付款状态：<font color='#f52225'>未付款</font>";
            }
        } else {
            topLeftStr = "付款状态：<font color='#f52225'>未付款</font>";
        }
        String topRightStr = "";
        // The TextUtils check runs first, so a null iscount is handled without calling equals on
        // it. Only "1" gives the computed label.
        if (TextUtils.isEmpty(orderInfo.iscount) || (!orderInfo.iscount.equals("1"))) {
            topRightStr = "计算状态：<font color='#f52225'>未计算</font>";
        } else {
            topRightStr = "计算状态：<font color='#00ff00'>已计算</font>";
        }
        info6.topLeft = topLeftStr;
        info6.topRight = topRightStr;
        // The payment and calculation fragments contain font tags, like getStatusText's output, so
        // topLeft and topRight hold markup.
        info6.title = "货主备注";
        info6.isShowTitleTip = true;
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(orderInfo.transremark)) {
            stringBuilder.append(orderInfo.transremark);
        }
        // A newline is added before the second and third remarks but never before the first. So
        // when transremark is empty and recelveremark is "A", the remark becomes "\nA" with a
        // leading break. When all three are empty, the remark is an empty string.
        if (!TextUtils.isEmpty(orderInfo.recelveremark)) {
            stringBuilder.append("\n");
            stringBuilder.append(orderInfo.recelveremark);
        }
        if (!TextUtils.isEmpty(orderInfo.endorderremark)) {
            stringBuilder.append("\n");
            stringBuilder.append(orderInfo.endorderremark);
        }
        info6.remark = stringBuilder.toString();
        list.add(info6);
        return list;
    }


    @Override
    public String getSearchHint() {
        // The hint names the same three fields that searchOrders can route a key to: dispatch
        // number, driver name and plate number.
        return "按调度单号或司机姓名或车牌号查询";
    }

    @Override
    public String getSubtitle(OrderInfo item) {
        // No subtitle is produced for any item, so callers get null every time.
        return null;
    }

    @Override
    public int getViewType() {
        // A fixed view type, independent of the data.
        return 0;
    }


    @Override
    public int getSpanCount() {
        // A fixed value, separate from the spanCount of 2 set on the weight section in
        // buildDetailList.
        return 15;
    }
}
