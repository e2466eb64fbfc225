/*
 * Shared defaults for every menu policy: everything is allowed, each capability flag is off, and
 * each open method launches its screen directly through MyApplication. Subclasses override only
 * the flags they grant and the open methods they block, usually by replacing the launch with a
 * toast. isLimited is not defined here, so each concrete subclass must supply it.
 */
package app.role.menu;

import android.os.Bundle;

import com.lanbefen.consignor.MyApplication;
import com.lanbefen.consignor.mvp.ui.activity.DiaoDuOrderListActivity;
import com.lanbefen.consignor.mvp.ui.activity.FreightListActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderListActivity;
import com.lanbefen.consignor.mvp.ui.activity.PaymentListActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;

public abstract class BaseMenuPolicy implements MenuPolicy {
    @Override public boolean isAllowed() { return true; }
    @Override public boolean isTestAccount() { return false; }
    @Override public boolean isAdmin() { return false; }
    @Override public boolean canTransfer() { return false; }
    @Override public boolean canCreateOrder() { return false; }
    @Override public boolean canViewFreight() { return false; }
    @Override public boolean canDeliver() { return false; }
    @Override public boolean canBid() { return false; }
    @Override public boolean isCompanyAccount() { return false; }
    @Override public boolean canWithdraw() { return false; }
    @Override public boolean hasCompanyRole() { return false; }

    @Override
    public void openDeliverGoods() { MyApplication.startActivity(LiteDeliverGoodsActivity.class); }

    @Override
    public void openOrderList() {
        Bundle bundle = new Bundle();
        // Order list and pending orders both launch OrderListActivity with the extra "type" set to
        // 1, so both land on the same screen setup.
        bundle.putInt("type", 1);
        MyApplication.startActivityWithExtras(OrderListActivity.class, bundle);
    }

    @Override
    public void openPendingOrders() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        MyApplication.startActivityWithExtras(OrderListActivity.class, bundle);
    }

    @Override
    public void openPaymentList() { MyApplication.startActivity(PaymentListActivity.class); }

    @Override
    public void openDispatchList() {
        Bundle bundle = new Bundle();
        // The dispatch list is a separate activity and receives "type" set to 2 rather than 1.
        bundle.putInt("type", 2);
        MyApplication.startActivityWithExtras(DiaoDuOrderListActivity.class, bundle);
    }

    @Override
    public void openFreightList() { MyApplication.startActivity(FreightListActivity.class); }
}
