/*
 * Supplies the data and display text for a dispatch-order list and its detail view. The two query
 * methods each fill a parameter map and return an unsubscribed Observable from OrderApi's
 * listDispatchOrders, built from the shared ApiManager retrofit instance. The other methods turn
 * one OrderInfo into font-tagged status text or an ordered list of section objects for the detail
 * screen. The class keeps no fields, so every call depends only on its argument.
 */
package app.consignor.main.order.model.list.impl;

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
 * 订单列表模型
 */
public class OrderListModel implements OrderListContract{

    /**
     * Limit, offset, sort field, sort direction and bill type are fixed, so requests are ordered
     * by robbilltime descending and only orderCondition.page changes between pages. A null or
     * empty search key adds none of the three filter fields.
     */
    @Override
    public Observable searchOrders(OrderCondition orderCondition) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("limit","10");
        hashMap.put("offset","1");
        hashMap.put("order","desc");//排序方向
        hashMap.put("billtype","1");
        hashMap.put("isswtatus","");
        hashMap.put("sort","robbilltime");
        hashMap.put("page",orderCondition.page+"");
        if(!TextUtils.isEmpty(orderCondition.searchKey)){
            String searchKey = orderCondition.searchKey;
            // A key longer than six characters that contains a D anywhere loses its first
            // character, and only for the business-number check. So "D1234567" is checked as
            // "1234567", while "AD12345" is checked as "D12345".
            if(searchKey.contains("D") && orderCondition.searchKey.length()>6){
               searchKey = orderCondition.searchKey.substring(1);
            }
            // The filter value is the original key, not the trimmed one, so "D1234567" is sent
            // whole as businessno. The salesman-name check also sees the untrimmed key.
            if(!TextUtils.isEmpty(searchKey) && SearchKeyValidator.isBusinessNo(searchKey)){
                //销售单号
                hashMap.put("businessno",orderCondition.searchKey);
            }else if(SearchKeyValidator.isSalesmanName(orderCondition.searchKey)){
                //业务员名字
                hashMap.put("salesmanusername",orderCondition.searchKey);
            }else {
                // Any non-empty key that neither validator accepts becomes a vehicle-number
                // filter, so exactly one of the three filter fields is set.
                hashMap.put("vehiclenum",orderCondition.searchKey);
            }
        }
        // A new OrderApi proxy is created on each call. The Observable is returned without
        // subscribing, so the caller chooses threads and when the request starts.
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(hashMap);
    }

    /**
     * Uses the same endpoint as searchOrders but filters by dispatch number and sorts by
     * create_time descending. Any search key is ignored, and dispatchNo is put into the map as
     * given, even when it is null.
     */
    @Override
    public Observable queryOrdersByDispatch(OrderCondition orderCondition) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("limit","10");
        hashMap.put("offset","1");
        hashMap.put("order","desc");
        hashMap.put("sort","create_time");
        hashMap.put("page",orderCondition.page+"");
        hashMap.put("dispatchno",orderCondition.dispatchNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(hashMap);
    }

    /**
     * Reads the field directly, so a null orderInfo throws a NullPointerException.
     */
    @Override
    public String getDispatchNo(OrderInfo orderInfo) {
        return orderInfo.dispatchno;
    }


    /**
     * Each of the eight codes 12, 3, 9, 2, 4, 7, 13 and 14 gets its own font color, and every
     * other code falls to the last branch. For example, isstate 3 with text X yields 状态：<font
     * color='#f52225'>X</font>. A null isstatetext is appended as the word null.
     */
    @Override
    public String getStatusText(OrderInfo orderInfo) {
        if (orderInfo.isstate == 12) {
            return new StringBuilder("状态：<font color='#8345b7'>").append(orderInfo.isstatetext).append("</font>").toString();
        } else if (orderInfo.isstate == 3) {
            return new StringBuilder("状态：<font color='#f52225'>").append(orderInfo.isstatetext).append("</font>").toString();
        } else if (orderInfo.isstate == 9) {
            return new StringBuilder("状态：<font color='#26bb5b'>").append(orderInfo.isstatetext).append("</font>").toString();
        } else if (orderInfo.isstate == 2) {
            return new StringBuilder("状态：<font color='#ee0a24'>").append(orderInfo.isstatetext).append("</font>").toString();
        } else if (orderInfo.isstate == 4) {
            return new StringBuilder("状态：<font color='#f95f62'>").append(  orderInfo.isstatetext).append("</font>").toString();
        } else if (orderInfo.isstate == 7) {
            return new StringBuilder("状态：<font color='#ffa313'>").append(  orderInfo.isstatetext).append("</font>").toString();
        } else if (orderInfo.isstate == 13) {
            return new StringBuilder("状态：<font color='#669900'>").append(  orderInfo.isstatetext).append("</font>").toString();
        } else if (orderInfo.isstate == 14) {
            return new StringBuilder("状态：<font color='#00ff00'>").append(orderInfo.isstatetext).append("</font>").toString();
        } else {
            // 其它
            return new StringBuilder("状态：<font color='#A2A2A5'>").append( orderInfo.isstatetext).append("</font>").toString();
        }
    }

    /**
     * Returns a new raw list of nine entries in fixed order: header, divider, picture block,
     * divider, weight, driver, weighbridge, time and remark sections. Each section's items are
     * also in fixed order.
     */
    @Override
    public List buildDetailList(OrderInfo orderInfo) {
        List list = new ArrayList();
        //头部
        DetailInfo detailHeader = new DetailInfo();
        // StringBuilder.append writes a null reference as the text null, so a missing value shows
        // up as that word in these labels. Fields assigned directly as content, such as
        // clientperson, stay null instead.
        detailHeader.topLeftText = new StringBuilder("货源单号：").append(orderInfo.billno).toString();
        detailHeader.topRightText = new StringBuilder("发单人：").append(orderInfo.placeusername).toString();
        detailHeader.infoList = new ArrayList<>();
        DetailItemInfo itemInfo = new DetailItemInfo();
        itemInfo.title = "成交单价：";
        itemInfo.content = new StringBuilder().append(orderInfo.baseprice).append("（元/吨）").toString();
        detailHeader.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交金额：";
        itemInfo.content = new StringBuilder().append(orderInfo.tradtotalprice).append("（元）").toString();
        detailHeader.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交单价（含税）：";
        itemInfo.content = new StringBuilder().append(orderInfo.tradtaxprice).append("（元/吨）").toString();
        detailHeader.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "成交金额（含税）：";
        itemInfo.content = new StringBuilder().append(orderInfo.totaltradtaxprice).append("（元）").toString();
        detailHeader.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "委托人：";
        itemInfo.content = orderInfo.clientperson;
        detailHeader.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "委托人电话：";
        itemInfo.content = orderInfo.clienttel;
        detailHeader.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "业务员：";
        itemInfo.content = orderInfo.destinationusername;
        detailHeader.infoList.add(itemInfo);
        itemInfo = new DetailItemInfo();
        itemInfo.title = "业务员电话：";
        itemInfo.content = orderInfo.destinationtel;
        detailHeader.infoList.add(itemInfo);
        detailHeader.bottomLeftText = new StringBuilder("货物类型：").append(orderInfo.goodstypetext).toString();
        // Only the exact string "1" gives the tax-included label. Null, empty or any other value
        // gives the tax-excluded label.
        detailHeader.bottomRightText = (TextUtils.isEmpty(orderInfo.isdelegateshipment)) ? "不含税运输" : (orderInfo.isdelegateshipment.equals("1") ? "含税运输" : "不含税运输");
        list.add(detailHeader);
        //分割线
        list.add(new DetailLineInfo());

        //图片区域
        DetailPictureInfo detailPicture = new DetailPictureInfo();
        detailPicture.list = new ArrayList<>();
        // The four pictures are listed as loading receipt, unloading receipt, loading vehicle and
        // unloading vehicle. Their type values run 1, 3, 2, 4, so list position and type differ.
        DisplayPictureInfo displayPicture = new DisplayPictureInfo();
        displayPicture.title = "装车回单";
        displayPicture.type = 1;
        displayPicture.imageId = orderInfo.poundimg;
        // Every picture entry holds the same OrderInfo reference instead of a copy of selected
        // fields.
        displayPicture.orderInfo = orderInfo;
        detailPicture.list.add(displayPicture);
        displayPicture = new DisplayPictureInfo();
        displayPicture.title = "卸车回单";
        displayPicture.type = 3;
        displayPicture.imageId = orderInfo.recepitbill;
        displayPicture.orderInfo = orderInfo;
        detailPicture.list.add(displayPicture);
        displayPicture = new DisplayPictureInfo();
        displayPicture.title = "装车车辆";
        displayPicture.type = 2;
        displayPicture.imageId = orderInfo.loadingimg;
        displayPicture.orderInfo = orderInfo;
        detailPicture.list.add(displayPicture);
        displayPicture = new DisplayPictureInfo();
        displayPicture.title = "卸车车辆";
        displayPicture.type = 4;
        displayPicture.imageId = orderInfo.unloadimg;
        displayPicture.orderInfo = orderInfo;
        detailPicture.list.add(displayPicture);
        list.add(detailPicture);
        //分割线
        list.add(new DetailLineInfo());
        //重量信息
        DetailInfo detailWeight = new DetailInfo();
        detailWeight.title = "重量信息";
        detailWeight.isShowTitleTip = true;
        // This spanCount applies only to the weight section. Its eight entries form four pairs:
        // (deal, loading), (blank, confirmed loading), (loss, received), (blank, confirmed
        // received).
        detailWeight.spanCount = 2;
        detailWeight.infoList = new ArrayList<>();
        DetailItemInfo itemInfo1 = new DetailItemInfo();
        itemInfo1.title = "成交重量：";
        itemInfo1.content = new StringBuilder().append(orderInfo.tradweight).append("吨").toString();
        detailWeight.infoList.add(itemInfo1);
        itemInfo1 = new DetailItemInfo();
        itemInfo1.title = "装车重量：";
        itemInfo1.content = new StringBuilder().append(orderInfo.tranweight).append("吨").toString();
        detailWeight.infoList.add(itemInfo1);
        // This empty title and content pair is a placeholder that puts confirmed loading weight
        // second in its pair. The entry at the next placeholder does the same for confirmed
        // received weight.
        itemInfo1 = new DetailItemInfo();
        itemInfo1.title = "";
        itemInfo1.content = "";
        detailWeight.infoList.add(itemInfo1);
        itemInfo1 = new DetailItemInfo();
        itemInfo1.title = "确认装车重量：";
        itemInfo1.content = new StringBuilder().append(orderInfo.tranweightconfirm).append("吨").toString();
        detailWeight.infoList.add(itemInfo1);
        itemInfo1 = new DetailItemInfo();
        itemInfo1.title = "亏吨重量：";
        itemInfo1.content = new StringBuilder().append(orderInfo.loseweight).append("吨").toString();
        detailWeight.infoList.add(itemInfo1);
        itemInfo1 = new DetailItemInfo();
        itemInfo1.title = "收货重量：";
        itemInfo1.content = new StringBuilder().append(orderInfo.recelveweight).append("吨").toString();
        detailWeight.infoList.add(itemInfo1);
        itemInfo1 = new DetailItemInfo();
        itemInfo1.title = "";
        itemInfo1.content = "";
        detailWeight.infoList.add(itemInfo1);
        itemInfo1 = new DetailItemInfo();
        itemInfo1.title = "确认收货重量：";
        itemInfo1.content = new StringBuilder().append(orderInfo.recelveweightconfirm).append("吨").toString();
        detailWeight.infoList.add(itemInfo1);
        list.add(detailWeight);
        //司机信息
        DetailInfo detailDriverInfo = new DetailInfo();
        detailDriverInfo.operateText = "查看";
        // Each build attaches a new DriverInfoAction as the handler for this section's "查看"
        // operation text.
        detailDriverInfo.iOrderOperate = new DriverInfoAction();
        detailDriverInfo.title = "司机信息";
        detailDriverInfo.isShowTitleTip = true;
        detailDriverInfo.infoList = new ArrayList<>();
        DetailItemInfo itemInfo2 = new DetailItemInfo();
        itemInfo2.title = "姓名：";
        itemInfo2.content = orderInfo.drivername;
        detailDriverInfo.infoList.add(itemInfo2);
        itemInfo2 = new DetailItemInfo();
        itemInfo2.title = "车牌号：";
        itemInfo2.content = orderInfo.vehiclenum;
        detailDriverInfo.infoList.add(itemInfo2);
        itemInfo2 = new DetailItemInfo();
        itemInfo2.title = "联系方式：";
        itemInfo2.content = orderInfo.drivertel;
        detailDriverInfo.infoList.add(itemInfo2);
        list.add(detailDriverInfo);
        //司磅信息
        DetailInfo detailPoundDetail = new DetailInfo();
        detailPoundDetail.title = "司磅信息";
        detailPoundDetail.isShowTitleTip = true;
        detailPoundDetail.infoList = new ArrayList<>();
        DetailItemInfo poundItemInfo1 = new DetailItemInfo();
        poundItemInfo1.title = "司磅地点：";
        poundItemInfo1.content = orderInfo.poundpalce;
        detailPoundDetail.infoList.add(poundItemInfo1);
        poundItemInfo1 = new DetailItemInfo();
        poundItemInfo1.title = "司磅时间：";
        poundItemInfo1.content = orderInfo.poundtime;
        detailPoundDetail.infoList.add(poundItemInfo1);
        list.add(detailPoundDetail);
        //时间信息
        DetailInfo timeInfo = new DetailInfo();
        timeInfo.title = "时间信息";
        timeInfo.isShowTitleTip = true;
        timeInfo.infoList = new ArrayList<>();
        DetailItemInfo timeItemInfo1 = new DetailItemInfo();
        timeItemInfo1.title = "抢单时间：";
        timeItemInfo1.content = orderInfo.robbilltime;
        timeInfo.infoList.add(timeItemInfo1);
        timeItemInfo1 = new DetailItemInfo();
        timeItemInfo1.title = "创建时间：";
        timeItemInfo1.content = orderInfo.create_time;
        timeInfo.infoList.add(timeItemInfo1);
        timeItemInfo1 = new DetailItemInfo();
        timeItemInfo1.title = "发单时间：";
        timeItemInfo1.content = orderInfo.sendordertime;
        timeInfo.infoList.add(timeItemInfo1);
        timeItemInfo1 = new DetailItemInfo();
        timeItemInfo1.title = "装车时间：";
        timeItemInfo1.content = orderInfo.trantime;
        timeInfo.infoList.add(timeItemInfo1);
        timeItemInfo1 = new DetailItemInfo();
        timeItemInfo1.title = "收货时间：";
        timeItemInfo1.content = orderInfo.recelvetime;
        timeInfo.infoList.add(timeItemInfo1);
        timeItemInfo1 = new DetailItemInfo();
        timeItemInfo1.title = "预计卸车时间：";
        // The hours value is followed by a space and the hours unit, so 6 becomes "6 小时".
        timeItemInfo1.content = new StringBuilder().append(orderInfo.unloadearlhours).append(" 小时").toString();
        timeInfo.infoList.add(timeItemInfo1);
        list.add(timeInfo);
        //备注
        DetailRemarkInfo detailRemark = new DetailRemarkInfo();
        String payInfo;
        // "1" means paying and "2" means paid. Any other value, and also null or empty, falls
        // through to unpaid.
        if(!TextUtils.isEmpty(orderInfo.issettle)) {
            if (orderInfo.issettle.equals("1")) {
                //付款中
                payInfo = "付款状态：<font color='#669900'>付款中</font>";
            } else if (orderInfo.issettle.equals("2")) {
                //已付款
                payInfo = "付款状态：<font color='#00ff00'>已付款</font>";
            } else {
                //未付款
                payInfo = "付款状态：<font color='#f52225'>未付款</font>";
            }
        }else{
            payInfo = "付款状态：<font color='#f52225'>未付款</font>";
        }
        String countInfo;
        // Only the exact string "1" counts as calculated. Null, empty and every other value show
        // as not calculated.
        if( !TextUtils.isEmpty(orderInfo.iscount) && orderInfo.iscount.equals("1")) {
            //已计算
            countInfo = "计算状态：<font color='#00ff00'>已计算</font>";
        }else{
            //未计算
            countInfo = "计算状态：<font color='#f52225'>未计算</font>";
        }
        detailRemark.topLeft = payInfo;
        detailRemark.topRight = countInfo;
        detailRemark.title = "货主备注";
        detailRemark.isShowTitleTip = true;
        StringBuilder builder = new StringBuilder();
        // Non-empty remarks are joined in order. The second and third each get a leading newline,
        // so with only recelveremark "r" present the remark is "\nr". With none present it is the
        // empty string.
        if(!TextUtils.isEmpty(orderInfo.transremark)) {
            builder.append(orderInfo.transremark);
        }
        if(!TextUtils.isEmpty(orderInfo.recelveremark)) {
            builder.append("\n");
            builder.append(orderInfo.recelveremark);
        }
        if(!TextUtils.isEmpty(orderInfo.endorderremark)) {
            builder.append("\n");
            builder.append(orderInfo.endorderremark);
        }
        detailRemark.remark = builder.toString();
        list.add(detailRemark);
        return list;
    }


    /**
     * The hint names the three filters that searchOrders chooses between: business number,
     * salesman and vehicle number.
     */
    @Override
    public String getSearchHint() {
        return "按销售单号或销售员或车牌号查询";
    }

    @Override
    public String getSubtitle(OrderInfo orderInfo) {
        // Always returns null, so callers must handle a missing subtitle.
        return null;
    }

    @Override
    public int getViewType() {
        // A fixed constant that does not depend on any order.
        return 21;
    }

    @Override
    public int getSpanCount() {
        // A list-wide constant that is separate from the weight section's own spanCount, although
        // both are 2.
        return 2;
    }


}
