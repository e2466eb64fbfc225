package app.order.query;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.search.OrderListContract;
import app.main.feature.order.price.LossWeightCalculator;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailOperateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 派车单
public class DispatchOrderQuery implements OrderListContract{
    @Override
    public h.a.e_2 searchOrders(OrderCondition params) {
        // This list has no search request, so callers must check for null before using the result.
        return null;
    }

    @Override
    public h.a.e_2 queryOrdersByDispatch(OrderCondition params) {
        HashMap<String, String> map = g.c.a.a.a.b("limit", "10", "offset", "1");
        // The page size is fixed at 10 and offset at 1. Only the page number comes from the
        // condition.
        g.c.a.a.a.a(g.c.a.a.a.a(map, "order", "desc", "sort", "sendordertime"), params.page, "", map, "page");
        // The dispatch number is put even when null.
        map.put("dispatchno",params.dispatchNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(map);
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String getStatusText(OrderInfo order) {
        // Plain text here, with no HTML markup unlike the source-order status.
        StringBuilder statusS = g.c.a.a.a.b("状态：");
        return statusS.append(order.isstatetext).toString();
    }

    @Override
    public String getSubtitle(OrderInfo order) {
        return null;
    }

    @Override
    public String getDispatchNo(OrderInfo order) {
        return null;
    }

    @Override
    public List buildDetailList(OrderInfo order) {
        List list = new ArrayList();

        // The detail list opens with a separator before the driver section.
        list.add(new DetailLineInfo());
        DetailInfo carMan = new DetailInfo();
        carMan.title = "司机信息";
        carMan.isShowTitleTip = true;
        carMan.infoList = new ArrayList<>();
        DetailItemInfo carManNameInfo = new DetailItemInfo();
        carManNameInfo.title = "姓名：";
        StringBuilder carManNameStr = new StringBuilder();
        carManNameInfo.content = g.c.a.a.a.a(carManNameStr, order.drivername, " >>");

        // the helper adds the finished item to the section and hands back the next one
        DetailItemInfo autoNumInfo = g.c.a.a.a.a(carMan.infoList, carManNameInfo);
        autoNumInfo.title = "车牌号：";
        autoNumInfo.content = order.vehiclenum;

        DetailItemInfo contractInfo = g.c.a.a.a.a(carMan.infoList, autoNumInfo);
        contractInfo.title = "联系方式：";
        contractInfo.content = order.drivertel;


        DetailInfo line = g.c.a.a.a.a(carMan.infoList, contractInfo, list, carMan);
        line.title = "线路信息";
        line.isShowTitleTip = true;
        line.infoList = new ArrayList<>();

        DetailItemInfo pickInfo = new DetailItemInfo();
        pickInfo.title = "取单地：";
        // Plain + concatenation joins the parts with no separator, and any null part appears as
        // the text "null".
        pickInfo.content =
                order.placeprovince + order.placecity + order.placecounty + order.placedetails;

        DetailItemInfo loadInfo = g.c.a.a.a.a(line.infoList, pickInfo);
        loadInfo.title = "装货地：";
        loadInfo.content =
                order.deliverprovince + order.delivercity + order.delivercounty + order.deliverdetails;

        DetailItemInfo destInfo = g.c.a.a.a.a(line.infoList, loadInfo);
        destInfo.title = "目的地：";
        destInfo.content = order.destinationprovince + order.destinationcity + order.destinationcounty+
                order.destinationdetails;

        DetailItemInfo pickName = g.c.a.a.a.a(line.infoList, destInfo);
        pickName.title = "取单人姓名：";
        pickName.content = order.placeusername;

        DetailItemInfo pickTel = g.c.a.a.a.a(line.infoList, pickName);
        pickTel.title = "取单人电话：";
        pickTel.content = order.placetel;

        DetailItemInfo loadName = g.c.a.a.a.a(line.infoList, pickTel);
        loadName.title = "装货人姓名：";
        loadName.content = order.deliverusername;

        DetailItemInfo loadTel = g.c.a.a.a.a(line.infoList, loadName);
        loadTel.title = "装货人电话：";
        loadTel.content = order.delivertel;

        DetailItemInfo takeName = g.c.a.a.a.a(line.infoList, loadTel);
        takeName.title = "收货人姓名：";
        takeName.content = order.destinationusername;

        DetailItemInfo takeTel = g.c.a.a.a.a(line.infoList, takeName);
        takeTel.title = "收货人电话：";
        takeTel.content = order.destinationtel;

        DetailInfo goodSourceInfo = g.c.a.a.a.a(line.infoList, takeTel, list, line);
        goodSourceInfo.title = "货源信息";
        // The goods section has two columns. The blank items after goods type and description keep
        // each of those on a row of its own. After that the rows pair weight with quantity, unit
        // freight with taxed unit freight, and total with taxed total.
        goodSourceInfo.spanCount = 2;
        goodSourceInfo.isShowTitleTip = true;
        goodSourceInfo.infoList = new ArrayList<>();
        DetailItemInfo goodsType = new DetailItemInfo();
        goodsType.title = "货物类型：";
        goodsType.content = order.goodstypetext;

        DetailItemInfo blackInfo = g.c.a.a.a.a(goodSourceInfo.infoList, goodsType);
        // This empty title and content fill the right-hand cell so the next item starts a new row.
        blackInfo.title = "";
        blackInfo.content = "";

        DetailItemInfo goodsDescInfo = g.c.a.a.a.a(goodSourceInfo.infoList, blackInfo);
        goodsDescInfo.title = "货物描述：";
        goodsDescInfo.content = order.goodsdescription;

        DetailItemInfo blackInfo1 = g.c.a.a.a.a(goodSourceInfo.infoList, goodsDescInfo);
        blackInfo1.title = "";
        blackInfo1.content = "";

        DetailItemInfo weightInfo = g.c.a.a.a.a(goodSourceInfo.infoList, blackInfo1);
        weightInfo.title = "重量：";
        StringBuilder weight = new StringBuilder();
        weightInfo.content = g.c.a.a.a.a(weight, order.weight, "吨");

        DetailItemInfo codeInfo = g.c.a.a.a.a(goodSourceInfo.infoList, weightInfo);
        codeInfo.title = "数量：";
        StringBuilder code = new StringBuilder();
        codeInfo.content = g.c.a.a.a.a(code, order.quantity, "件");

        DetailItemInfo noTaxInfo = g.c.a.a.a.a(goodSourceInfo.infoList, codeInfo);
        noTaxInfo.title = "运费单价：";
        StringBuilder noTax = new StringBuilder();
        noTaxInfo.content = g.c.a.a.a.a(noTax, order.baseprice, "元");

        DetailItemInfo taxInfo = g.c.a.a.a.a(goodSourceInfo.infoList, noTaxInfo);
        // The taxed price goes wholly into the title and the content stays unset, so label and
        // value share one cell.
        taxInfo.title = g.c.a.a.a.a(g.c.a.a.a.b("运费单价（含税）："), order.tradtaxprice, "元");

        DetailItemInfo totalPriceInfo = g.c.a.a.a.a(goodSourceInfo.infoList, taxInfo);
        totalPriceInfo.title = "运费总价：";
        StringBuilder totalPrice = new StringBuilder();
        totalPriceInfo.content = g.c.a.a.a.a(totalPrice, order.totalprice, "元");

        DetailItemInfo totalTaxInfo = g.c.a.a.a.a(goodSourceInfo.infoList, totalPriceInfo);
        totalTaxInfo.title = g.c.a.a.a.a(g.c.a.a.a.b("运费总价（含税）："), order.totaltradtaxprice, "元");

        DetailInfo billInfo = g.c.a.a.a.a(goodSourceInfo.infoList, totalTaxInfo, list, goodSourceInfo);
        billInfo.title = "单据信息";
        billInfo.isShowTitleTip = true;
        billInfo.infoList = new ArrayList<>();

        DetailItemInfo distanceInfo = new DetailItemInfo();
        distanceInfo.title = "发送距离：";
        StringBuilder distance = new StringBuilder();
        distanceInfo.content = g.c.a.a.a.a(distance, order.senddistance, "（km）");

        DetailItemInfo expertDisInfo = g.c.a.a.a.a(billInfo.infoList, distanceInfo);
        expertDisInfo.title = "预计里程：";
        // Expected mileage is fixed text here and is not read from the order.
        expertDisInfo.content = "0（km）";

        DetailItemInfo orderTime = g.c.a.a.a.a(billInfo.infoList, expertDisInfo);
        orderTime.title = "单据有效时间：";
        orderTime.content = order.ordertruetime;

        DetailItemInfo lendTimeInfo = g.c.a.a.a.a(billInfo.infoList, orderTime);
        lendTimeInfo.title = "装货截止时间：";
        lendTimeInfo.content = order.lendtime;

        // 结算信息
        DetailInfo settlement = g.c.a.a.a.a(billInfo.infoList, lendTimeInfo, list, billInfo);
        settlement.title = "结算信息";
        settlement.isShowTitleTip = true;
        settlement.infoList = new ArrayList<>();
        DetailItemInfo safeUnitPriceInfo = new DetailItemInfo();
        safeUnitPriceInfo.title = "货物单价：";
        StringBuilder goodsUnitPrice = new StringBuilder();
        safeUnitPriceInfo.content = g.c.a.a.a.a(goodsUnitPrice, order.goodsunitprice, "元/吨");

        DetailInfo account = g.c.a.a.a.a(settlement.infoList, safeUnitPriceInfo, list, settlement);
        account.title = "账务信息";
        account.isShowTitleTip = true;
        // The account rows pair deal weight with loaded weight, received weight with settled
        // weight, and loss weight with a blank. Then come unit freight with subsidy and deduction
        // with goods unit price, and the loss deduction sits alone on the last row.
        account.spanCount = 2;
        account.infoList = new ArrayList<>();

        DetailItemInfo tradWeightInfo = new DetailItemInfo();
        tradWeightInfo.title = "成交重量：";
        StringBuilder tradWeightStr = new StringBuilder();
        tradWeightInfo.content = g.c.a.a.a.a(tradWeightStr, order.tradweight, "吨");

        DetailItemInfo tranWeightInfo = g.c.a.a.a.a(account.infoList, tradWeightInfo);
        tranWeightInfo.title = "装车重量：";
        StringBuilder tranWeightStr = new StringBuilder();
        tranWeightInfo.content = g.c.a.a.a.a(tranWeightStr, order.tranweight, "吨");

        DetailItemInfo receiveWeightInfo = g.c.a.a.a.a(account.infoList, tranWeightInfo);
        receiveWeightInfo.title = "收货重量：";
        StringBuilder receiveWeightStr = new StringBuilder();
        receiveWeightInfo.content = g.c.a.a.a.a(receiveWeightStr, order.recelveweight, "吨");

        DetailItemInfo balanceWeightInfo = g.c.a.a.a.a(account.infoList, receiveWeightInfo);
        balanceWeightInfo.title = "结算重量：";
        StringBuilder balanceWeightStr = new StringBuilder();
        balanceWeightInfo.content = g.c.a.a.a.a(balanceWeightStr, order.settleweight, "吨");

        DetailItemInfo deficitWeightInfo = g.c.a.a.a.a(account.infoList, balanceWeightInfo);
        deficitWeightInfo.title = "亏吨重量：";
        // Loss weight is computed from the order rather than read from a field. The unit is
        // appended by string concatenation.
        deficitWeightInfo.content = LossWeightCalculator.getLossWeight(order) + "吨";


        DetailItemInfo blackInfo3 = g.c.a.a.a.a(account.infoList, deficitWeightInfo);
        blackInfo3.title = "";
        blackInfo3.content = "";


        DetailItemInfo transportUnitPriceInfo = g.c.a.a.a.a(account.infoList, blackInfo3);
        transportUnitPriceInfo.title = "运费单价：";
        StringBuilder transportUnitPriceStr = new StringBuilder();
        transportUnitPriceInfo.content = g.c.a.a.a.a(transportUnitPriceStr, order.baseprice, "元");

        DetailItemInfo subsidiesInfo = g.c.a.a.a.a(account.infoList, transportUnitPriceInfo);
        subsidiesInfo.title = "补助金：";
        StringBuilder subsidiesStr = new StringBuilder();
        subsidiesInfo.content = g.c.a.a.a.a(subsidiesStr, order.grants, "元");

        DetailItemInfo writeOffsInfo = g.c.a.a.a.a(account.infoList, subsidiesInfo);
        writeOffsInfo.title = "扣除费用：";
        StringBuilder writeOffsStr = new StringBuilder();
        writeOffsInfo.content = g.c.a.a.a.a(writeOffsStr, order.otherpirce, "元");

        DetailItemInfo goodsPriceInfo = g.c.a.a.a.a(account.infoList, writeOffsInfo);
        goodsPriceInfo.title = "货物单价：";
        StringBuilder goodsPriceStr = new StringBuilder();
        goodsPriceInfo.content = g.c.a.a.a.a(goodsPriceStr, order.goodsunitprice, "元/吨");

        DetailItemInfo losePriceInfo = g.c.a.a.a.a(account.infoList, goodsPriceInfo);
        losePriceInfo.title = "亏吨扣除：";
        StringBuilder losePriceStr = new StringBuilder();
        losePriceInfo.content = g.c.a.a.a.a(losePriceStr, order.deductpirce, "元");


        DetailInfo other = g.c.a.a.a.a(account.infoList, losePriceInfo, list, account);
        other.title = "其他信息";
        other.isShowTitleTip = true;
        other.infoList = new ArrayList<>();
        DetailItemInfo taskNumInfo = new DetailItemInfo();
        taskNumInfo.title = "业务单号：";
        taskNumInfo.content = order.businessno;

        DetailItemInfo contractInfo1 = g.c.a.a.a.a(other.infoList, taskNumInfo);
        contractInfo1.title = "合同单号：";
        contractInfo1.content = order.contractno;

        DetailItemInfo delegateInfo = g.c.a.a.a.a(other.infoList, contractInfo1);
        delegateInfo.title = "委托人：";
        delegateInfo.content = order.clientperson;

        DetailItemInfo phoneInfo = g.c.a.a.a.a(other.infoList, delegateInfo);
        phoneInfo.title = "联系电话：";
        phoneInfo.content = order.clienttel;

        // The contact phone is the last item of the section, so it is added here directly.
        other.infoList.add(phoneInfo);

        list.add(other);
        DetailOperateInfo operate = new DetailOperateInfo();
        // The operate row closes the list and carries the delegate-shipment flag as given.
        operate.operate = order.isdelegateshipment;
        operate.type = 2;
        list.add(operate);
        return list;
    }

    @Override
    public String getSearchHint() {
        // The hint is empty because this list offers no search.
        return "";
    }
}
