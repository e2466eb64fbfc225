/*
 * Binds VehicleFrontAuditActivity's layout views to its fields and click handlers in the
 * constructor, and undoes each binding in unbind. The base class binding runs first, then each
 * required view is looked up in source; a missing or wrongly typed view makes the lookup throw
 * with the quoted field or method name. Views that have handlers are kept in fields so that unbind
 * can remove their listeners. unbind may run only once.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

public class VehicleFrontAuditActivity_ViewBinding extends BaseVehicleAuditActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public VehicleFrontAuditActivity target;

  /**
   * This field and the four view fields below are held only so unbind can detach their click
   * listeners.
   */
  public View vehicleTypeView;

  public View registerDateView;

  public View issueDateView;

  public View changePlateNumberView;

  public View editPictureView;

  public VehicleFrontAuditActivity_ViewBinding(final VehicleFrontAuditActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field when
    // there is one, stored, and given a debounced listener.
    View view;
    target.mPlateNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_front_audit_plateNumberInputItemView, "field 'mPlateNumberInputItemView'", InputItemView.class);
    target.mOwnerInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_front_audit_ownerInputItemView, "field 'mOwnerInputItemView'", InputItemView.class);
    target.mNatureInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_front_audit_natureInputItemView, "field 'mNatureInputItemView'", InputItemView.class);
    target.mModelInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_front_audit_modelInputItemView, "field 'mModelInputItemView'", InputItemView.class);
    target.mCodeInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_front_audit_codeInputItemView, "field 'mCodeInputItemView'", InputItemView.class);
    target.mEngineInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_front_audit_engineInputItemView, "field 'mEngineInputItemView'", InputItemView.class);
    target.mOfficeInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_front_audit_officeInputItemView, "field 'mOfficeInputItemView'", InputItemView.class);
    view = Utils.findRequiredView(source, R.id.activity_vehicle_front_audit_vehicleTypeClickItemView, "field 'mVehicleTypeClickItemView' and method 'selectVehicleType'");
    target.mVehicleTypeClickItemView = Utils.castView(view, R.id.activity_vehicle_front_audit_vehicleTypeClickItemView, "field 'mVehicleTypeClickItemView'", ClickItemView.class);
    vehicleTypeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two dialogs or pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectVehicleType();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_vehicle_front_audit_registerDateClickItemView, "field 'mRegisterDateClickItemView' and method 'selectRegisterDate'");
    target.mRegisterDateClickItemView = Utils.castView(view, R.id.activity_vehicle_front_audit_registerDateClickItemView, "field 'mRegisterDateClickItemView'", ClickItemView.class);
    registerDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectRegisterDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_vehicle_front_audit_issueDateClickItemView, "field 'mIssueDateClickItemView' and method 'selectIssueDate'");
    target.mIssueDateClickItemView = Utils.castView(view, R.id.activity_vehicle_front_audit_issueDateClickItemView, "field 'mIssueDateClickItemView'", ClickItemView.class);
    issueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectIssueDate();
      }
    });
    // This view has no activity field, only a handler, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.activity_vehicle_front_audit_changePlateNumberTextView, "method 'changePlateNumber'");
    changePlateNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.changePlateNumber();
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
    VehicleFrontAuditActivity target = this.target;
    // A second unbind call fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlateNumberInputItemView = null;
    target.mOwnerInputItemView = null;
    target.mNatureInputItemView = null;
    target.mModelInputItemView = null;
    target.mCodeInputItemView = null;
    target.mEngineInputItemView = null;
    target.mOfficeInputItemView = null;
    target.mVehicleTypeClickItemView = null;
    target.mRegisterDateClickItemView = null;
    target.mIssueDateClickItemView = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // handlers.
    vehicleTypeView.setOnClickListener(null);
    vehicleTypeView = null;
    registerDateView.setOnClickListener(null);
    registerDateView = null;
    issueDateView.setOnClickListener(null);
    issueDateView = null;
    changePlateNumberView.setOnClickListener(null);
    changePlateNumberView = null;
    editPictureView.setOnClickListener(null);
    editPictureView = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
