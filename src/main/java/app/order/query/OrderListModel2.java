/*
 * Turns one OrderInfo into display data for an order detail list and builds the two paged
 * order-list requests for it. buildDetailList returns an ordered, mixed list of section objects: a
 * header, a divider, receipt pictures, another divider, then the weight, driver, weighbridge, time
 * and remark sections. The status and remark texts embed font colour tags around the value.
 * queryOrdersByDispatch and searchOrders only fill a parameter map and hand it to the same
 * OrderApi.listDispatchOrders call on the ApiManager Retrofit instance. The class keeps no fields,
 * so its methods share no state and can be called in any order.
 */
package app.order.query;

import android.text.TextUtils;

import app.network.ApiManager;
import app.resource.util.SearchKeyValidator;
import app.network2.OrderApi;
import app.order.search.OrderListContract;
import app.order.action.DriverInfoAction;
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
 * 订单列表数据delegate
 */

public class OrderListModel2 implements OrderListContract {

    @Override
    public int getViewType() {
        return 22;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }


    /**
     * Returns a raw List whose element types differ by position (DetailInfo, DetailLineInfo,
     * DetailPictureInfo, DetailRemarkInfo), so a consumer must branch on each element's class.
     * orderInfo must be non-null, because its first field is read at once.
     */
    @Override
    public List buildDetailList(OrderInfo orderInfo) {
        List list = new ArrayList();

        DetailInfo base = new DetailInfo();
        // If any appended field is a null reference, StringBuilder writes the four letters null,
        // so the header would read as that label followed by null.
        base.topLeftText = new StringBuilder().append("货源单号：").append(orderInfo.billno).toString();
        base.topRightText = new StringBuilder().append("发单人：").append(orderInfo.placeusername).toString();
        base.infoList = new ArrayList<>();
        DetailItemInfo item = new DetailItemInfo();
        item.title = "成交单价：";
        item.content = new StringBuilder().append(orderInfo.baseprice).append("（元/吨）").toString();
        base.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "成交金额：";
        item.content = new StringBuilder().append(orderInfo.tradtotalprice).append("（元）").toString();
        base.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "成交单价（含税）：";
        item.content = new StringBuilder().append(orderInfo.tradtaxprice).append("（元/吨）").toString();
        base.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "成交金额（含税）：";
        item.content = new StringBuilder().append(orderInfo.totaltradtaxprice).append("（元）").toString();
        base.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "委托人：";
        item.content = orderInfo.clientperson;
        base.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "委托人电话：";
        item.content = orderInfo.clienttel;
        base.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "业务员：";
        item.content = orderInfo.destinationusername;
        base.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "业务员电话：";
        item.content = orderInfo.destinationtel;
        base.infoList.add(item);

        base.bottomLeftText = new StringBuilder().append("货物类型：").append(orderInfo.goodstypetext).toString();
        // Only the exact string "1" selects 含税运输; null, empty or any other value falls back to
        // 不含税运输.
        base.bottomRightText= !TextUtils.isEmpty(orderInfo.isdelegateshipment) && orderInfo.isdelegateshipment.equals("1")?"含税运输" :"不含税运输";
        list.add(base);

        // A DetailLineInfo carries no data and sits between sections as a separator entry.
        list.add(new DetailLineInfo());

        //单据信息
        DetailPictureInfo bill_pic = new DetailPictureInfo();
        bill_pic.list = new ArrayList<>();
        DisplayPictureInfo picture = new DisplayPictureInfo();
        // The type codes do not follow insertion order: the two receipts get 1 and 3, the two
        // vehicle pictures get 2 and 4. Each picture also keeps a reference to the whole
        // orderInfo.
        picture.title = "装车回单";
        picture.type = 1;
        picture.imageId = orderInfo.poundimg;
        picture.orderInfo = orderInfo;
        bill_pic.list.add(picture);
        picture = new DisplayPictureInfo();
        picture.title = "卸车回单";
        picture.type = 3;
        picture.imageId = orderInfo.recepitbill;
        picture.orderInfo = orderInfo;
        bill_pic.list.add(picture);
        picture = new DisplayPictureInfo();
        picture.title = "装车车辆";
        picture.type = 2;
        picture.imageId = orderInfo.loadingimg;
        picture.orderInfo = orderInfo;
        bill_pic.list.add(picture);
        picture = new DisplayPictureInfo();
        picture.title = "卸车车辆";
        picture.type = 4;
        picture.imageId = orderInfo.unloadimg;
        picture.orderInfo = orderInfo;
        bill_pic.list.add(picture);
        list.add(bill_pic);

        list.add(new DetailLineInfo());

        DetailInfo weight = new DetailInfo();
        weight.title = "重量信息";
        weight.isShowTitleTip = true;
        weight.spanCount = 2;
        weight.infoList = new ArrayList<>();

        item = new DetailItemInfo();
        item.title = "成交重量：";
        item.content = new StringBuilder().append(orderInfo.tradweight).append("吨").toString();
        weight.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "装车重量：";
        item.content = new StringBuilder().append(orderInfo.tranweight).append("吨").toString();
        weight.infoList.add(item);
        // The two blank entries pad the grid to eight items. Taken two per row with spanCount 2,
        // the confirmed loading weight and the confirmed received weight each land in the second
        // slot of rows two and four, beside a blank.
        item = new DetailItemInfo();
        item.title = "";
        item.content = "";
        weight.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "确认装车重量：";
        item.content = new StringBuilder().append(orderInfo.tranweightconfirm).append("吨").toString();
        weight.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "亏吨重量：";
        item.content = new StringBuilder().append(orderInfo.loseweight).append("吨").toString();
        weight.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "收货重量：";
        item.content = new StringBuilder().append(orderInfo.recelveweight).append("吨").toString();
        weight.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "";
        item.content = "";
        weight.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "确认收货重量：";
        item.content = new StringBuilder().append(orderInfo.recelveweightconfirm).append("吨").toString();
        weight.infoList.add(item);

        list.add(weight);

        DetailInfo driverInfo = new DetailInfo();
        driverInfo.operateText="查看";
        // This is the only section in the list that gets operate text and an action object, a new
        // DriverInfoAction built per call.
        driverInfo.iOrderOperate=new DriverInfoAction();
        driverInfo.title = "司机信息";
        driverInfo.isShowTitleTip = true;
        driverInfo.infoList = new ArrayList<>();
        item = new DetailItemInfo();
        item.title = "姓名：";
        item.content = orderInfo.drivername;
        driverInfo.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "车牌号：";
        item.content = orderInfo.vehiclenum;
        driverInfo.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "联系方式：";
        item.content = orderInfo.drivertel;
        driverInfo.infoList.add(item);
        list.add(driverInfo);

        DetailInfo poundInfo = new DetailInfo();
        poundInfo.title = "司磅信息";
        poundInfo.isShowTitleTip = true;
        poundInfo.infoList = new ArrayList<>();
        item = new DetailItemInfo();
        item.title = "司磅地点：";
        item.content = orderInfo.poundpalce;
        poundInfo.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "司磅时间：";
        item.content = orderInfo.poundtime;
        poundInfo.infoList.add(item);
        list.add(poundInfo);

        DetailInfo timeInfo = new DetailInfo();
        timeInfo.title = "时间信息";
        timeInfo.isShowTitleTip = true;
        timeInfo.infoList = new ArrayList<>();
        item = new DetailItemInfo();
        item.title = "抢单时间：";
        item.content = orderInfo.robbilltime;
        timeInfo.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "创建时间：";
        item.content = orderInfo.create_time;
        timeInfo.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "发单时间：";
        item.content = orderInfo.sendordertime;
        timeInfo.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "装车时间：";
        item.content = orderInfo.trantime;
        timeInfo.infoList.add(item);
        item = new DetailItemInfo();
        item.title = "收货时间：";
        item.content = orderInfo.recelvetime;
        timeInfo.infoList.add(item);
        list.add(timeInfo);
        // This entry is added after timeInfo has already been put into the list. It still appears
        // last in that section, because the list holds the same DetailInfo object, not a copy.
        item = new DetailItemInfo();
        item.title = "预计卸车时间：";
        // The hours value is appended as is; for example, 5 becomes "5 小时".
        item.content = new StringBuilder().append(orderInfo.unloadearlhours).append(" 小时").toString();
        timeInfo.infoList.add(item);

        DetailRemarkInfo remarkInfo = new DetailRemarkInfo();
        String topLeft;
        String topRight;
        // Payment state: "1" gives 付款中 and "2" gives 已付款. Any other non-empty value, as well as
        // null or empty, gives 未付款.
        if(!TextUtils.isEmpty(orderInfo.issettle)) {
            if(orderInfo.issettle.equals("1"))
                topLeft="付款状态：<font color='#669900'>付款中</font>";
            else if(orderInfo.issettle.equals("2"))
                topLeft="付款状态：<font color='#00ff00'>已付款</font>";
            else
                topLeft="付款状态：<font color='#f52225'>未付款</font>";
        }else {
            topLeft="付款状态：<font color='#f52225'>未付款</font>";
        }
        // Only "1" counts as calculated. Every other value, including null, shows 未计算.
        if(!TextUtils.isEmpty(orderInfo.iscount) && orderInfo.iscount.equals("1"))
            topRight="计算状态：<font color='#00ff00'>已计算</font>";
        else
            topRight="计算状态：<font color='#f52225'>未计算</font>";
        remarkInfo.topLeft=topLeft;
        remarkInfo.topRight=topRight;
        remarkInfo.title="货主备注";
        remarkInfo.isShowTitleTip=true;

        // Remarks are joined with newlines in the order transport, receive, end-of-order, and
        // empty ones are skipped. The newline is added before a later remark even when the first
        // is empty. For example, an empty transremark with recelveremark "A" yields "\nA".
        StringBuilder stringBuilder = new StringBuilder();
        if(!TextUtils.isEmpty(orderInfo.transremark))
            stringBuilder.append(orderInfo.transremark);
        if(!TextUtils.isEmpty(orderInfo.recelveremark)){
            stringBuilder.append("\n");
            stringBuilder.append(orderInfo.recelveremark);
        }
        if(!TextUtils.isEmpty(orderInfo.endorderremark)) {
            stringBuilder.append("\n");
            stringBuilder.append(orderInfo.endorderremark);
        }
        remarkInfo.remark=stringBuilder.toString();
        list.add(remarkInfo);
        return list;
    }

