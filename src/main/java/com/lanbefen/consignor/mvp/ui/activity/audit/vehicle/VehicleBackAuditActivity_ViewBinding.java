/*
 * Binds VehicleBackAuditActivity's three input items and two click items, and attaches debouncing
 * click listeners for the end date, the energy type and the picture edit icon. The end-date and
 * energy-type views are both fields and click targets: each is looked up once, cast to
 * ClickItemView for the field, and kept as a plain View for the listener. unbind clears the fields
 * and listeners, then calls the base unbind.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

public class VehicleBackAuditActivity_ViewBinding extends BaseVehicleAuditActivity_ViewBinding {
    public VehicleBackAuditActivity target;

    public View endDateClickItemView;
    public View engineTypeClickItemView;

    public View changePictureView;

    public VehicleBackAuditActivity_ViewBinding(VehicleBackAuditActivity target, View source) {
        // The base bindings are made before this class's own.
        super(target, source);
        this.target = target;

        target.mPlateNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_back_audit_plateNumberInputItemView, "field 'mPlateNumberInputItemView'", InputItemView.class);
        target.mWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_back_audit_weightInputItemView, "field 'mWeightInputItemView'", InputItemView.class);
        target.mTotalWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_back_audit_totalWeightInputItemView, "field 'mTotalWeightInputItemView'", InputItemView.class);
        // findRequiredView throws, using the given description, if the id is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.activity_vehicle_back_audit_endDateClickItemView, "field 'mEndDateClickItemView' and method 'selectEndDate'");
        target.mEndDateClickItemView = Utils.castView(view, R.id.activity_vehicle_back_audit_endDateClickItemView, "field 'mEndDateClickItemView'", ClickItemView.class);
        endDateClickItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectEndDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_vehicle_back_audit_engineTypeClickItemView, "field 'mEngineTypeClickItemView' and method 'selectEngineType'");
        target.mEngineTypeClickItemView = Utils.castView(view, R.id.activity_vehicle_back_audit_engineTypeClickItemView, "field 'mEngineTypeClickItemView'", ClickItemView.class);
        engineTypeClickItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectEngineType();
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
        VehicleBackAuditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind throw before any field is touched.
        this.target = null;

        target.mPlateNumberInputItemView = null;
        target.mWeightInputItemView = null;
        target.mTotalWeightInputItemView = null;
        target.mEndDateClickItemView = null;
        target.mEngineTypeClickItemView = null;

        endDateClickItemView.setOnClickListener(null);
        endDateClickItemView = null;
        engineTypeClickItemView.setOnClickListener(null);
        engineTypeClickItemView = null;

        changePictureView.setOnClickListener(null);
        changePictureView = null;

        super.unbind();
    }
}
