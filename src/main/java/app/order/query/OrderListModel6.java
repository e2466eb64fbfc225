/*
 * Turns an order search condition into a paged request for the dispatch order list and turns each
 * returned order into display text and rows. searchOrders and queryOrdersByDispatch build a string
 * parameter map and send it through the same listDispatchOrders call; they differ in sort field
 * and filter keys. getStatusText turns the numeric isstate into an HTML colored status line.
 * buildDetailList flattens one OrderInfo into an ordered list: a header block, a divider, four
 * receipt pictures, another divider, then the weight, driver, pound, time and remark sections.
 * Nothing is kept between calls.
 */
package app.order.query;

import android.text.TextUtils;

import app.resource.ListHelper;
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
 * Holds no fields, so each method depends only on its arguments, and one instance can serve any
 * number of lists.
 */
public class OrderListModel6 implements OrderListContract {
    @Override
    public Observable searchOrders(OrderCondition condition) {
        // Both query methods start from a page size of 10 and offset 1, then add the paging key
        // from condition.page under "page".
        HashMap<String, String> paramsMap = ListHelper.newMap("limit", "10", "offset", "1");

        paramsMap.put("order", "desc");
        // Fixes the status filter to 3 and sorts by robbilltime, descending per the line above, so
        // this list only shows that status, newest grab time first.
        ListHelper.appendAndPut(ListHelper.putTwo(paramsMap, "isstatus", "3", "sort", "robbilltime"), condition.page, "", paramsMap, "page");
        if (!TextUtils.isEmpty(condition.searchKey)) {
            // A key containing "D" and longer than 6 is checked without its first character
            String orderNo = condition.searchKey;
            // Example: "D1234567" contains D and has 8 characters, so "1234567" is what gets
            // validated; "D12" has only 3 characters and is validated as typed.
            if (orderNo.contains("D") && condition.searchKey.length() > 6) {
                orderNo = condition.searchKey.substring(1);
            }

            // The trimmed value only decides which key is used. The untrimmed searchKey is what is
            // sent, so "D1234567" goes out as businessno unchanged.
            if (!TextUtils.isEmpty(orderNo) && SearchKeyValidator.isBusinessNo(orderNo)) {
                paramsMap.put("businessno", condition.searchKey);
            } else {

                // Only one of the three filter keys is ever set. A key that is neither a business
                // number nor a driver name falls through to vehiclenum, matching the three kinds
                // named in getSearchHint.
                if (SearchKeyValidator.isDriverName(condition.searchKey)) {
                    paramsMap.put("drivername", condition.searchKey);
                } else {
                    paramsMap.put("vehiclenum", condition.searchKey);
                }
            }
        }
        // A Retrofit service is created from the shared ApiManager instance on every call. The
        // Observable is returned unsubscribed, so the request only runs once the caller
        // subscribes.
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(paramsMap);
    }

    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {
        // Unlike searchOrders, no isstatus filter is set here, and the sort is by create_time.
        // Orders of any status with the given dispatch number are returned.
        HashMap<String, String> paramsMap = ListHelper.newMap("limit", "10", "offset", "1");
        ListHelper.appendAndPut(ListHelper.putTwo(paramsMap, "order", "desc", "sort", "create_time"), condition.page, "", paramsMap, "page");
        // dispatchNo is put as given. The map holds it even if it is null, which is what the API
        // call then receives.
        paramsMap.put("dispatchno", condition.dispatchNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(paramsMap);
    }

    @Override
    public String getDispatchNo(OrderInfo info) {
        // Reads dispatchno straight off the order, with no check for null or empty.
        return info.dispatchno;
    }

    @Override
    public int getSpanCount() {
        // Both values are constants for every order in this list.
        return 2;
    }

    @Override
    public int getViewType() {
        return 20;
    }


    @Override
    public String getSearchHint() {
        // The hint asks for a sales order number, driver name or plate number, the same three
        // cases searchOrders picks between.
        return "按销售单号或司机姓名或车牌号查询";
    }

    @Override
    public String getSubtitle(OrderInfo orderInfo) {
        // Returning null means every order in this list has no subtitle text.
        return null;
    }

    @Override
    public String getStatusText(OrderInfo orderInfo) {
        // Each known isstate value picks its own font color, and isstatetext is wrapped as the
        // colored part. Example: isstate 3 with text "X" gives 状态：<font color='#f52225'>X</font>.
        if (orderInfo.isstate == 12) {
            return ListHelper.appendToString(ListHelper.builderOf("状态：<font color='#8345b7'>"), orderInfo.isstatetext, "</font>");
        } else if (orderInfo.isstate == 3) {
            return ListHelper.appendToString(ListHelper.builderOf("状态：<font color='#f52225'>"), orderInfo.isstatetext, "</font>");
        } else if (orderInfo.isstate == 9) {
            return ListHelper.appendToString(ListHelper.builderOf("状态：<font color='#26bb5b'>"), orderInfo.isstatetext, "</font>");
        } else if (orderInfo.isstate == 2) {
            return ListHelper.appendToString(ListHelper.builderOf("状态：<font color='#ee0a24'>"), orderInfo.isstatetext, "</font>");
        } else if (orderInfo.isstate == 4) {
            return ListHelper.appendToString(ListHelper.builderOf("状态：<font color='#f95f62'>"), orderInfo.isstatetext, "</font>");
        } else if (orderInfo.isstate == 7) {
            return ListHelper.appendToString(ListHelper.builderOf("状态：<font color='#ffa313'>"), orderInfo.isstatetext, "</font>");
        } else if (orderInfo.isstate == 13) {
            return ListHelper.appendToString(ListHelper.builderOf("状态：<font color='#669900'>"), orderInfo.isstatetext, "</font>");
        } else if (orderInfo.isstate == 14) {
            return ListHelper.appendToString(ListHelper.builderOf("状态：<font color='#00ff00'>"), orderInfo.isstatetext, "</font>");
        } else {
            // Any isstate not listed above falls back to gray, so unknown codes still render with
            // their text.
            return ListHelper.appendToString(ListHelper.builderOf("状态：<font color='#A2A2A5'>"), orderInfo.isstatetext, "</font>");
        }
    }

    @Override
    public List buildDetailList(OrderInfo orderInfo) {
        // Rows are added in display order, and the list mixes DetailInfo, DetailLineInfo,
        // DetailPictureInfo and DetailRemarkInfo objects, so the consumer must check each
        // element's type.
        List<Object> infoList = new ArrayList<>();

        DetailInfo detailInfo = new DetailInfo();
        // The header's corners show the bill number and the person who placed it. A null field is
        // appended as text rather than skipped.
        detailInfo.topLeftText = ListHelper.builderOf("货源单号：").append(orderInfo.billno).toString();
        detailInfo.topRightText = ListHelper.builderOf("发单人：").append(orderInfo.placeusername).toString();
        detailInfo.infoList = new ArrayList<>();

        DetailItemInfo opInfo1 = new DetailItemInfo();
        opInfo1.title = "成交单价：";
        opInfo1.content = ListHelper.appendToString(new StringBuilder(), orderInfo.baseprice, "（元/吨）");
        // Chain pattern used throughout: each call gets the section's list and the item just
        // filled, and returns the object the next title and content are written to.
        DetailItemInfo opInfo2 = ListHelper.addAndNextItem(detailInfo.infoList,opInfo1);
        opInfo2.title = "成交金额：";
        opInfo2.content = ListHelper.appendToString(new StringBuilder(), orderInfo.tradtotalprice, "（元）");
        DetailItemInfo opInfo3 = ListHelper.addAndNextItem(detailInfo.infoList,opInfo2);
        opInfo3.title = "成交单价（含税）：";
        opInfo3.content = ListHelper.appendToString(new StringBuilder(), orderInfo.tradtaxprice, "（元/吨）");
        DetailItemInfo opInfo4 = ListHelper.addAndNextItem(detailInfo.infoList,opInfo3);
        opInfo4.title = "成交金额（含税）：";
        opInfo4.content = ListHelper.appendToString(new StringBuilder(), orderInfo.totaltradtaxprice, "（元）");
        DetailItemInfo opInfo5 = ListHelper.addAndNextItem(detailInfo.infoList,opInfo4);
        opInfo5.title = "委托人：";
        opInfo5.content = orderInfo.clientperson;
        DetailItemInfo opInfo6 = ListHelper.addAndNextItem(detailInfo.infoList,opInfo5);
        opInfo6.title = "委托人电话：";
        opInfo6.content = orderInfo.clienttel;
        DetailItemInfo opInfo7 = ListHelper.addAndNextItem(detailInfo.infoList,opInfo6);
        opInfo7.title = "业务员：";
        opInfo7.content = orderInfo.destinationusername;
        DetailItemInfo opInfo8 = ListHelper.addAndNextItem(detailInfo.infoList,opInfo7);
        opInfo8.title = "业务员电话：";
        opInfo8.content = orderInfo.destinationtel;
        // The eighth item is passed in here, and the returned builder starts with "货物类型：" and
        // becomes the header's bottom-left text with the goods type appended.
        detailInfo.bottomLeftText = ListHelper.addAndBuilder(detailInfo.infoList,opInfo8,"货物类型：").append(orderInfo.goodstypetext).toString();
        // The isEmpty check guards against null before equals. Only the exact value "1" gives
        // tax-inclusive transport; null, empty or anything else gives the non-inclusive label.
        detailInfo.bottomRightText = !TextUtils.isEmpty(orderInfo.isdelegateshipment) && orderInfo.isdelegateshipment.equals("1") ? "含税运输" : "不含税运输";
        infoList.add(detailInfo);

        //线-----------------------------------------------------------------------------------------
        DetailLineInfo lineInfo = new DetailLineInfo();
        // DetailLineInfo carries no data and only separates the header from the picture block.
        infoList.add(lineInfo);
        //线-----------------------------------------------------------------------------------------

        DetailPictureInfo pictureInfo = new DetailPictureInfo();
        pictureInfo.list = new ArrayList<>();
        // Each picture keeps a reference to the whole orderInfo along with its image id. The type
        // values go 1, 3, 2, 4 in list order, so code reading type must not assume it follows
        // position.
        DisplayPictureInfo picInfo1 = new DisplayPictureInfo();
        picInfo1.title = "装车回单";
        picInfo1.type = 1;
        picInfo1.imageId = orderInfo.poundimg;
        picInfo1.orderInfo = orderInfo;
        DisplayPictureInfo picInfo2 = ListHelper.addAndNextPicture(pictureInfo.list,picInfo1);
        picInfo2.title = "卸车回单";
        picInfo2.type = 3;
        picInfo2.imageId = orderInfo.recepitbill;
        picInfo2.orderInfo = orderInfo;
        DisplayPictureInfo picInfo3 = ListHelper.addAndNextPicture(pictureInfo.list,picInfo2);
        picInfo3.title = "装车车辆";
        picInfo3.type = 2;
        picInfo3.imageId = orderInfo.loadingimg;
        picInfo3.orderInfo = orderInfo;
        DisplayPictureInfo picInfo4 = ListHelper.addAndNextPicture(pictureInfo.list,picInfo3);
        picInfo4.title = "卸车车辆";
        picInfo4.type = 4;
        picInfo4.imageId = orderInfo.unloadimg;
        picInfo4.orderInfo = orderInfo;
        // The last picture is added directly because no following picture is needed.
        pictureInfo.list.add(picInfo4);
        infoList.add(pictureInfo);

        //线-----------------------------------------------------------------------------------------
        DetailLineInfo lineInfo2 = new DetailLineInfo();
        infoList.add(lineInfo2);
        //线-----------------------------------------------------------------------------------------

        DetailInfo detailInfo2 = new DetailInfo();
        // This section sets spanCount to 2 and a title tip. The header block sets neither.
        detailInfo2.title = "重量信息";
        detailInfo2.isShowTitleTip = true;
        detailInfo2.spanCount = 2;
        detailInfo2.infoList = new ArrayList<>();

        DetailItemInfo itemInfo1 = new DetailItemInfo();
        itemInfo1.title = "成交重量：";
        itemInfo1.content = ListHelper.appendToString(new StringBuilder(), orderInfo.tradweight, "吨");
        DetailItemInfo itemInfo2 = ListHelper.addAndNextItem(detailInfo2.infoList,itemInfo1);
        itemInfo2.title = "装车重量：";
        itemInfo2.content = ListHelper.appendToString(new StringBuilder(), orderInfo.tranweight, "吨");
        DetailItemInfo itemInfo3 = ListHelper.addAndNextItem(detailInfo2.infoList,itemInfo2);
        // Blank title and content entries pad the list so the two confirmed weights fall at
        // positions 4 and 8, each right after a blank at 3 and 7.
        itemInfo3.title = "";
        itemInfo3.content = "";
        DetailItemInfo itemInfo4 = ListHelper.addAndNextItem(detailInfo2.infoList,itemInfo3);
        itemInfo4.title = "确认装车重量：";
        itemInfo4.content = ListHelper.appendToString(new StringBuilder(), orderInfo.tranweightconfirm, "吨");
        DetailItemInfo itemInfo5 = ListHelper.addAndNextItem(detailInfo2.infoList,itemInfo4);
        itemInfo5.title = "亏吨重量：";
        itemInfo5.content = ListHelper.appendToString(new StringBuilder(), orderInfo.loseweight, "吨");
        DetailItemInfo itemInfo6 = ListHelper.addAndNextItem(detailInfo2.infoList,itemInfo5);
        itemInfo6.title = "收货重量：";
        itemInfo6.content = ListHelper.appendToString(new StringBuilder(), orderInfo.recelveweight, "吨");
        DetailItemInfo itemInfo7 = ListHelper.addAndNextItem(detailInfo2.infoList,itemInfo6);
        itemInfo7.title = "";
        itemInfo7.content = "";
        DetailItemInfo itemInfo8 = ListHelper.addAndNextItem(detailInfo2.infoList,itemInfo7);
        itemInfo8.title = "确认收货重量：";
        itemInfo8.content = ListHelper.appendToString(new StringBuilder(), orderInfo.recelveweightconfirm, "吨");

        // 司机信息
        DetailInfo detailInfo3 = ListHelper.addAndNextDetail(detailInfo2.infoList,itemInfo8, infoList, detailInfo2);
        detailInfo3.operateText = "查看";
        // Only the driver section gets an operate label and action, so it is the only section with
        // a "查看" button.
        detailInfo3.iOrderOperate = new DriverInfoAction();
        detailInfo3.title = "司机信息";
        detailInfo3.isShowTitleTip = true;
        detailInfo3.infoList = new ArrayList<>();

        DetailItemInfo driverInfoInfo1 = new DetailItemInfo();
        driverInfoInfo1.title = "姓名：";
        driverInfoInfo1.content = orderInfo.drivername;
        DetailItemInfo driverInfoInfo2 = ListHelper.addAndNextItem(detailInfo3.infoList,driverInfoInfo1);
        driverInfoInfo2.title = "车牌号：";
        driverInfoInfo2.content = orderInfo.vehiclenum;
        DetailItemInfo driverInfoInfo3 = ListHelper.addAndNextItem(detailInfo3.infoList,driverInfoInfo2);
        driverInfoInfo3.title = "联系方式：";
        driverInfoInfo3.content = orderInfo.drivertel;

        // Same handoff as for the driver section: the last driver row is passed in and the
        // pound-info section comes back.
        DetailInfo detailInfo4 = ListHelper.addAndNextDetail(detailInfo3.infoList,driverInfoInfo3, infoList, detailInfo3);
        detailInfo4.title = "司磅信息";
        detailInfo4.isShowTitleTip = true;
        detailInfo4.infoList = new ArrayList<>();

        DetailItemInfo detailItemInfo4 = new DetailItemInfo();
        detailItemInfo4.title = "司磅地点：";
        detailItemInfo4.content = orderInfo.poundpalce;
        DetailItemInfo detailItemInfo5 = ListHelper.addAndNextItem(detailInfo4.infoList,detailItemInfo4);
        detailItemInfo5.title = "司磅时间：";
        detailItemInfo5.content = orderInfo.poundtime;

        // The pound-time item is passed in, and the returned object becomes the time section.
        DetailInfo detailInfo5 = ListHelper.addAndNextDetail(detailInfo4.infoList,detailItemInfo5, infoList, detailInfo4);
        detailInfo5.title = "时间信息";
        detailInfo5.isShowTitleTip = true;
        detailInfo5.infoList = new ArrayList<>();

        DetailItemInfo itemInfo14 = new DetailItemInfo();
        itemInfo14.title= "抢单时间：";
        itemInfo14.content = orderInfo.robbilltime;
        DetailItemInfo itemInfo15 = ListHelper.addAndNextItem(detailInfo5.infoList,itemInfo14);
        itemInfo15.title= "创建时间：";
        itemInfo15.content = orderInfo.create_time;
        DetailItemInfo itemInfo16 = ListHelper.addAndNextItem(detailInfo5.infoList,itemInfo15);
        itemInfo16.title= "发单时间：";
        itemInfo16.content = orderInfo.sendordertime;
        DetailItemInfo itemInfo17 = ListHelper.addAndNextItem(detailInfo5.infoList,itemInfo16);
        itemInfo17.title= "装车时间：";
        itemInfo17.content = orderInfo.trantime;
        DetailItemInfo itemInfo18 = ListHelper.addAndNextItem(detailInfo5.infoList,itemInfo17);
        itemInfo18.title= "收货时间：";
        itemInfo18.content = orderInfo.recelvetime;
        detailInfo5.infoList.add(itemInfo18);
        // The time section is added to the outer list directly, as there is no next section to
        // chain to.
        infoList.add(detailInfo5);

        DetailItemInfo itemInfo19 = new DetailItemInfo();
        itemInfo19.title= "预计卸车时间：";
        itemInfo19.content = ListHelper.appendToString(new StringBuilder(), orderInfo.unloadearlhours, " 小时");
        // Added after detailInfo5 is already in infoList. This still shows, because the outer list
        // holds a reference to the same object and its item list.
        detailInfo5.infoList.add(itemInfo19);

        DetailRemarkInfo remarkInfo = new DetailRemarkInfo();
        String topLeft = "";
        // Payment status: "1" shows paying, "2" shows paid. Null, empty or any other value shows
        // unpaid in red, so the two unpaid branches give the same text.
        if (!TextUtils.isEmpty(orderInfo.issettle)) {
            if (orderInfo.issettle.equals("1")) {
                topLeft = "付款状态：<font color='#669900'>付款中</font>";
            } else if (orderInfo.issettle.equals("2")) {
                topLeft = "付款状态：<font color='#00ff00'>已付款</font>";
            } else {
                topLeft = "付款状态：<font color='#f52225'>未付款</font>";
            }
        } else {
            topLeft = "付款状态：<font color='#f52225'>未付款</font>";
        }

        String topRight = "";
        // Only the exact value "1" counts as calculated. Null and every other value show the red
        // not-calculated text.
        if (!TextUtils.isEmpty(orderInfo.iscount) && orderInfo.iscount.equals("1")) {
            topRight = "计算状态：<font color='#00ff00'>已计算</font>";
        } else {
            topRight = "计算状态：<font color='#f52225'>未计算</font>";
        }
        remarkInfo.topLeft = topLeft;
        remarkInfo.topRight = topRight;
        remarkInfo.title = "货主备注";
        remarkInfo.isShowTitleTip = true;
        StringBuilder remark = new StringBuilder();
        // The three remarks are joined with newlines, and empty ones are skipped. A newline goes
        // before the second and third only, so with an empty transremark and a recelveremark of
        // "A" the result is "\nA".
        if (!TextUtils.isEmpty(orderInfo.transremark)) {
            remark.append(orderInfo.transremark);
        }

        if (!TextUtils.isEmpty(orderInfo.recelveremark)) {
            remark.append("\n").append(orderInfo.recelveremark);
        }

        if (!TextUtils.isEmpty(orderInfo.endorderremark)) {
            remark.append("\n").append(orderInfo.endorderremark);
        }

        // If all three remarks are empty, the remark is an empty string, not null.
        remarkInfo.remark = remark.toString();
        infoList.add(remarkInfo);

        return infoList;
    }
}
