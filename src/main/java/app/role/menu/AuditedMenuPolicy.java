/*
 * Menu policy built from a profile. It reports a limited menu that may deliver goods, but opens
 * the delivery screen only for an audited profile, and treats a roleinfotype of "01" as a company.
 */
package app.role.menu;

import android.text.TextUtils;

import com.fenrario.common.application.CommonApplication;
import com.lanbefen.consignor.MyApplication;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.ProfileInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;
import app.storage.AppUtils;


public class AuditedMenuPolicy extends BaseMenuPolicy {

    public final ProfileInfo profile;

    public AuditedMenuPolicy(ProfileInfo profileInfo) {
        this.profile = profileInfo;
    }

    @Override public boolean isLimited() { return true; }
    @Override public boolean canDeliver() { return true; }

    @Override
    public void openDeliverGoods() {
        // The isEmpty guard keeps a null roleinfoisaudit from throwing. Only the exact value "1"
        // counts as audited, so "0", "" or null all lead to the toast.
        boolean isAudited = !TextUtils.isEmpty(profile.roleinfoisaudit)
                && profile.roleinfoisaudit.equals("1");
        if (isAudited) {
            MyApplication.startActivity(LiteDeliverGoodsActivity.class);
        } else {
            AppUtils.showToast(CommonApplication.appContext.getString(R.string.tip_can_not_delver_goods));
        }
    }

    @Override
    public boolean isCompanyAccount() {
        // Returns false for a null profile or a null or empty roleinfotype, and true only for
        // exactly "01", so "1" does not match.
        return profile != null && !TextUtils.isEmpty(profile.roleinfotype)
                && profile.roleinfotype.equals("01");
    }

    @Override
    public boolean hasCompanyRole() {
        return profile != null && !TextUtils.isEmpty(profile.roleinfotype)
                && profile.roleinfotype.equals("01");
    }
}
