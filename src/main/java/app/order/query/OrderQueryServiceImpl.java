/*
 * Supplies a fixed configuration for one order list screen, builds the query maps for two order
 * list requests, and turns one OrderInfo into a flat list of detail blocks. Both query methods
 * fill a raw HashMap with fixed paging and sorting values plus values from the OrderCondition.
 * They then hand the map to an OrderApi proxy created from the shared ApiManager Retrofit instance
 * and return the resulting Observable without subscribing. buildDetailList reads only OrderInfo
 * fields and keeps no state between calls.
 */
package app.order.query;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.search.OrderListContract;
import io.reactivex.Observable;

public class OrderQueryServiceImpl implements OrderListContract {

    @Override
    public String getSearchHint() {
        return "按货源单号或目的地查询";
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public int getSpanCount() {
        return 0;
    }

    @Override
    public Observable searchOrders(OrderCondition condition) {
        // Every value is put as a String, so the page number is converted by concatenation, e.g.
        // page 3 becomes "3".
        HashMap work = new HashMap();
        work.put("offset", "0");
        work.put("status", "2");
        work.put("limit", "10");
        work.put("order", "desc");
        work.put("sort", "create_time");
        work.put("page", condition.page + "");
        // TextUtils.isEmpty is true for both null and "", so the code key is added only when the
        // caller typed something.
        if (!TextUtils.isEmpty(condition.searchKey)) { // 搜索
            work.put("code", condition.searchKey);
        }

        // A new OrderApi proxy is created on each call; the returned Observable is not subscribed
        // here, so the caller decides when the request is made.
        Observable request = ApiManager.getInstance().retrofit.create(OrderApi.class)
                .listSearchCarByDispatcher(work);
        return request;
    }

    @Override
    public Observable queryOrdersByDispatch(OrderCondition condition) {
        HashMap work = new HashMap();
        work.put("limit", "10");
        work.put("offset", "1");
        work.put("order", "desc");
        work.put("sort", "sendordertime");
        work.put("isstatus", "1");
        work.put("page", condition.page + "");

        // Unlike the code key in searchOrders, billno is always put, even when condition.billNo is
        // null or empty.
        work.put("billno", condition.billNo);

        Observable request = ApiManager.getInstance().retrofit.create(OrderApi.class)
                .listOrderSource(work);
        return request;
    }

    @Override
    public String getSubtitle(OrderInfo orderInfo) {
        // Returns null for every order, so callers must handle a missing subtitle.
        return null;
    }

    @Override
    public String getDispatchNo(OrderInfo orderInfo) {
        return null;
    }

    @Override
    public String getStatusText(OrderInfo orderInfo) {
        // The status is wrapped in a font tag that colours it red, so the caller has to render it
        // as HTML; a null isstatetext is concatenated as the text "null".
        return "状态：<font color='#FF0000'>" + orderInfo.isstatetext + "</font>";
    }

    @Override
    public List buildDetailList(OrderInfo orderInfo) {
        // Block order matters to the caller: goods info, separator line, time info, vehicle info,
        // separator line, remark.
        List<Object> orderDetailInfo = new ArrayList<>();
        // 货源
        DetailInfo goodsInfo = new DetailInfo();
        // Only the goods block sets spanCount to 2; the time and vehicle blocks leave it at
        // DetailInfo's default.
        goodsInfo.spanCount = 2;
        goodsInfo.topLeftText = new StringBuilder().append("货源单号：").append(orderInfo.billno).toString();
        goodsInfo.topRightText = new StringBuilder().append("发单人：").append(orderInfo.placeusername).toString();
        goodsInfo.infoList = new ArrayList<>();
            // The goods rows are concatenated with unit suffixes, so a null field shows as "null"
            // followed by the unit.
            DetailItemInfo shl = new DetailItemInfo();
            shl.title = "数量：";
            shl.content = orderInfo.quantity + "（件）";
            goodsInfo.infoList.add(shl);

            DetailItemInfo basePriceItem = new DetailItemInfo();
            basePriceItem.title = "最低价：";
            basePriceItem.content = orderInfo.baseprice + "（元/吨）";
            goodsInfo.infoList.add(basePriceItem);

            DetailItemInfo zl = new DetailItemInfo();
            zl.title = "初始重量：";
            zl.content = orderInfo.weight + "（吨）";
            goodsInfo.infoList.add(zl);

            DetailItemInfo zje = new DetailItemInfo();
            zje.title = "金额：";
            zje.content = orderInfo.totalprice + "（元）";
            goodsInfo.infoList.add(zje);

            DetailItemInfo cdzl = new DetailItemInfo();
            cdzl.title = "拆单重量：";
            cdzl.content = orderInfo.detachweight + "（吨）";
            goodsInfo.infoList.add(cdzl);

            DetailItemInfo bhs = new DetailItemInfo();
            bhs.title = "不含税：";
            // This row reads baseprice again, the same field as the minimum price row.
            bhs.content = orderInfo.baseprice + "（元/吨）";
            goodsInfo.infoList.add(bhs);

            DetailItemInfo synzl = new DetailItemInfo();
            synzl.title = "剩余重量：";
            synzl.content = orderInfo.leftweight + "（吨）";
            goodsInfo.infoList.add(synzl);

            DetailItemInfo sze = new DetailItemInfo();
            sze.title = "含税：";
            sze.content = orderInfo.taxprice + "（元/吨）";
            goodsInfo.infoList.add(sze);

        goodsInfo.bottomLeftText = new StringBuilder().append("货物类型：").append(orderInfo.goodstypetext).toString();
        // Only the exact value "1" counts as detachable; "0", any other text, null or "" all give
        // the not-detachable label.
        if (!TextUtils.isEmpty(orderInfo.detachable)) {
            if (orderInfo.detachable.equals("1")) {
                goodsInfo.bottomMiddleText = "可拆";
            } else {
                goodsInfo.bottomMiddleText = "不可拆";
            }
        } else {
            goodsInfo.bottomMiddleText = "不可拆";
        }
        goodsInfo.bottomRightText = "含税运输";
        orderDetailInfo.add(goodsInfo);

        DetailLineInfo substance_line = new DetailLineInfo();
        orderDetailInfo.add(substance_line);

        // 时间
        DetailInfo timeInfo = new DetailInfo();
        timeInfo.title = "时间信息";
        timeInfo.isShowTitleTip = true;
        timeInfo.infoList = new ArrayList<>();
            DetailItemInfo cjsj = new DetailItemInfo();
            cjsj.title = "创建时间：";
            // The time fields are assigned as they are, so a null time stays null rather than
            // becoming "null".
            cjsj.content = orderInfo.create_time;
            timeInfo.infoList.add(cjsj);

            DetailItemInfo yxsjq = new DetailItemInfo();
            yxsjq.title = "有效时间：";
            yxsjq.content = orderInfo.ordertruetime;
            timeInfo.infoList.add(yxsjq);

            DetailItemInfo fdsj = new DetailItemInfo();
            fdsj.title = "发单时间：";
            fdsj.content = orderInfo.sendordertime;
            timeInfo.infoList.add(fdsj);

            DetailItemInfo zckzsj = new DetailItemInfo();
            zckzsj.title = "装货截止时间：";
            zckzsj.content = orderInfo.lendtime;
            timeInfo.infoList.add(zckzsj);

            DetailItemInfo yjxdsjq = new DetailItemInfo();
            yjxdsjq.title = "预计卸车时间：";
            // Unlike the other time rows, this one is concatenated with an hours suffix, e.g. "6"
            // becomes "6 小时".
            yjxdsjq.content = orderInfo.unloadearlhours + " 小时";
            timeInfo.infoList.add(yjxdsjq);

        orderDetailInfo.add(timeInfo);

        // 车辆
        DetailInfo cl = new DetailInfo();
        cl.title = "车辆信息";
        cl.isShowTitleTip = true;
        cl.infoList = new ArrayList<>();
            DetailItemInfo fsjl = new DetailItemInfo();
            fsjl.title = "发送距离：";
            fsjl.content = orderInfo.senddistance + "（km）";
            cl.infoList.add(fsjl);

            DetailItemInfo yjlc = new DetailItemInfo();
            yjlc.title = "预计里程：";
            // Both distance rows read senddistance, so they always show the same figure.
            yjlc.content = orderInfo.senddistance + "（km）";

        cl.infoList.add(yjlc);

            String maxzw;
            // An empty or null weightmax shows the unlimited label; otherwise the tonnes suffix is
            // appended, e.g. "30" becomes "30吨".
            if (TextUtils.isEmpty(orderInfo.weightmax)) {
                maxzw = "不限";
            } else {
                maxzw = orderInfo.weightmax + "吨";
            }
            DetailItemInfo zdzw = new DetailItemInfo();
            zdzw.title = "最大吨位：";
            zdzw.content = maxzw;
            cl.infoList.add(zdzw);

            DetailItemInfo cc = new DetailItemInfo();
            cc.title = "车长：";
            String maxcc = orderInfo.lengthmax;
            String mincc = orderInfo.lengthmin;
            // The unlimited label is used only when both bounds are empty. Otherwise a null bound
            // is replaced with "", so min "9.6" with max null gives "9.6-米", and min "" with max
            // "13" gives "-13米".
            if (TextUtils.isEmpty(maxcc) && TextUtils.isEmpty(mincc)) {
                cc.content = "不限";
            } else {
                cc.content = (mincc == null ? "" : mincc) + "-" + (maxcc == null ? "" : maxcc) + "米";
            }

        cl.infoList.add(cc);
        orderDetailInfo.add(cl);

        DetailLineInfo line2 = new DetailLineInfo();
        orderDetailInfo.add(line2);

        DetailRemarkInfo beizhu = new DetailRemarkInfo();
        beizhu.title = "备注信息";
        beizhu.isShowTitleTip = true;
        // The remark is passed through unchanged and may be null.
        beizhu.remark = orderInfo.remarks;
        orderDetailInfo.add(beizhu);

        return orderDetailInfo;
    }
}
