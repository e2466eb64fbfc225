/*
 * Policy that grants transfer, order creation, bidding and withdrawal but shows a toast for
 * delivery, pending orders, payments and freight. The order list and dispatch list still open, and
 * the dispatch list launches DiaoDuOrderListActivity with "type" set to 2, as the base does.
 */
package app.role.menu;

import android.os.Bundle;

import com.lanbefen.consignor.MyApplication;
import com.lanbefen.consignor.mvp.ui.activity.DiaoDuOrderListActivity;
import app.storage.AppUtils;


public class LimitedMenuPolicy extends BaseMenuPolicy {

    /**
     * Restates the base default of true. isLimited is false here, unlike in the audited, consignor
     * and no-payment policies.
     */
    @Override public boolean isAllowed() { return true; }
    @Override public boolean isLimited() { return false; }
    @Override public boolean canTransfer() { return true; }
    @Override public boolean canCreateOrder() { return true; }
    @Override public boolean canBid() { return true; }
    @Override public boolean canWithdraw() { return true; }

    @Override
    public void openDeliverGoods() { AppUtils.showToast("暂无此操作权限"); }

    @Override
    public void openPendingOrders() { AppUtils.showToast("暂无此操作权限"); }

    @Override
    public void openPaymentList() { AppUtils.showToast("暂无此操作权限"); }

    @Override
    public void openDispatchList() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        MyApplication.startActivityWithExtras(DiaoDuOrderListActivity.class, bundle);
    }

    @Override
    public void openFreightList() { AppUtils.showToast("暂无此操作权限"); }
}
