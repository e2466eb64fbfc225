/*
 * Attaches VehicleTowedFrontAuditActivity's views on top of the base bindings. The superclass
 * constructor runs first; then the plate input field is set and the edit-picture view gets a click
 * listener that opens a photo picker. unbind reverses this, clearing its own references before it
 * calls the superclass unbind.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import photo.picker.PhotoPickerLauncher;
import app.pricing.variant.DangerousGoodsPricing;
import app.ui.audit.vehicle.road.listener.TowedFrontPhotoCallback;

public class VehicleTowedFrontAuditActivity_ViewBinding extends BaseVehicleAuditActivity_ViewBinding {

    public VehicleTowedFrontAuditActivity target;
    public View changePictureView;

    public VehicleTowedFrontAuditActivity_ViewBinding(VehicleTowedFrontAuditActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mPlateNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_towed_front_audit_plateNumberInputItemView, "field 'mPlateNumberInputItemView'", InputItemView.class);

        // The debouncing listener ignores a repeat click that arrives before the first one has
        // been handled, so a quick double tap opens only one picker.
        changePictureView = Utils.findRequiredView(source, R.id.layout_audit_picture_editImageView, "method 'changePicture'");
        changePictureView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                // Pick a new picture and hand the result to the towed-front callback
                DangerousGoodsPricing pictureStrategy = target.pictureFactory.createStrategy(DangerousGoodsPricing.class);
                // A new launcher is built on every click and replaces target.pictureSelector, so
                // the activity keeps only the latest launcher.
                target.pictureSelector = new PhotoPickerLauncher(pictureStrategy);
                target.pictureSelector.launch(target, new TowedFrontPhotoCallback(target));
            }
        });
    }

    @Override
    public void unbind() {

        // Reads target into a local first; a second unbind finds the field already null and
        // throws.
        VehicleTowedFrontAuditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPlateNumberInputItemView = null;

        changePictureView.setOnClickListener(null);
        changePictureView = null;

        super.unbind();
    }
}
