/*
 * Supplies the dispatch-order variant of OrderListContract for a list screen.
 * queryOrdersByDispatch turns an OrderCondition into a map of string query pairs and returns the
 * Observable from OrderApi.listDispatchOrders, which is created from ApiManager's shared Retrofit
 * instance. The layout methods set two columns, view type 0 and a plain status label;
 * searchOrders, getSubtitle and getDispatchNo return null. buildDetailList turns one OrderInfo
 * into an ordered list of display records: a divider, seven titled sections and a closing operate
 * record. No state is kept between calls, so every method works only from its argument.
 */
package app.order.query;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.search.OrderListContract;
import app.main.feature.order.price.OrderPriceFacade;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailOperateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;

// 派车单
public class DispatchOrderQuery implements OrderListContract{
    /**
     * Returns null instead of an Observable, so this variant sends no keyword-search request and a
     * caller must handle the null itself.
     */
    @Override
    public Observable searchOrders(OrderCondition params) {
        return null;
    }

    /**
     * Builds the request from fixed values plus two caller values. The fixed values are a page
     * size of 10, offset 1 and newest-first sorting by sendordertime. The caller supplies the page
     * and the dispatch number. For example, page 3 with dispatchNo D1 adds page=3 and
     * dispatchno=D1 to the four fixed pairs. A new OrderApi proxy is created from the shared
     * Retrofit instance on each call.
     */
    @Override
    public Observable queryOrdersByDispatch(OrderCondition params) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", "10");
        map.put("offset", "1");
        map.put("order", "desc");
        map.put("sort", "sendordertime");
        // Concatenating with an empty string turns page into its text form, because the map holds
        // only strings.
        map.put("page", params.page + "");
        // The dispatch number goes in unchecked; HashMap accepts a null value, so a missing number
        // is still placed in the map.
        map.put("dispatchno",params.dispatchNo);
        return ApiManager.getInstance().retrofit.create(OrderApi.class).listDispatchOrders(map);
    }

    /**
     * Two columns here, against one in the source-order variant.
     */
    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Plain text made of 状态： and the state text, with no colour markup, unlike the HTML form in
     * SourceOrderQuery.
     */
    @Override
    public String getStatusText(OrderInfo order) {
        StringBuilder statusS = new StringBuilder("状态：");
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

    /**
     * Returns a raw List that mixes DetailLineInfo, DetailInfo and DetailOperateInfo objects in
     * display order, so the consumer must tell them apart by type. Each section is a DetailInfo
     * whose infoList receives title/content items in the order they are added. Moving an add call
     * therefore moves that row on screen.
     */
    @Override
    public List buildDetailList(OrderInfo order) {
        List list = new ArrayList();

        // A divider comes first, ahead of the driver section.
        list.add(new DetailLineInfo());
        DetailInfo carMan = new DetailInfo();
        carMan.title = "司机信息";
        carMan.isShowTitleTip = true;
        carMan.infoList = new ArrayList<>();
        DetailItemInfo carManNameInfo = new DetailItemInfo();
        carManNameInfo.title = "姓名：";
        StringBuilder carManNameStr = new StringBuilder();
        // The driver name is followed by " >>", so a name X becomes "X >>"; a null name appends as
        // the text null.
        carManNameInfo.content = carManNameStr.append(order.drivername).append(" >>").toString();

        carMan.infoList.add(carManNameInfo);
        DetailItemInfo autoNumInfo = new DetailItemInfo();
        autoNumInfo.title = "车牌号：";
        autoNumInfo.content = order.vehiclenum;

        carMan.infoList.add(autoNumInfo);
        DetailItemInfo driverTelInfo = new DetailItemInfo();
        driverTelInfo.title = "联系方式：";
        driverTelInfo.content = order.drivertel;


        carMan.infoList.add(driverTelInfo);
        list.add(carMan);
        DetailInfo line = new DetailInfo();
        line.title = "线路信息";
        line.isShowTitleTip = true;
        line.infoList = new ArrayList<>();

        DetailItemInfo pickInfo = new DetailItemInfo();
        pickInfo.title = "取单地：";
        // Province, city, county and details are joined with no separator, so parts A, B, C and D
        // give ABCD. Any null part appears as the text null in the result.
        pickInfo.content =
                order.placeprovince + order.placecity + order.placecounty + order.placedetails;

        line.infoList.add(pickInfo);
        DetailItemInfo loadInfo = new DetailItemInfo();
        loadInfo.title = "装货地：";
        loadInfo.content =
                order.deliverprovince + order.delivercity + order.delivercounty + order.deliverdetails;

        line.infoList.add(loadInfo);
        DetailItemInfo destInfo = new DetailItemInfo();
        destInfo.title = "目的地：";
        destInfo.content = order.destinationprovince + order.destinationcity + order.destinationcounty+
                order.destinationdetails;

        line.infoList.add(destInfo);
        DetailItemInfo pickName = new DetailItemInfo();
        pickName.title = "取单人姓名：";
        pickName.content = order.placeusername;

        line.infoList.add(pickName);
        DetailItemInfo pickTel = new DetailItemInfo();
        pickTel.title = "取单人电话：";
        pickTel.content = order.placetel;

        line.infoList.add(pickTel);
        DetailItemInfo loadName = new DetailItemInfo();
        loadName.title = "装货人姓名：";
        loadName.content = order.deliverusername;

        line.infoList.add(loadName);
        DetailItemInfo loadTel = new DetailItemInfo();
        loadTel.title = "装货人电话：";
        loadTel.content = order.delivertel;

        line.infoList.add(loadTel);
        DetailItemInfo takeName = new DetailItemInfo();
        takeName.title = "收货人姓名：";
        takeName.content = order.destinationusername;

        line.infoList.add(takeName);
        DetailItemInfo takeTel = new DetailItemInfo();
        takeTel.title = "收货人电话：";
        takeTel.content = order.destinationtel;

        line.infoList.add(takeTel);
        list.add(line);
        DetailInfo goodSourceInfo = new DetailInfo();
        goodSourceInfo.title = "货源信息";
        // The goods section sets spanCount to 2; the only other section in this method that does
        // so is the account section.
        goodSourceInfo.spanCount = 2;
        goodSourceInfo.isShowTitleTip = true;
        goodSourceInfo.infoList = new ArrayList<>();
        DetailItemInfo goodsType = new DetailItemInfo();
        goodsType.title = "货物类型：";
        goodsType.content = order.goodstypetext;

        goodSourceInfo.infoList.add(goodsType);
        // An empty title and content pair that takes a slot between goods type and description in
        // this two-column section.
        DetailItemInfo blackInfo = new DetailItemInfo();
        blackInfo.title = "";
        blackInfo.content = "";

        goodSourceInfo.infoList.add(blackInfo);
        DetailItemInfo goodsDescInfo = new DetailItemInfo();
        goodsDescInfo.title = "货物描述：";
        goodsDescInfo.content = order.goodsdescription;

        goodSourceInfo.infoList.add(goodsDescInfo);
        // A second empty slot, placed between the description and the weight.
        DetailItemInfo blackInfo1 = new DetailItemInfo();
        blackInfo1.title = "";
        blackInfo1.content = "";

        goodSourceInfo.infoList.add(blackInfo1);
        DetailItemInfo weightInfo = new DetailItemInfo();
        weightInfo.title = "重量：";
        StringBuilder weight = new StringBuilder();
        // The weight is followed by 吨, so a weight of 12.5 shows as 12.5吨.
        weightInfo.content = weight.append(order.weight).append("吨").toString();

        goodSourceInfo.infoList.add(weightInfo);
        DetailItemInfo quantityInfo = new DetailItemInfo();
        quantityInfo.title = "数量：";
        StringBuilder quantity = new StringBuilder();
        quantityInfo.content = quantity.append(order.quantity).append("件").toString();

        goodSourceInfo.infoList.add(quantityInfo);
        DetailItemInfo noTaxInfo = new DetailItemInfo();
        noTaxInfo.title = "运费单价：";
        StringBuilder noTax = new StringBuilder();
        noTaxInfo.content = noTax.append(order.baseprice).append("元").toString();

        goodSourceInfo.infoList.add(noTaxInfo);
        DetailItemInfo taxInfo = new DetailItemInfo();
        // Unlike its neighbours, the tax-inclusive unit price is written entirely into title, and
        // content is left unset.
        taxInfo.title = new StringBuilder("运费单价（含税）：").append(order.tradtaxprice).append("元").toString();

        goodSourceInfo.infoList.add(taxInfo);
        DetailItemInfo totalPriceInfo = new DetailItemInfo();
        totalPriceInfo.title = "运费总价：";
        StringBuilder totalPrice = new StringBuilder();
        totalPriceInfo.content = totalPrice.append(order.totalprice).append("元").toString();

        goodSourceInfo.infoList.add(totalPriceInfo);
        DetailItemInfo totalTaxInfo = new DetailItemInfo();
        // Same pattern as the unit price above: the tax-inclusive total goes into title and
        // content stays unset.
        totalTaxInfo.title = new StringBuilder("运费总价（含税）：").append(order.totaltradtaxprice).append("元").toString();

        goodSourceInfo.infoList.add(totalTaxInfo);
        list.add(goodSourceInfo);
        DetailInfo billInfo = new DetailInfo();
        billInfo.title = "单据信息";
        billInfo.isShowTitleTip = true;
        billInfo.infoList = new ArrayList<>();

        DetailItemInfo distanceInfo = new DetailItemInfo();
        distanceInfo.title = "发送距离：";
        StringBuilder distance = new StringBuilder();
        // The distance is followed by （km）, so a distance of 35 shows as 35（km）.
        distanceInfo.content = distance.append(order.senddistance).append("（km）").toString();

        billInfo.infoList.add(distanceInfo);
        DetailItemInfo expertDisInfo = new DetailItemInfo();
        expertDisInfo.title = "预计里程：";
        // This row always reads 0（km）, whatever the order holds.
        expertDisInfo.content = "0（km）";

        billInfo.infoList.add(expertDisInfo);
        DetailItemInfo orderTime = new DetailItemInfo();
        orderTime.title = "单据有效时间：";
        orderTime.content = order.ordertruetime;

        billInfo.infoList.add(orderTime);
        DetailItemInfo lendTimeInfo = new DetailItemInfo();
        lendTimeInfo.title = "装货截止时间：";
        lendTimeInfo.content = order.lendtime;

        // 结算信息
        billInfo.infoList.add(lendTimeInfo);
        // The document section is added only after lendTimeInfo, so the loading deadline is its
        // last row.
        list.add(billInfo);
        DetailInfo settlement = new DetailInfo();
        settlement.title = "结算信息";
        settlement.isShowTitleTip = true;
        settlement.infoList = new ArrayList<>();
        // The settlement section has a single row, the goods unit price per ton, and the account
        // section shows the same value again later.
        DetailItemInfo safeUnitPriceInfo = new DetailItemInfo();
        safeUnitPriceInfo.title = "货物单价：";
        StringBuilder goodsUnitPrice = new StringBuilder();
        safeUnitPriceInfo.content = goodsUnitPrice.append(order.goodsunitprice).append("元/吨").toString();

        settlement.infoList.add(safeUnitPriceInfo);
        list.add(settlement);
        DetailInfo account = new DetailInfo();
        account.title = "账务信息";
        account.isShowTitleTip = true;
        // Two columns, matching the goods section.
        account.spanCount = 2;
        account.infoList = new ArrayList<>();

        DetailItemInfo tradWeightInfo = new DetailItemInfo();
        tradWeightInfo.title = "成交重量：";
        StringBuilder tradWeightStr = new StringBuilder();
        tradWeightInfo.content = tradWeightStr.append(order.tradweight).append("吨").toString();

        account.infoList.add(tradWeightInfo);
        DetailItemInfo tranWeightInfo = new DetailItemInfo();
        tranWeightInfo.title = "装车重量：";
        StringBuilder tranWeightStr = new StringBuilder();
        tranWeightInfo.content = tranWeightStr.append(order.tranweight).append("吨").toString();

        account.infoList.add(tranWeightInfo);
        DetailItemInfo receiveWeightInfo = new DetailItemInfo();
        receiveWeightInfo.title = "收货重量：";
        StringBuilder receiveWeightStr = new StringBuilder();
        // Reads the order field recelveweight, spelled as it stands.
        receiveWeightInfo.content = receiveWeightStr.append(order.recelveweight).append("吨").toString();

        account.infoList.add(receiveWeightInfo);
        DetailItemInfo balanceWeightInfo = new DetailItemInfo();
        balanceWeightInfo.title = "结算重量：";
        StringBuilder balanceWeightStr = new StringBuilder();
        balanceWeightInfo.content = balanceWeightStr.append(order.settleweight).append("吨").toString();

        account.infoList.add(balanceWeightInfo);
        DetailItemInfo deficitWeightInfo = new DetailItemInfo();
        deficitWeightInfo.title = "亏吨重量：";
        // The shortfall weight comes from getNetWeight(order) on OrderPriceFacade's shared
        // instance rather than from an order field. String concatenation then appends 吨 to
        // whatever that call returns.
        deficitWeightInfo.content = OrderPriceFacade.InstanceHolder.instance.getNetWeight(order) + "吨";


        account.infoList.add(deficitWeightInfo);
        // Another empty slot in the two-column account grid, placed after the shortfall weight.
        DetailItemInfo blackInfo3 = new DetailItemInfo();
        blackInfo3.title = "";
        blackInfo3.content = "";


        account.infoList.add(blackInfo3);
        DetailItemInfo transportUnitPriceInfo = new DetailItemInfo();
        transportUnitPriceInfo.title = "运费单价：";
        StringBuilder transportUnitPriceStr = new StringBuilder();
        // Uses baseprice again, the same value the goods section shows as 运费单价.
        transportUnitPriceInfo.content = transportUnitPriceStr.append(order.baseprice).append("元").toString();

        account.infoList.add(transportUnitPriceInfo);
        DetailItemInfo subsidiesInfo = new DetailItemInfo();
        subsidiesInfo.title = "补助金：";
        StringBuilder subsidiesStr = new StringBuilder();
        subsidiesInfo.content = subsidiesStr.append(order.grants).append("元").toString();

        account.infoList.add(subsidiesInfo);
        DetailItemInfo writeOffsInfo = new DetailItemInfo();
        writeOffsInfo.title = "扣除费用：";
        StringBuilder writeOffsStr = new StringBuilder();
        // Reads otherpirce, the field name as it stands, for the deducted-fee row.
        writeOffsInfo.content = writeOffsStr.append(order.otherpirce).append("元").toString();

        account.infoList.add(writeOffsInfo);
        DetailItemInfo goodsPriceInfo = new DetailItemInfo();
        goodsPriceInfo.title = "货物单价：";
        StringBuilder goodsPriceStr = new StringBuilder();
        goodsPriceInfo.content = goodsPriceStr.append(order.goodsunitprice).append("元/吨").toString();

        account.infoList.add(goodsPriceInfo);
        DetailItemInfo losePriceInfo = new DetailItemInfo();
        losePriceInfo.title = "亏吨扣除：";
        StringBuilder losePriceStr = new StringBuilder();
        // The shortfall deduction comes from deductpirce, spelled as it stands, followed by 元.
        losePriceInfo.content = losePriceStr.append(order.deductpirce).append("元").toString();


        account.infoList.add(losePriceInfo);
        list.add(account);
        DetailInfo other = new DetailInfo();
        other.title = "其他信息";
        other.isShowTitleTip = true;
        other.infoList = new ArrayList<>();
        DetailItemInfo taskNumInfo = new DetailItemInfo();
        taskNumInfo.title = "业务单号：";
        taskNumInfo.content = order.businessno;

        other.infoList.add(taskNumInfo);
        DetailItemInfo contractNoInfo = new DetailItemInfo();
        contractNoInfo.title = "合同单号：";
        contractNoInfo.content = order.contractno;

        other.infoList.add(contractNoInfo);
        DetailItemInfo delegateInfo = new DetailItemInfo();
        delegateInfo.title = "委托人：";
        delegateInfo.content = order.clientperson;

        other.infoList.add(delegateInfo);
        DetailItemInfo phoneInfo = new DetailItemInfo();
        phoneInfo.title = "联系电话：";
        phoneInfo.content = order.clienttel;

        other.infoList.add(phoneInfo);

        list.add(other);
        // The closing operate record is the last element of the list. Its operate value is copied
        // from isdelegateshipment and its type is fixed at 2.
        DetailOperateInfo operate = new DetailOperateInfo();
        operate.operate = order.isdelegateshipment;
        operate.type = 2;
        list.add(operate);
        return list;
    }

    /**
     * An empty hint, so the search box shows no placeholder text for dispatch orders.
     */
    @Override
    public String getSearchHint() {
        return "";
    }
}
