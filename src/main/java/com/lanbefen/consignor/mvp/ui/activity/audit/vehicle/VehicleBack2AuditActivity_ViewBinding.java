/*
 * Connects VehicleBack2AuditActivity's end-date item and picture edit icon to selectEndDate and
 * changePicture through debouncing listeners, on top of the bindings made by the base class.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class VehicleBack2AuditActivity_ViewBinding extends BaseVehicleAuditActivity_ViewBinding {
    public VehicleBack2AuditActivity target;

    public View endDateClickItemView;

    public View changePictureView;

    public VehicleBack2AuditActivity_ViewBinding(VehicleBack2AuditActivity target, View source) {
        // The base bindings are made before this class's own.
        super(target, source);
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.activity_vehicle_back2_audit_endDateClickItemView, "method 'selectEndDate'");
        endDateClickItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectEndDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_audit_picture_editImageView, "method 'changePicture'");
        changePictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePicture();
            }
        });

    }

    @Override
    public void unbind() {
        VehicleBack2AuditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This class's listeners are cleared before super.unbind, the reverse of the constructor
        // order; a second call throws before it reaches the base class.
        endDateClickItemView.setOnClickListener(null);
        endDateClickItemView = null;

        changePictureView.setOnClickListener(null);
        changePictureView = null;

        super.unbind();
    }
}
