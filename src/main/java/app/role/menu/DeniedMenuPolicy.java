/*
 * Fallback policy that blocks every navigation method with a no-permission toast and keeps all
 * capability flags false from the base. isAllowed is still inherited as true, and isLimited is
 * false.
 */
package app.role.menu;

import app.storage.AppUtils;


public class DeniedMenuPolicy extends BaseMenuPolicy {

    @Override public boolean isLimited() { return false; }

    @Override
    public void openDeliverGoods() { AppUtils.showToast("暂无此操作权限"); }

    @Override
    public void openOrderList() { AppUtils.showToast("暂无此操作权限"); }

    @Override
    public void openPendingOrders() { AppUtils.showToast("暂无此操作权限"); }

    @Override
    public void openPaymentList() { AppUtils.showToast("暂无此操作权限"); }

    @Override
    public void openDispatchList() { AppUtils.showToast("暂无此操作权限"); }

    @Override
    public void openFreightList() { AppUtils.showToast("暂无此操作权限"); }
}