    @Override
    public String getDispatchNo(OrderInfo orderInfo) {
        return orderInfo.dispatchno;
    }

    /**
     * Fetches page condition.page of one dispatch's orders: ten per page, newest create_time
     * first. The returned Observable is handed back without being subscribed here.
     */
    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", "10");
        params.put("offset", "1");
        params.put("order", "desc");
        params.put("sort", "create_time");
        // Appending "" turns page into its string form, for example 2 becomes "2".
        params.put("page", condition.page + "");
        params.put("dispatchno", condition.dispatchNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(params);
    }

    /**
     * Searches orders with the fixed filter isstatus "9", sorted by robbilltime descending, ten
     * per page. With an empty search key, no key parameter is added.
     */
    @Override
    public Observable searchOrders(OrderCondition condition) {
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", "10");
        params.put("offset", "1");
        params.put("isstatus", "9");
        params.put("sort", "robbilltime");
        params.put("page", condition.page + "");
        params.put("order", "desc");
        String key = condition.searchKey;
        if(!TextUtils.isEmpty(key)){
            // contains checks for a D anywhere, and substring drops the first character whatever
            // it is. For example, "D1234567" (length 8, with a D) becomes "1234567" for the
            // business-number test below.
            if(key.contains("D")&& condition.searchKey.length()>6)
                key=key.substring(1);
            if (!TextUtils.isEmpty(key) && SearchKeyValidator.isBusinessNo(key)) {
                // The stripped key is used only for the isBusinessNo test. All three branches put
                // the unmodified condition.searchKey into the parameter. If the key is neither a
                // business number nor a driver name, it is sent as a vehicle number.
                params.put("businessno", condition.searchKey);
            } else if(SearchKeyValidator.isDriverName(condition.searchKey)){
                params.put("drivername", condition.searchKey);
            } else {
                params.put("vehiclenum", condition.searchKey);
            }
        }

        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(params);
    }

