/*
 * Binds VehicleHeadAuditActivity's plate number input, its plate type and colour items and the
 * edit-picture view after the base binding, attaching debounced click handlers, and releases them
 * in unbind. The plate type view calls selectVehicleType and the colour view calls
 * selectPlateColor. A required view that is absent makes construction throw, and unbind fails if
 * it is called twice.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

public class VehicleHeadAuditActivity_ViewBinding extends BaseVehicleAuditActivity_ViewBinding {
  public VehicleHeadAuditActivity target;

  /**
   * This field and the two below are kept only so unbind can detach their listeners.
   */
  public View licenseTypeView;

  public View colorView;

  public View editPictureView;

  public VehicleHeadAuditActivity_ViewBinding(final VehicleHeadAuditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mPlateNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_head_audit_plateNumberInputItemView, "field 'mPlateNumberInputItemView'", InputItemView.class);
    // The click listener and the mLicenseTypeClickItemView field share this single lookup.
    view = Utils.findRequiredView(source, R.id.activity_vehicle_head_audit_licenseTypeClickItemView, "field 'mLicenseTypeClickItemView' and method 'selectVehicleType'");
    target.mLicenseTypeClickItemView = Utils.castView(view, R.id.activity_vehicle_head_audit_licenseTypeClickItemView, "field 'mLicenseTypeClickItemView'", ClickItemView.class);
    licenseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectVehicleType();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_vehicle_road_audit_colorClickItemView, "field 'mColorClickItemView' and method 'selectPlateColor'");
    target.mColorClickItemView = Utils.castView(view, R.id.activity_vehicle_road_audit_colorClickItemView, "field 'mColorClickItemView'", ClickItemView.class);
    colorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectPlateColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_audit_picture_editImageView, "method 'changePicture'");
    editPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.changePicture();
      }
    });
  }

  @Override
  public void unbind() {
    VehicleHeadAuditActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlateNumberInputItemView = null;
    target.mLicenseTypeClickItemView = null;
    target.mColorClickItemView = null;

    licenseTypeView.setOnClickListener(null);
    licenseTypeView = null;
    colorView.setOnClickListener(null);
    colorView = null;
    editPictureView.setOnClickListener(null);
    editPictureView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
