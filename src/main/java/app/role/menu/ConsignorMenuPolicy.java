/*
 * Menu policy for a consignor profile. It reports a limited menu and always counts as a company
 * account, but has a company role only when the profile's roleinfotype is exactly "01".
 */
package app.role.menu;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.ProfileInfo;

public class ConsignorMenuPolicy extends BaseMenuPolicy {

    public final ProfileInfo profile;

    public ConsignorMenuPolicy(ProfileInfo profileInfo) {
        this.profile = profileInfo;
    }

    @Override
    public boolean isLimited() { return true; }

    @Override
    public boolean isCompanyAccount() { return true; }

    @Override
    public boolean isTestAccount() {
        if (profile != null && !TextUtils.isEmpty(profile.account)) {
            // The comparison result is not used; this check always reports false.
            profile.account.equals("demo_account");
        }
        return false;
    }

    @Override
    public boolean hasCompanyRole() {
        // A null profile or a null or empty roleinfotype yields false, so isCompanyAccount and
        // hasCompanyRole can disagree here.
        return profile != null && !TextUtils.isEmpty(profile.roleinfotype)
                && profile.roleinfotype.equals("01");
    }
}