    @Override
    public String getSearchHint() {
        return "按销售单号或司机姓名或车牌号查询";
    }

    /**
     * Returns null for every order, so callers must accept a missing subtitle.
     */
    @Override
    public String getSubtitle(OrderInfo orderInfo) {
        return null;
    }

    /**
     * Wraps isstatetext in a font tag whose colour is picked by isstate. Each code 12, 3, 9, 2, 4,
     * 7, 13 and 14 has its own colour, and any other code falls through to #A2A2A5. A null
     * isstatetext is written as the text null.
     */
    @Override
    public String getStatusText(OrderInfo orderInfo) {
        String statusText;

        if(orderInfo.isstate==12){
            statusText = new StringBuilder().append("状态：<font color='#8345b7'>").append(orderInfo.isstatetext).append("</font>").toString();
        }
        else  if(orderInfo.isstate==3)
            statusText = new StringBuilder().append("状态：<font color='#f52225'>").append(orderInfo.isstatetext).append("</font>").toString();
        else if(orderInfo.isstate==9)
            statusText = new StringBuilder().append("状态：<font color='#26bb5b'>").append(orderInfo.isstatetext).append("</font>").toString();
        else  if(orderInfo.isstate==2)
            statusText = new StringBuilder().append("状态：<font color='#ee0a24'>").append(orderInfo.isstatetext).append("</font>").toString();
        else  if(orderInfo.isstate==4)
            statusText = new StringBuilder().append("状态：<font color='#f95f62'>").append(orderInfo.isstatetext).append("</font>").toString();
        else  if(orderInfo.isstate==7)
            statusText = new StringBuilder().append("状态：<font color='#ffa313'>").append(orderInfo.isstatetext).append("</font>").toString();
        else if(orderInfo.isstate==13)
            statusText = new StringBuilder().append("状态：<font color='#669900'>").append(orderInfo.isstatetext).append("</font>").toString();
        else if(orderInfo.isstate==14)
            statusText = new StringBuilder().append("状态：<font color='#00ff00'>").append(orderInfo.isstatetext).append("</font>").toString();
        else
            statusText = new StringBuilder().append("状态：<font color='#A2A2A5'>").append(orderInfo.isstatetext).append("</font>").toString();

        return statusText;
    }
}
