/*
 * Looks up sixteen required views in an inflated activity layout, stores them in fields of a
 * DriverInfoActivity, and clears those same fields on unbind. The constructor does every lookup at
 * once, so a layout that lacks one of the listed ids, or holds it as a different widget class,
 * fails during construction through ButterKnife's required-view checks. The only state kept here
 * is the target reference, which shows whether the binding is still live and is checked by unbind
 * before anything is cleared. Each binding object is created once and unbound once.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class DriverInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields get filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  public DriverInfoActivity target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws IllegalStateException naming the
   * quoted field when the id is absent or the view has another type. A construction that completes
   * therefore leaves every listed field non-null, while a failure part way leaves the earlier
   * fields already assigned.
   */
  public DriverInfoActivity_ViewBinding(DriverInfoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_pictureRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_nameTextView, "field 'mNameTextView'", TextView.class);
    target.mIntegralTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_integralTextView, "field 'mIntegralTextView'", TextView.class);
    target.mPlateNumber = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_plateNumberTextView, "field 'mPlateNumber'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_phoneTextView, "field 'mPhoneTextView'", TextView.class);
    target.mOwnedCarrierTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_ownedCarrierTextView, "field 'mOwnedCarrierTextView'", TextView.class);
    target.mSettlementCarrierTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_settlementCarrierTextView, "field 'mSettlementCarrierTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_addressTextView, "field 'mAddressTextView'", TextView.class);
    target.mDrivingYearTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_drivingYearTextView, "field 'mDrivingYearTextView'", TextView.class);
    target.mDrivingTypeTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_drivingTypeTextView, "field 'mDrivingTypeTextView'", TextView.class);
    target.mQualificationNumberTypeTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_qualificationNumberTextView, "field 'mQualificationNumberTypeTextView'", TextView.class);
    target.mIssueLicenseAuthorityTypeTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_issueLicenseAuthorityTextView, "field 'mIssueLicenseAuthorityTypeTextView'", TextView.class);
    target.mDrivingNumberTypeTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_drivingNumberTextView, "field 'mDrivingNumberTypeTextView'", TextView.class);
    target.mDrivingDateTypeTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_drivingDateTextView, "field 'mDrivingDateTypeTextView'", TextView.class);
    target.mIdCardDateTypeTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_idCardDateTextView, "field 'mIdCardDateTypeTextView'", TextView.class);
    target.mQualificationDateTypeTextView = Utils.findRequiredViewAsType(source, R.id.activity_driver_info_qualificationDateTextView, "field 'mQualificationDateTypeTextView'", TextView.class);
  }

  /**
   * Drops the activity's references to its views after teardown. It is meant to be called at most
   * once per binding.
   */
  @Override
  public void unbind() {
    DriverInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if clearing were interrupted, a later
    // call would still be rejected by the check above.
    this.target = null;

    target.recyclerView = null;
    target.mNameTextView = null;
    target.mIntegralTextView = null;
    target.mPlateNumber = null;
    target.mPhoneTextView = null;
    target.mOwnedCarrierTextView = null;
    target.mSettlementCarrierTextView = null;
    target.mAddressTextView = null;
    target.mDrivingYearTextView = null;
    target.mDrivingTypeTextView = null;
    target.mQualificationNumberTypeTextView = null;
    target.mIssueLicenseAuthorityTypeTextView = null;
    target.mDrivingNumberTypeTextView = null;
    target.mDrivingDateTypeTextView = null;
    target.mIdCardDateTypeTextView = null;
    target.mQualificationDateTypeTextView = null;
  }
}
