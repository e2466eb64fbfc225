/*
 * Contract for a role's home menu. The boolean queries say which features the role may use, and
 * the void open methods are the matching navigation actions. Implementations such as
 * AdminMenuPolicy give the answers for each role.
 */
package app.role.menu;

/**
 * 按角色决定首页菜单能做什么、打开哪个页面
 */
public interface MenuPolicy {

    boolean isAllowed();

    boolean isTestAccount();

    boolean isAdmin();

    boolean canTransfer();

    boolean canCreateOrder();

    boolean canViewFreight();

    boolean canDeliver();

    boolean canBid();

    boolean isCompanyAccount();

    boolean canWithdraw();

    boolean hasCompanyRole();

    boolean isLimited();

    void openDeliverGoods();

    void openOrderList();

    void openPendingOrders();

    void openPaymentList();

    void openDispatchList();

    void openFreightList();
}
