/*
 * Supplies the order list screen with its data. Two methods build query-parameter maps and send
 * them through the same listDispatchOrders call of a Retrofit-created OrderApi, returning the
 * Observable without subscribing to it. The remaining methods turn one OrderInfo into display text
 * or display objects. buildDetailList flattens an order into an ordered list of section objects
 * (details, separator lines, pictures, remarks) that a renderer draws in list order. Status,
 * payment and calculation labels are built as HTML font fragments, so they have to be rendered as
 * HTML. The class keeps no state, so its methods may be called in any order.
 */
package app.order.query;

import android.text.TextUtils;

import app.network2.OrderApi;
import app.order.action.DriverInfoAction;
import app.order.search.OrderListContract;
import app.network.ApiManager;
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

public class OrderQueryModel2 implements OrderListContract {

    /**
     * Lists the orders of one dispatch number, newest create_time first, ten per request. The page
     * comes from the condition, while offset stays fixed at "1" for every page.
     */
    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {
        Map<String, String> params = new HashMap<>();
        params.put("limit", "10");
        params.put("offset", "1");
        params.put("order", "desc");
        params.put("sort", "create_time");
        params.put("page", condition.page + "");
        params.put("dispatchno", condition.dispatchNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(params);
    }

    /**
     * Searches orders with a fixed isstatus of 7, sorted by robbilltime descending. An empty
     * search key adds no filter, so the request returns an unfiltered page. Otherwise the key is
     * sent under exactly one of businessno, drivername or vehiclenum, tried in that order.
     * vehiclenum is the fallback for any key that neither validator accepts.
     */
    @Override
    public Observable searchOrders(OrderCondition condition) {
        Map<String, String> params = new HashMap<>();
        params.put("limit", "10");
        params.put("offset", "1");
        params.put("order", "desc");
        params.put("isstatus", 7 + "");
        params.put("sort", "robbilltime");
        params.put("page", condition.page + "");
        if (!TextUtils.isEmpty(condition.searchKey)) {
            String cardNo = condition.searchKey;
            // a key containing "D" and longer than six characters is checked without its first character
            if (cardNo.contains("D") && condition.searchKey.length() > 6) {
                // A "D" anywhere in the key counts, and the first character is dropped whatever it
                // is. For "D1234567" (8 chars) the check runs on "1234567", while "AD123" (5
                // chars) is checked whole.
                cardNo = condition.searchKey.substring(1);
            }
            if (!TextUtils.isEmpty(cardNo) && SearchKeyValidator.isBusinessNo(cardNo)) {
                // The full original key is sent, not the trimmed cardNo, so "D1234567" goes out as
                // businessno=D1234567.
                params.put("businessno", condition.searchKey);
            } else {
                if (SearchKeyValidator.isDriverName(condition.searchKey)) {
                    params.put("drivername", condition.searchKey);
                } else {
                    params.put("vehiclenum", condition.searchKey);
                }
            }
        }

        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(params);

    }

    @Override
    public String getSearchHint() {
        // The hint lists the same three kinds of key that searchOrders tells apart: order number,
        // driver name and plate number.
        return "按销售单号或司机姓名或车牌号查询";
    }

    @Override
    public String getDispatchNo(OrderInfo orderInfo) {
        return orderInfo.dispatchno;
    }

    /**
     * Picks a font color by isstate, with grey for any code not listed. It returns "状态：" plus an
     * opening font tag, the status text and a closing tag. For example, isstate 7 with text T
     * gives 状态：<font color='#ffa313'>T</font>. A null isstatetext is written as the text null.
     */
    @Override
    public String getStatusText(OrderInfo orderInfo) {
        String stateText;
        if (orderInfo.isstate == 12) {
            stateText = "状态：<font color='#8345b7'>";
        } else if (orderInfo.isstate == 3) {
            stateText = "状态：<font color='#f52225'>";
        } else if (orderInfo.isstate == 9) {
            stateText = "状态：<font color='#26bb5b'>";
        } else if (orderInfo.isstate == 2) {
            stateText = "状态：<font color='#ee0a24'>";
        } else if (orderInfo.isstate == 4) {
            stateText = "状态：<font color='#f95f62'>";
        } else if (orderInfo.isstate == 7) {
            stateText = "状态：<font color='#ffa313'>";
        } else if (orderInfo.isstate == 13) {
            stateText = "状态：<font color='#669900'>";
        } else if (orderInfo.isstate == 14) {
            stateText = "状态：<font color='#00ff00'>";
        } else {
            stateText = "状态：<font color='#A2A2A5'>";
        }
        stateText += orderInfo.isstatetext + "</font>";
        return stateText;
    }

    /**
     * This model has no subtitle, so callers must accept null.
     */
    @Override
    public String getSubtitle(OrderInfo order) {
        return null;
    }

    /**
     * Builds the detail page as a flat list whose order is the display order. The list holds a
     * summary block and a separator, then four pictures and a separator, then the weight, driver,
     * pound and time blocks, and finally the remarks block. Its elements are of different classes,
     * so the consumer has to dispatch on their type.
     */
    @Override
    public List buildDetailList(OrderInfo value) {
        List<Object> list = new ArrayList<>();
        {
            DetailInfo detail = new DetailInfo();
            detail.topLeftText = "货源单号：" + value.billno;
            detail.topRightText = "发单人：" + value.placeusername;
            List<DetailItemInfo> itemList = new ArrayList<>();
            detail.infoList = itemList;
            DetailItemInfo item;
            item = new DetailItemInfo();
            item.title = "成交单价：";
            item.content = value.baseprice + "（元/吨）";
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "成交金额：";
            item.content = value.tradtotalprice + "（元）";
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "成交单价（含税）：";
            item.content = value.tradtaxprice + "（元/吨）";
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "成交金额（含税）：";
            item.content = value.totaltradtaxprice + "（元）";
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "委托人：";
            item.content = value.clientperson;
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "委托人电话：";
            item.content = value.clienttel;
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "业务员：";
            item.content = value.destinationusername;
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "业务员电话：";
            item.content = value.destinationtel;
            itemList.add(item);
            detail.bottomLeftText = "货物类型：" + value.goodstypetext;

            // Only the exact string "1" marks taxed transport. Null, empty or any other value
            // gives the untaxed label.
            if (!TextUtils.isEmpty(value.isdelegateshipment) && value.isdelegateshipment.equals("1")) {
                detail.bottomRightText = "含税运输";
            } else {
                detail.bottomRightText = "不含税运输";
            }
            list.add(detail);
            list.add(new DetailLineInfo());
        }
        {
            DetailPictureInfo detail = new DetailPictureInfo();
            List<DisplayPictureInfo> itemList = new ArrayList<>();
            detail.list = itemList;
            DisplayPictureInfo item;
            // Each picture carries the whole order plus a type code. The codes are added in the
            // order 1, 3, 2, 4, so list position and type differ, and code reading them must use
            // the type field.
            item = new DisplayPictureInfo();
            item.title = "装车回单";
            item.type = 1;
            item.imageId = value.poundimg;
            item.orderInfo = value;
            itemList.add(item);
            item = new DisplayPictureInfo();
            item.title = "卸车回单";
            item.type = 3;
            item.imageId = value.recepitbill;
            item.orderInfo = value;
            itemList.add(item);
            item = new DisplayPictureInfo();
            item.title = "装车车辆";
            item.type = 2;
            item.imageId = value.loadingimg;
            item.orderInfo = value;
            itemList.add(item);
            item = new DisplayPictureInfo();
            item.title = "卸车车辆";
            item.type = 4;
            item.imageId = value.unloadimg;
            item.orderInfo = value;
            itemList.add(item);
            list.add(detail);
            list.add(new DetailLineInfo());
        }
        {
            DetailInfo detail = new DetailInfo();
            detail.title = "重量信息";
            detail.isShowTitleTip = true;
            // With two columns, the right column reads loading weight, confirmed loading weight,
            // receipt weight, confirmed receipt weight. The blank cells push each confirmed weight
            // directly under its unconfirmed counterpart.
            detail.spanCount = 2;
            List<DetailItemInfo> itemList = new ArrayList<>();
            detail.infoList = itemList;
            DetailItemInfo item, item3;
            item = new DetailItemInfo();
            item.title = "成交重量：";
            item.content = value.tradweight + "吨";
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "装车重量：";
            item.content = value.tranweight + "吨";
            itemList.add(item);
            // empty cell keeps the two-column layout aligned
            item = new DetailItemInfo();
            item.title = "";
            item.content = "";
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "确认装车重量：";
            item.content = value.tranweightconfirm + "吨";
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "亏吨重量：";
            item.content = value.loseweight + "吨";
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "收货重量：";
            item.content = value.recelveweight + "吨";
            itemList.add(item);
            // This second blank cell places the confirmed receipt weight in the right column,
            // under the receipt weight.
            item = new DetailItemInfo();
            item.title = "";
            item.content = "";
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "确认收货重量：";
            item.content = value.recelveweightconfirm + "吨";
            itemList.add(item);
            list.add(detail);

            DetailInfo itemDriver = new DetailInfo();
            itemDriver.operateText = "查看";
            // Only the driver block gets an operation: a "查看" text whose action is a new
            // DriverInfoAction.
            itemDriver.iOrderOperate = new DriverInfoAction();
            itemDriver.title = "司机信息";
            itemDriver.isShowTitleTip = true;
            itemList = new ArrayList<>();
            itemDriver.infoList = itemList;
            item = new DetailItemInfo();
            item.title = "姓名：";
            item.content = value.drivername;
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "车牌号：";
            item.content = value.vehiclenum;
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "联系方式：";
            item.content = value.drivertel;
            itemList.add(item);
            list.add(itemDriver);

            DetailInfo itemDriverPound = new DetailInfo();
            itemDriverPound.title = "司磅信息";
            itemDriverPound.isShowTitleTip = true;
            itemList = new ArrayList<>();
            itemDriverPound.infoList = itemList;
            item = new DetailItemInfo();
            item.title = "司磅地点：";
            item.content = value.poundpalce;
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "司磅时间：";
            item.content = value.poundtime;
            itemList.add(item);
            list.add(itemDriverPound);

            DetailInfo itemDriverTime = new DetailInfo();
            itemDriverTime.title = "时间信息";
            itemDriverTime.isShowTitleTip = true;
            itemList = new ArrayList<>();
            itemDriverTime.infoList = itemList;
            item = new DetailItemInfo();
            item.title = "抢单时间：";
            item.content = value.robbilltime;
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "创建时间：";
            item.content = value.create_time;
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "发单时间：";
            item.content = value.sendordertime;
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "装车时间：";
            item.content = value.trantime;
            itemList.add(item);
            item = new DetailItemInfo();
            item.title = "收货时间：";
            item.content = value.recelvetime;
            itemList.add(item);
            list.add(itemDriverTime);
            // itemDriverTime is already in the list, but itemList still refers to its infoList.
            // Adding item3 now therefore still shows the expected unload time as the last row of
            // the time block.
            item3 = new DetailItemInfo();
            item3.title = "预计卸车时间：";
            // unloadearlhours is printed as it is, with " 小时" appended.
            item3.content = value.unloadearlhours + " 小时";
            itemList.add(item3);
        }
        {
            DetailRemarkInfo detail = new DetailRemarkInfo();
            String payt;
            String com;
            // Only "1" and "2" get their own payment labels. Null, empty and every other value
            // fall back to the red unpaid label, so both else branches produce the same text.
            if(!TextUtils.isEmpty(value.issettle)){
                if(value.issettle.equals("1")){
                    payt = "付款状态：" + "<font color='#669900'>付款中</font>";
                }else if(value.issettle.equals("2")){
                    payt = "付款状态：" + "<font color='#00ff00'>已付款</font>";
                }else {
                    payt = "付款状态：" + "<font color='#f52225'>未付款</font>";
                }
            }else {
                payt = "付款状态：" + "<font color='#f52225'>未付款</font>";
            }

            // Calculation counts as done only for the exact string "1". Anything else, including
            // null, shows the red not-calculated label.
            if(!TextUtils.isEmpty(value.iscount) && value.iscount.equals("1")){
                com = "计算状态：" + "<font color='#00ff00'>已计算</font>";
            }else {
                com = "计算状态：" + "<font color='#f52225'>未计算</font>";
            }

            detail.topLeft = payt;
            detail.topRight = com;
            detail.title = "货主备注";
            detail.isShowTitleTip = true;

            // The three remarks are joined with newlines. The separator goes before the second and
            // third parts even when the earlier parts are empty. So an empty transremark with
            // recelveremark "R" gives "\nR", starting with a line break, and three empty remarks
            // give "".
            StringBuilder builder = new StringBuilder();
            if(!TextUtils.isEmpty(value.transremark)){
                builder.append(value.transremark);
            }
            if(!TextUtils.isEmpty(value.recelveremark)) {
                builder.append("\n").append(value.recelveremark);
            }
            if(!TextUtils.isEmpty(value.endorderremark)) {
                builder.append("\n").append(value.endorderremark);
            }
            detail.remark = builder.toString();
            list.add(detail);
        }
        return list;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getViewType() {
        return 21;
    }
}
