package app.role.menu;

import d.w.s;

/**
 * Fallback before a profile is applied and for unknown roles. Every navigation method shows the
 * no-permission text, and the flags keep base defaults, so isAllowed stays true.
 */
public class DeniedMenuPolicy extends BaseMenuPolicy {

    @Override public boolean isLimited() { return false; }

    @Override
    public void openDeliverGoods() { s.j("暂无此操作权限"); }

    @Override
    public void openOrderList() { s.j("暂无此操作权限"); }

    @Override
    public void openPendingOrders() { s.j("暂无此操作权限"); }

    @Override
    public void openPaymentList() { s.j("暂无此操作权限"); }

    @Override
    public void openDispatchList() { s.j("暂无此操作权限"); }

    @Override
    public void openFreightList() { s.j("暂无此操作权限"); }
}
