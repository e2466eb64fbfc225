/*
 * Binds DriverRemarkActivity's remark field to its layout view when the binding is built and
 * clears it on unbind. It extends the driver-audit base binding, which handles the shared fields.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.view.View;

import com.lanbefen.consignor.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import butterknife.internal.Utils;

public class DriverRemarkActivity_ViewBinding extends BaseDriverAuditActivity_ViewBinding {
    public DriverRemarkActivity target;

    public DriverRemarkActivity_ViewBinding(DriverRemarkActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no view with this id, so the remark layout must declare it.
        target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.activity_driver_remark_remarkEditText, "field 'remarkEditText'", MultiLineEditText.class);
    }

    @Override
    public void unbind() {
        DriverRemarkActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing fields makes a second unbind throw instead of running
        // twice.
        this.target = null;

        target.remarkEditText = null;

        super.unbind();
    }
}
