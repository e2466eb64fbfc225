/*
 * Binds the four change-phone views of DriverListFragment from an inflated layout and clears them
 * again, as ButterKnife does for its @BindView fields.
 */
package com.lanbefen.consignor.mvp.ui.fragment.audit;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class DriverListFragment_ViewBinding implements Unbinder {
    public DriverListFragment target;

    /**
     * Each lookup fails if the id is missing from source or the view has a different type, naming
     * the field in the error.
     */
    public DriverListFragment_ViewBinding(DriverListFragment target, View source) {
        this.target = target;

        target.rl_change_phone_layout = Utils.findRequiredViewAsType(source, R.id.rl_change_phone_layout, "field 'rl_change_phone_layout'", RelativeLayout.class);
        target.layout_audit_bottom_saveButton = Utils.findRequiredViewAsType(source, R.id.layout_audit_bottom_saveButton, "field 'layout_audit_bottom_saveButton'", Button.class);
        target.clet_old_phone_num = Utils.findRequiredViewAsType(source, R.id.clet_old_phone_num, "field 'clet_old_phone_num'", ClearEditText.class);
        target.clet_new_phone_num = Utils.findRequiredViewAsType(source, R.id.clet_new_phone_num, "field 'clet_new_phone_num'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        DriverListFragment target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the class's references to the views once they are unbound.
        target.rl_change_phone_layout = null;
        target.layout_audit_bottom_saveButton = null;
        target.clet_old_phone_num = null;
        target.clet_new_phone_num = null;
    }
}
