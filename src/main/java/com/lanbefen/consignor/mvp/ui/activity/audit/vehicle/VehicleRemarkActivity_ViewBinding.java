/*
 * Binds the remark page's multi-line remark field on top of the views that the parent binding
 * handles, and clears that field again on unbind.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.view.View;

import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class VehicleRemarkActivity_ViewBinding extends BaseVehicleAuditActivity_ViewBinding {
    public VehicleRemarkActivity target;

    /**
     * The parent binds the save and next buttons. This class adds the remark text.
     */
    public VehicleRemarkActivity_ViewBinding(VehicleRemarkActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails if the layout lacks this id or the view is not a
        // MultiLineEditText; the quoted text names the field in that error.
        target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_remark_priceEditText, "field 'remarkEditText'", MultiLineEditText.class);
    }

    @Override
    public void unbind() {
        VehicleRemarkActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remarkEditText = null;

        // The subclass field is released first, then the parent clears its own bindings.
        super.unbind();
    }
}
