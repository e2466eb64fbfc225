/*
 * Binds the bottom save and next buttons shared by the vehicle audit steps and sends their clicks
 * to the activity. Save gathers the form through collectInfo and, if it passes, sends it with
 * vehicleInfoSaveModel to VehicleSaveCallback. Next calls the subclass's goNext. unbind removes
 * both listeners before the base binding clears its own fields.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.view.View;
import android.widget.Button;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.BaseAuditActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseVehicleAuditActivity_ViewBinding extends BaseAuditActivity_ViewBinding {
    public BaseVehicleAuditActivity target;
    /**
     * Raw button views kept so unbind can remove their listeners.
     */
    public View saveView;
    public View nextView;

    public BaseVehicleAuditActivity_ViewBinding(BaseVehicleAuditActivity target, View source) {
        super(target, source);

        this.target = target;

        View saveButtonView = Utils.findRequiredView(source, R.id.layout_audit_bottom_saveButton, "field 'mSaveButton' and method 'save'");
        target.mSaveButton = Utils.castView(saveButtonView, R.id.layout_audit_bottom_saveButton, "field 'mSaveButton'", Button.class);
        saveView = saveButtonView;
        saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                VehicleInfo saveData = target.collectInfo();
                // collectInfo returns null when the form fails its checks; no save request is sent
                // then.
                if (saveData != null) {
                    target.vehicleModel.vehicleInfoSaveModel(target, saveData, true, target.bindToLifecycle(), new VehicleSaveCallback(target, false, saveData));
                }
            }
        });
        View buttonView = Utils.findRequiredView(source, R.id.layout_audit_bottom_nextButton, "field 'mNextButton' and method 'next'");
        target.mNextButton = Utils.castView(buttonView, R.id.layout_audit_bottom_nextButton, "field 'mNextButton'", Button.class);
        nextView = buttonView;
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goNext();
            }
        });
    }

    @Override
    public void unbind() {
        BaseVehicleAuditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw.
        this.target = null;

        target.mSaveButton = null;
        target.mNextButton = null;

        // Removing listeners stops the buttons from holding the activity through the handlers that
        // capture target.
        saveView.setOnClickListener(null);
        saveView = null;
        nextView.setOnClickListener(null);
        nextView = null;

        super.unbind();
    }
}
