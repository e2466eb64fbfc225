/*
 * Binds the switch rows, switch images and role tab of SettingActivity by id, and adds one
 * debounced click handler that opens ChangePasswordActivity. The password item is looked up in
 * this screen's view with findRequiredView, so this layout must contain that id or construction
 * throws. unbind clears the fields, detaches the one listener it set, and throws
 * IllegalStateException on a second call.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.CommonActivity;
import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.R;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;

    /**
     * Kept only so unbind can detach its listener.
     */
    public View viewChangePassword;

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;


        target.mPushSwitchLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_setting_pushSwitchLinearLayout, "field 'mPushSwitchLinearLayout'", LinearLayout.class);
        target.mPushSwitchImageView = Utils.findRequiredViewAsType(source, R.id.activity_setting_pushSwitchImageView, "field 'mPushSwitchImageView'", ImageView.class);
        target.mPersonalPushSwitchLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_setting_personalPushSwitchLinearLayout, "field 'mPersonalPushSwitchLinearLayout'", LinearLayout.class);
        target.mPersonalPushSwitchImageView = Utils.findRequiredViewAsType(source, R.id.activity_setting_personalPushSwitchImageView, "field 'mPersonalPushSwitchImageView'", ImageView.class);
        target.mRoleTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_setting_roleTabSwitchView, "field 'mRoleTabSwitchView'", TabSwitchView.class);
        viewChangePassword = Utils.findRequiredView(source, R.id.activity_security_settings_changePasswordSettingItemView, "method 'changePassword'");
        viewChangePassword.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                // The activity is used through its CommonActivity type, where startActivity2 is
                // called.
                CommonActivity activity = target;
                activity.startActivity2(ChangePasswordActivity.class);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mPushSwitchLinearLayout = null;
        target.mPushSwitchImageView = null;
        target.mPersonalPushSwitchLinearLayout = null;
        target.mPersonalPushSwitchImageView = null;
        target.mRoleTabSwitchView = null;

        // Only the password item's listener is removed here; the listeners on the switch rows are
        // set in initViews and are not touched here.
        viewChangePassword.setOnClickListener(null);
        viewChangePassword = null;
    }
}
