/*
 * Receives two kinds of edits from the freight adapter of a SaleCarFreightLookActivity. A text
 * submit stores the name and phone as firstValue and secondValue. A freight submit stores the
 * inputs and computes the service fee, driver price, total and taxed total through
 * OrderPriceFacade. It also fills empty rate and price fields on the activity, then writes the
 * formatted results into the last DetailFreightTipInfo row and redraws that row.
 */
package app.ui.listener;

import app.storage.AppUtils;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightTipInfo;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightLookActivity;

import java.util.List;

import app.consignor.adapter.DetailAdapter;
import app.resource.ListHelper;
import app.main.feature.order.price.OrderPriceFacade;

public class SaleCarFreightLookCallback2 implements DetailAdapter.FreightListener {
    public final SaleCarFreightLookActivity activity;

    public SaleCarFreightLookCallback2(SaleCarFreightLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextSubmit(String name, String phone) {
        // The values are stored as given, with no validation, and logged with an empty tag.
        activity.firstValue = name;
        activity.secondValue = phone;
        AppUtils.log("", name);
        AppUtils.log("", activity.secondValue);
    }

    @Override
    public void onFreightSubmit(String weight, String tradePrice, String unitPrice, String notePrice, String commissionRate, String taxRate) {
        activity.tradePrice = tradePrice;
        // Set before the facade calls, so each call sees the submitted trade price through
        // orderInfo.
        activity.orderInfo.tradprice = tradePrice;
        activity.unitPrice = unitPrice;
        activity.extraPrice = notePrice;

        // Computed first because both totals below are given activity.serviceFee.
        activity.serviceFee = ListHelper.appendTo(new StringBuilder(), OrderPriceFacade.InstanceHolder.instance.calculateSellingPrice(activity.orderInfo, ListHelper.nullToDefault(unitPrice, ""), notePrice + ""), "");
        activity.driverPrice = OrderPriceFacade.InstanceHolder.instance.calculateProfit(activity.orderInfo, ListHelper.nullToDefault(weight, ""), ListHelper.nullToDefault(tradePrice, ""), ListHelper.nullToDefault(unitPrice, ""), ListHelper.nullToDefault(notePrice, ""), commissionRate, taxRate);
        activity.taxRateValue = AppUtils.formatMoney(taxRate);
        activity.commissionRateValue = AppUtils.formatMoney(commissionRate);

        // If formatMoney returns an empty or null string, the stored rate becomes "0"; the
        // commission rate below is handled the same way.
        if (TextUtils.isEmpty(activity.taxRateValue)) {
            activity.taxRateValue = "0";
        }

        if (TextUtils.isEmpty(activity.commissionRateValue)) {
            activity.commissionRateValue = "0";
        }

        // An empty or null extraPrice or unitPrice is stored as the empty string, so neither field
        // is left null on the activity.
        if (TextUtils.isEmpty(activity.extraPrice)) {
            activity.extraPrice = "";
        }

        if (TextUtils.isEmpty(activity.unitPrice)) {
            activity.unitPrice = "";
        }

        // The calculations still read the raw parameters through nullToDefault, not the normalized
        // activity fields.
        activity.totalPrice = OrderPriceFacade.InstanceHolder.instance.calculateSettlementBrokerage(activity.orderInfo, ListHelper.nullToDefault(weight, ""), ListHelper.nullToDefault(tradePrice, ""), ListHelper.nullToDefault(unitPrice, ""), ListHelper.nullToDefault(notePrice, ""), commissionRate, taxRate, activity.serviceFee);
        // Takes orderInfo.tradtaxprice in place of the submitted trade price.
        activity.taxTotalPrice = OrderPriceFacade.InstanceHolder.instance.calculateSettlement(activity.orderInfo, ListHelper.nullToDefault(weight, ""), activity.orderInfo.tradtaxprice, ListHelper.nullToDefault(unitPrice, ""), ListHelper.nullToDefault(notePrice, ""), commissionRate, taxRate, activity.serviceFee);
        AppUtils.log("", activity.totalPrice);
        List data = activity.adapter.getData();
        // Only the last adapter item is updated, so the list must be non-empty; any other item
        // type leaves the row unchanged.
        int position = activity.adapter.getDataSize() - 1;
        Object object = data.get(position);
        if (object instanceof DetailFreightTipInfo) {
            DetailFreightTipInfo info = (DetailFreightTipInfo) object;

            info.servicePrice = AppUtils.formatMoney(activity.serviceFee);
            // A missing driver extra price on the order is shown as "0".
            info.driverOtherPrice = TextUtils.isEmpty(activity.orderInfo.driverotherpirce) ? "0" : activity.orderInfo.driverotherpirce;
            info.driverPrice = AppUtils.formatMoney(activity.driverPrice);
            info.totalPrice = AppUtils.formatMoney(activity.totalPrice);
            info.taxTotalPrice = AppUtils.formatMoney(activity.taxTotalPrice);
            info.brokercommission = "" + activity.orderInfo.brokercost;
            // RecyclerView rejects notifications during a layout pass, so in that case the redraw
            // is posted to run after the pass.
            if (activity.mRecyclerView.isComputingLayout()) {
                activity.mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.adapter.notifyItemChanged(activity.adapter.getDataSize() - 1);
                    }
                });
            } else {
                activity.adapter.notifyItemChanged(activity.adapter.getDataSize() - 1);
            }
        }


    }
}
