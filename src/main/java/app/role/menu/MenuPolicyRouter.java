/*
 * Single entry point that holds the active menu policy and forwards every query and navigation
 * call to it. applyProfile picks the policy from the profile's roleid and records a matching role
 * type in UserPrefs. Until it runs, calls go to a DeniedMenuPolicy.
 */
package app.role.menu;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.ProfileInfo;

import app.storage.UserPrefs;

public class MenuPolicyRouter implements MenuPolicy {

    /**
     * Replaced wholesale by applyProfile. Because it starts as DeniedMenuPolicy, a caller that
     * queries before any profile is applied gets only toasts and false capability flags.
     */
    public MenuPolicy policy = new DeniedMenuPolicy();

    public static class InstanceHolder {
        /**
         * Holder-class singleton: the JVM creates the instance once, on first access to
         * InstanceHolder, and class initialisation makes that creation thread-safe.
         */
        public static final MenuPolicyRouter instance = new MenuPolicyRouter();
    }

    private MenuPolicyRouter() {}

    public void applyProfile(ProfileInfo profile) {
        // Starts as denied, so an empty or unmatched roleid such as "2" still replaces the
        // previous policy with DeniedMenuPolicy. setRoleType is not called in that case. A null
        // profile throws on the next line because roleid is read without a check.
        BaseMenuPolicy resolved = new DeniedMenuPolicy();
        if (!TextUtils.isEmpty(profile.roleid)) {
            if (profile.roleid.equals("1")) {
                resolved = new AdminMenuPolicy();
                UserPrefs.InstanceHolder.instance.setRoleType(0);
            } else if (profile.roleid.equals("4")) {
                resolved = new AuditedMenuPolicy(profile);
                UserPrefs.InstanceHolder.instance.setRoleType(4);
            } else if (profile.roleid.equals("5") || profile.roleid.equals("14")) {
                resolved = new ConsignorMenuPolicy(profile);
                UserPrefs.InstanceHolder.instance.setRoleType(3);
            } else if (profile.roleid.equals("13") || profile.roleid.equals("15")) {
                resolved = new NoPaymentMenuPolicy();
                UserPrefs.InstanceHolder.instance.setRoleType(2);
            }
        }
        this.policy = resolved;
    }

    @Override public boolean isAllowed() { return policy.isAllowed(); }
    @Override public boolean isTestAccount() { return policy.isTestAccount(); }
    @Override public boolean isAdmin() { return policy.isAdmin(); }
    @Override public boolean canTransfer() { return policy.canTransfer(); }
    @Override public boolean canCreateOrder() { return policy.canCreateOrder(); }
    @Override public boolean canViewFreight() { return policy.canViewFreight(); }
    @Override public boolean canDeliver() { return policy.canDeliver(); }
    @Override public boolean canBid() { return policy.canBid(); }
    @Override public boolean isCompanyAccount() { return policy.isCompanyAccount(); }
    @Override public boolean canWithdraw() { return policy.canWithdraw(); }
    @Override public boolean hasCompanyRole() { return policy.hasCompanyRole(); }
    @Override public boolean isLimited() { return policy.isLimited(); }

    @Override public void openDeliverGoods() { policy.openDeliverGoods(); }
    @Override public void openOrderList() { policy.openOrderList(); }
    @Override public void openPendingOrders() { policy.openPendingOrders(); }
    @Override public void openPaymentList() { policy.openPaymentList(); }
    @Override public void openDispatchList() { policy.openDispatchList(); }
    @Override public void openFreightList() { policy.openFreightList(); }
}
