/*
 * Supplies the dispatch-order list screen with query requests, status markup and a flattened
 * detail view for one order. searchOrders and queryOrdersByDispatch both build a string-valued
 * parameter map and send it to the same listDispatchOrders request through the shared Retrofit
 * instance in ApiManager; they differ only in sort column and in how the dispatch number filter is
 * chosen. buildDetailList does no network work: it turns one OrderInfo into an ordered list of
 * display blocks. The class holds no fields, so its methods share no state and may be called in
 * any order.
 */
package app.order.query;

import android.text.TextUtils;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.action.DriverInfoAction;
import app.order.search.OrderListContract;
import app.resource.util.SearchKeyValidator;

import io.reactivex.Observable;

import com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListModel3 implements OrderListContract {

    @Override
    public Observable searchOrders(OrderCondition condition) {
        // the params of loading
        HashMap params = new HashMap();
        // Paging values go out as strings; limit and offset are fixed for every call, so only the
        // page number taken from the condition changes between requests.
        params.put("limit", "10");
        params.put("offset", "1");
        params.put("order", "desc");
        // Newest first by robbilltime, whereas queryOrdersByDispatch sorts by create_time.
        params.put("sort", "robbilltime");
        // the page to load
        params.put("page", condition.page + "");

        // the key of condition
        if (!TextUtils.isEmpty(condition.searchKey)) {
            // Reached only for a non-empty key; a null or empty key sends the paging parameters
            // alone. A key longer than six characters that contains a D anywhere loses its first
            // character before validation, e.g. D1234567 is checked as 1234567, while ABCD is too
            // short and is checked unchanged.
            String searchKey = condition.searchKey;
            // restore the dispatch No
            if (searchKey.contains("D") && condition.searchKey.length() > 6) {
                searchKey = condition.searchKey.substring(1);
            }
            // The branches are tried in order and are exclusive, so exactly one filter key is
            // added: dispatchno, else drivername, else vehiclenum for anything neither validator
            // accepts. The stripped copy serves only the check; every branch sends
            // condition.searchKey as entered.
            if (!TextUtils.isEmpty(searchKey) && SearchKeyValidator.isDispatchNo(searchKey)) {
                params.put("dispatchno", condition.searchKey);
            } else if (SearchKeyValidator.isDriverName(condition.searchKey)) {
                params.put("drivername", condition.searchKey);
            } else {
                params.put("vehiclenum", condition.searchKey);
            }
        }

        // execute loading
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(params);
    }

    /**
     * Lists the orders of one dispatch number without validating it; condition.dispatchNo is put
     * as it is, and a HashMap accepts a null value.
     */
    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {
        HashMap params = new HashMap();
        params.put("limit", "10");
        params.put("offset", "1");
        params.put("order", "desc");
        params.put("sort", "create_time");
        // the page to load
        params.put("page", condition.page + "");
        params.put("dispatchno",condition.dispatchNo);
        // Each call creates a new OrderApi proxy from the single Retrofit instance held by
        // ApiManager.
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(params);
    }

    @Override
    public String getDispatchNo(OrderInfo orderInfo) {
        return orderInfo.dispatchno;
    }

    /**
     * Returns markup rather than plain text: the label from isstatetext wrapped in a font tag
     * whose colour depends on isstate. Eight codes (12, 3, 9, 2, 4, 7, 13, 14) each get their own
     * colour; any other code, e.g. 0, falls through to the final grey branch.
     */
    @Override
    public String getStatusText(OrderInfo order) {
        // each state code is shown in its own colour
        return order.isstate == 12
                ? "状态："+"<font color='#8345b7'>" + order.isstatetext + "</font>"
                : order.isstate == 3
                ? "状态："+"<font color='#f52225'>" + order.isstatetext + "</font>"
                : order.isstate == 9
                ? "状态："+"<font color='#26bb5b'>" + order.isstatetext + "</font>"
                : order.isstate == 2
                ? "状态："+"<font color='#ee0a24'>" + order.isstatetext + "</font>"
                : order.isstate == 4
                ? "状态："+"<font color='#f95f62'>" + order.isstatetext + "</font>"
                : order.isstate == 7
                ? "状态："+"<font color='#ffa313'>" + order.isstatetext + "</font>"
                : order.isstate == 13
                ? "状态："+"<font color='#669900'>" + order.isstatetext + "</font>"
                : order.isstate == 14
                ? "状态："+"<font color='#00ff00'>" + order.isstatetext + "</font>"
                : "状态："+"<font color='#A2A2A5'>" + order.isstatetext + "</font>";
    }

    /**
     * Assembles blocks in a fixed order: order header, divider, four pictures, divider, weight,
     * driver, weighing, time and remarks; a consumer that renders by position depends on this
     * order.
     */
    @Override
    public List buildDetailList(OrderInfo orderInfo) {
        List list = new ArrayList();
        // build the basic detail
        DetailInfo detail = new DetailInfo();
        detail.topLeftText = "货源单号：" + orderInfo.billno;
        detail.topRightText = "发单人：" + orderInfo.placeusername;
        detail.infoList = new ArrayList<>();

        DetailItemInfo temp = new DetailItemInfo();
        temp.title = "成交单价：";
        // Values are joined with +, so a null field prints as the word null before its unit, e.g.
        // a null baseprice shows null（元/吨）.
        temp.content = orderInfo.baseprice + "（元/吨）";

        detail.infoList.add(temp);
        temp = new DetailItemInfo();
        temp.title = "成交金额：";
        temp.content = orderInfo.tradtotalprice + "（元）";

        detail.infoList.add(temp);
        temp = new DetailItemInfo();
        temp.title = "成交单价（含税）：";
        temp.content = orderInfo.tradtaxprice + "（元/吨）";

        detail.infoList.add(temp);
        temp = new DetailItemInfo();
        temp.title = "成交金额（含税）：";
        temp.content = orderInfo.totaltradtaxprice + "（元）";

        detail.infoList.add(temp);
        temp = new DetailItemInfo();
        temp.title = "委托人：";
        temp.content = orderInfo.clientperson;

        detail.infoList.add(temp);
        temp = new DetailItemInfo();
        temp.title = "委托人电话：";
        temp.content = orderInfo.clienttel;

        detail.infoList.add(temp);
        temp = new DetailItemInfo();
        temp.title = "业务员：";
        temp.content = orderInfo.destinationusername;

        detail.infoList.add(temp);
        temp = new DetailItemInfo();
        temp.title = "业务员电话：";
        temp.content = orderInfo.destinationtel;

        detail.infoList.add(temp);
        detail.bottomLeftText = "货物类型：" + orderInfo.goodstypetext;
        // The isEmpty check keeps equals off a null value; only the exact string 1 selects the
        // taxed label, and null, empty or any other value gives the untaxed one.
        detail.bottomRightText = !TextUtils.isEmpty(orderInfo.isdelegateshipment)
                && orderInfo.isdelegateshipment.equals("1") ? "含税运输" : "不含税运输";

        list.add(detail);

        // build the separator line
        list.add(new DetailLineInfo());

        // build the detail of the image
        DetailPictureInfo pictureInfo = new DetailPictureInfo();
        pictureInfo.list = new ArrayList<>();

        // Each picture entry carries the whole orderInfo next to its image id.
        DisplayPictureInfo displayInfo = new DisplayPictureInfo();
        displayInfo.title = "装车回单";
        // In list order the type values run 1, 3, 2, 4, so position and type differ; code keyed on
        // type must not rely on position.
        displayInfo.type = 1;
        displayInfo.imageId = orderInfo.poundimg;
        displayInfo.orderInfo = orderInfo;

        pictureInfo.list.add(displayInfo);
        displayInfo = new DisplayPictureInfo();
        displayInfo.title = "卸车回单";
        displayInfo.type = 3;
        displayInfo.imageId = orderInfo.recepitbill;
        displayInfo.orderInfo = orderInfo;

        pictureInfo.list.add(displayInfo);
        displayInfo = new DisplayPictureInfo();
        displayInfo.title = "装车车辆";
        displayInfo.type = 2;
        displayInfo.imageId = orderInfo.loadingimg;
        displayInfo.orderInfo = orderInfo;

        pictureInfo.list.add(displayInfo);
        displayInfo = new DisplayPictureInfo();
        displayInfo.title = "卸车车辆";
        displayInfo.type = 4;
        displayInfo.imageId = orderInfo.unloadimg;
        displayInfo.orderInfo = orderInfo;

        pictureInfo.list.add(displayInfo);

        list.add(pictureInfo);

        // build the separator line
        list.add(new DetailLineInfo());

        // build the detail of the weight info
        DetailInfo basicInfo = new DetailInfo();
        basicInfo.title="重量信息";
        basicInfo.isShowTitleTip =true;
        basicInfo.spanCount=2;
        basicInfo.infoList =new ArrayList<>();

        DetailItemInfo itemInfo=new DetailItemInfo();
        itemInfo.title ="成交重量：";
        itemInfo.content =orderInfo.tradweight + "吨";

        basicInfo.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="装车重量：";
        itemInfo.content =orderInfo.tranweight + "吨";

        basicInfo.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        // Blank entries act as fillers for a two-per-row layout: the rows read trade and loading
        // weight, filler and confirmed loading, lost and received, filler and confirmed received,
        // so each confirmed value sits beneath its raw one. Removing a filler shifts every later
        // cell by one.
        itemInfo.title ="";
        itemInfo.content ="";

        basicInfo.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="确认装车重量：";
        itemInfo.content =orderInfo.tranweightconfirm + "吨";

        basicInfo.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="亏吨重量：";
        itemInfo.content =orderInfo.loseweight + "吨";

        basicInfo.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="收货重量：";
        itemInfo.content =orderInfo.recelveweight + "吨";

        basicInfo.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="";
        itemInfo.content ="";

        basicInfo.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="确认收货重量：";
        itemInfo.content =orderInfo.recelveweightconfirm + "吨";

        // build the detail of the driver info
        basicInfo.infoList.add(itemInfo);
        list.add(basicInfo);
        DetailInfo driverDetail = new DetailInfo();
        driverDetail.operateText="查看";
        // The view button of this block runs a DriverInfoAction; the items below are built like
        // those in the other blocks.
        driverDetail.iOrderOperate=new DriverInfoAction();
        driverDetail.title="司机信息";
        driverDetail.isShowTitleTip =true;
        driverDetail.infoList =new ArrayList<>();

        itemInfo =new DetailItemInfo();
        itemInfo.title ="姓名：";
        itemInfo.content =orderInfo.drivername;

        driverDetail.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="车牌号：";
        itemInfo.content =orderInfo.vehiclenum;

        driverDetail.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="联系方式：";
        itemInfo.content =orderInfo.drivertel;

        // build the detail of the weighing info
        driverDetail.infoList.add(itemInfo);
        list.add(driverDetail);
        DetailInfo stationDetail = new DetailInfo();
        stationDetail.title="司磅信息";
        stationDetail.isShowTitleTip =true;
        stationDetail.infoList =new ArrayList<>();

        itemInfo =new DetailItemInfo();
        itemInfo.title ="司磅地点：";
        itemInfo.content =orderInfo.poundpalce;

        stationDetail.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="司磅时间：";
        itemInfo.content =orderInfo.poundtime;

        // build the detail of the time info
        stationDetail.infoList.add(itemInfo);
        list.add(stationDetail);
        DetailInfo timeDetail = new DetailInfo();
        timeDetail.title="时间信息";
        timeDetail.isShowTitleTip =true;
        timeDetail.infoList =new ArrayList<>();

        itemInfo =new DetailItemInfo();
        itemInfo.title ="抢单时间：";
        itemInfo.content =orderInfo.robbilltime;

        timeDetail.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="创建时间：";
        itemInfo.content =orderInfo.create_time;

        timeDetail.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="发单时间：";
        itemInfo.content =orderInfo.sendordertime;

        timeDetail.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="装车时间：";
        itemInfo.content =orderInfo.trantime;

        timeDetail.infoList.add(itemInfo);
        itemInfo =new DetailItemInfo();
        itemInfo.title ="收货时间：";
        itemInfo.content =orderInfo.recelvetime;

        timeDetail.infoList.add(itemInfo);

        itemInfo =new DetailItemInfo();
        itemInfo.title ="预计卸车时间：";
        // The estimate is shown as a count with an hours suffix, not as a time.
        itemInfo.content =orderInfo.unloadearlhours + " 小时";

        timeDetail.infoList.add(itemInfo);

        list.add(timeDetail);

        // build the detail of the remark info
        DetailRemarkInfo remarkInfo =new DetailRemarkInfo();
        // issettle 1 maps to payment in progress and 2 to paid; null, empty or any other value
        // maps to unpaid, shown in red markup.
        String payState ="";
        if (!TextUtils.isEmpty(orderInfo.issettle)) {
            if (orderInfo.issettle.equals("1")){
                payState="付款状态："+ "<font color='#669900'>付款中</font>";
            } else if (orderInfo.issettle.equals("2")) {
                payState="付款状态："+"<font color='#00ff00'>已付款</font>";
            }else {
                payState="付款状态："+"<font color='#f52225'>未付款</font>";
            }
        }else {
            payState="付款状态："+"<font color='#f52225'>未付款</font>";
        }
        // Only the exact string 1 counts as calculated; null, empty and every other value show as
        // not calculated.
        String countState =!TextUtils.isEmpty(orderInfo.iscount) && orderInfo.iscount.equals("1") ?
                "计算状态："+ "<font color='#00ff00'>已计算</font>":"计算状态："+"<font color='#f52225'>未计算</font>";
        remarkInfo.topLeft =payState;
        remarkInfo.topRight=countState;
        remarkInfo.title="货主备注";
        remarkInfo.isShowTitleTip =true;
        StringBuilder builder = new StringBuilder();
        // Remarks are joined in the fixed order transremark, recelveremark, endorderremark,
        // skipping empty ones. Each later remark is prefixed with a newline, so the text begins
        // with a line break when transremark is empty and another remark is present.
        if (!TextUtils.isEmpty(orderInfo.transremark)) builder.append(orderInfo.transremark);
        if (!TextUtils.isEmpty(orderInfo.recelveremark)) builder.append("\n").append(orderInfo.recelveremark);
        if (!TextUtils.isEmpty(orderInfo.endorderremark)) builder.append("\n").append(orderInfo.endorderremark);

        remarkInfo.remark =builder.toString();

        list.add(remarkInfo);

        return list;
    }

    @Override
    public String getSearchHint() {
        // The hint names the same three kinds of key that searchOrders distinguishes: dispatch
        // number, driver name and vehicle plate.
        return "按调度单号或司机姓名或车牌号查询";
    }

    @Override
    public String getSubtitle(OrderInfo info) {
        // Every order gets a null subtitle, so callers must accept null here.
        return null;
    }

    @Override
    public int getSpanCount() {
        // A constant 2 for every call, independent of the order shown.
        return 2;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
