/*
 * Binds the remark editor and both phone input fields of ChangePhoneActivity on top of the base
 * audit bindings, and releases the target again on unbind.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.view.View;

import com.lanbefen.consignor.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import butterknife.internal.Utils;

public class ChangePhoneActivity_ViewBinding extends BaseDriverAuditActivity_ViewBinding {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    public ChangePhoneActivity target5;

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
        super(target, source);

        this.target5 = target;

        // Each required lookup throws if the layout lacks the id or the view has another type, so
        // the layout must contain all three views.
        target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.activity_driver_remark_remarkEditText, "field 'remarkEditText'", MultiLineEditText.class);

        target.clet_old_phone_num = Utils.findRequiredViewAsType(source,R.id.clet_old_phone_num,"field 'clet_old_phone_num'", ClearEditText.class);

        target.clet_new_phone_num = Utils.findRequiredViewAsType(source,R.id.clet_new_phone_num,"field 'clet_new_phone_num'", ClearEditText.class);

    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target5;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated call fails the check above; the parent bindings are released
        // last through super.unbind.
        this.target5 = null;

        target.remarkEditText = null;

        super.unbind();
    }
}
