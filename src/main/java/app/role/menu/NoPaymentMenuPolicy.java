/*
 * Limited policy that adds freight viewing and blocks only the payment list with a toast.
 */
package app.role.menu;

import app.storage.AppUtils;


public class NoPaymentMenuPolicy extends BaseMenuPolicy {

    @Override public boolean isLimited() { return true; }
    @Override public boolean canViewFreight() { return true; }

    @Override
    public void openPaymentList() { AppUtils.showToast("暂无此操作权限"); }
}
