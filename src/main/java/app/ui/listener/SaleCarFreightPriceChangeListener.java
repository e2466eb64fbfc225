/*
 * Recomputes the freight figures on SaleCarFreightActivity whenever the detail adapter reports
 * edited prices, and pushes the results into two rows of its list. onFreightSubmit stores the
 * entered prices on the activity, derives the service, driver, total and tax-inclusive figures
 * through the shared OrderPriceFacade instance, then writes formatted values into the last row and
 * the row four from the end and asks the adapter to redraw them. onTextSubmit only stores the two
 * remark strings.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailAllPriceInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightTipInfo;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;

import java.util.List;

import app.storage.AppUtils;
import app.consignor.adapter.DetailAdapter;
import app.main.feature.order.price.OrderPriceFacade;
import app.resource.ListHelper;

public class SaleCarFreightPriceChangeListener implements DetailAdapter.FreightListener {

    private final SaleCarFreightActivity activity;

    public SaleCarFreightPriceChangeListener(SaleCarFreightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFreightSubmit(String sellPrice, String noTaxPrice, String noTaxOilPrice, String taxOilPrice, String insuranceFee, String tollFee) {
        // The no-tax price is written into orderInfo before the facade calls, which all receive
        // that same updated orderInfo.
        activity.tradePrice = noTaxPrice;
        activity.orderInfo.tradprice = noTaxPrice;
        activity.extraPrice1 = noTaxOilPrice;
        activity.extraPrice2 = taxOilPrice;
        //ServicePrice
        activity.servicePrice = ListHelper.appendOrDefault(new StringBuilder(), OrderPriceFacade.InstanceHolder.instance.calculateSellingPrice(activity.orderInfo,
                ListHelper.orDefault(noTaxOilPrice, ""), taxOilPrice + ""), "");
        //driverPrice
        activity.driverPrice = OrderPriceFacade.InstanceHolder.instance.calculateProfit(activity.orderInfo,
                ListHelper.orDefault(sellPrice, ""),
                ListHelper.orDefault(noTaxPrice, ""),
                ListHelper.orDefault(noTaxOilPrice, ""),
                ListHelper.orDefault(taxOilPrice, ""),
                insuranceFee,
                tollFee);
        activity.insuranceFee = AppUtils.formatMoney(tollFee);
        activity.tollFee = AppUtils.formatMoney(insuranceFee);
        // Empty fee strings fall back to "0", while the two extra prices below fall back to the
        // empty string instead.
        if (TextUtils.isEmpty(activity.insuranceFee)) {
            activity.insuranceFee = "0";
        }
        if (TextUtils.isEmpty(activity.tollFee)) {
            activity.tollFee = "0";
        }
        if (TextUtils.isEmpty(activity.extraPrice2)) {
            activity.extraPrice2 = "";
        }
        if (TextUtils.isEmpty(activity.extraPrice1)) {
            activity.extraPrice1 = "";
        }
        //totalPrice
        activity.totalPrice = OrderPriceFacade.InstanceHolder.instance.calculateSettlementBrokerage(activity.orderInfo,
                ListHelper.orDefault(sellPrice, ""),
                ListHelper.orDefault(noTaxPrice, ""),
                ListHelper.orDefault(noTaxOilPrice, ""),
                ListHelper.orDefault(taxOilPrice, ""),
                insuranceFee, tollFee,
                activity.servicePrice);
        //taxTotalPrice
        activity.taxTotalPrice = OrderPriceFacade.InstanceHolder.instance.calculateSettlement(activity.orderInfo,
                ListHelper.orDefault(sellPrice, ""),
                activity.orderInfo.tradtaxprice,
                ListHelper.orDefault(noTaxOilPrice, ""),
                ListHelper.orDefault(taxOilPrice, ""),
                insuranceFee, tollFee,
                activity.servicePrice);
        AppUtils.log("", activity.totalPrice);

        //更新最后一行
        List itemsList = activity.adapter.getItemsList();
        int index = activity.adapter.getSize() - 1;
        // The freight tip row is expected at the last position; the instanceof check skips the
        // update when another row type is there.
        if (itemsList.get(index) instanceof DetailFreightTipInfo) {
            DetailFreightTipInfo freightTipInfo = (DetailFreightTipInfo) itemsList.get(index);
            freightTipInfo.servicePrice = AppUtils.formatMoney(activity.servicePrice);
            freightTipInfo.driverOtherPrice = "0";
            // driverOtherPrice shows "0" unless the order carries a non-empty driverotherpirce.
            if (!TextUtils.isEmpty(activity.orderInfo.driverotherpirce)){
                freightTipInfo.driverOtherPrice = activity.orderInfo.driverotherpirce;
            }
            freightTipInfo.driverPrice = AppUtils.formatMoney(activity.driverPrice);
            freightTipInfo.totalPrice = AppUtils.formatMoney(activity.totalPrice);
            freightTipInfo.taxTotalPrice = AppUtils.formatMoney(activity.taxTotalPrice);
            freightTipInfo.brokercommission = activity.orderInfo.brokercost+"";
            // While RecyclerView is computing layout, notifying the adapter throws
            // IllegalStateException, so the redraw is posted to run after the current pass.
            if (activity.mRecyclerView.isComputingLayout()) {
                activity.mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The index is computed again when the runnable runs, so it follows the
                        // list size at that moment, not at the time of posting.
                        activity.adapter.notifyItemChanged(activity.adapter.getSize() - 1);
                    }
                });
            } else {
                activity.adapter.notifyItemChanged(activity.adapter.getSize() - 1);
            }
        }
        //更新运费
        List allList = activity.adapter.getItemsList();
        // The all-price row is expected four positions from the end; with 10 items it is index 6,
        // while the tip row above is index 9.
        int allPriceIndex = activity.adapter.getSize() - 4;
        if (allList.get(allPriceIndex) instanceof DetailAllPriceInfo) {
            DetailAllPriceInfo allPriceInfo = (DetailAllPriceInfo) allList.get(allPriceIndex);
            allPriceInfo.totalPrice = AppUtils.formatMoney(activity.totalPrice);
            allPriceInfo.driverPrice = AppUtils.formatMoney(activity.driverPrice);
            // Same deferral as for the tip row, for the same reason.
            if (activity.mRecyclerView.isComputingLayout()) {
                activity.mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.adapter.notifyItemChanged(activity.adapter.getSize() - 4);
                    }
                });
            } else {
                activity.adapter.notifyItemChanged(activity.adapter.getSize() - 4);
            }
        }
    }

    @Override
    public void onTextSubmit(String accountReceivableRemark, String commonRemark) {
        // Both remarks are stored as given and nothing is redrawn.
        activity.remark = accountReceivableRemark;
        activity.remark2 = commonRemark;
        AppUtils.log("", activity.remark);
        AppUtils.log("", activity.remark2);
    }
}
