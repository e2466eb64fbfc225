/*
 * Menu policy for the admin role: every capability query returns true except isLimited, which
 * returns false. isAllowed, isTestAccount and the open methods are not overridden here, so they
 * come from BaseMenuPolicy.
 */
package app.role.menu;

/**
 * 管理员：所有功能都可用
 */
public class AdminMenuPolicy extends BaseMenuPolicy {
    @Override public boolean isAdmin() { return true; }
    @Override public boolean canTransfer() { return true; }
    @Override public boolean canCreateOrder() { return true; }
    @Override public boolean canViewFreight() { return true; }
    @Override public boolean canDeliver() { return true; }
    @Override public boolean canBid() { return true; }
    @Override public boolean isCompanyAccount() { return true; }
    @Override public boolean canWithdraw() { return true; }
    @Override public boolean hasCompanyRole() { return true; }
    @Override public boolean isLimited() { return false; }
}
