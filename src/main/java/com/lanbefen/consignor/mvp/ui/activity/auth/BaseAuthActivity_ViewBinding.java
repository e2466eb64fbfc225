/*
 * Connects the nineteen form views of BaseAuthActivity's layout to its public fields and clears
 * them again on unbind. The constructor looks up each id in the source view and assigns the view
 * straight to the activity's field, so the activity can use those fields once binding has run.
 * unbind nulls the same nineteen fields so the activity no longer holds the views. Subclass
 * bindings such as ConsignorAuthActivity_ViewBinding call this constructor first and this unbind
 * last.
 */
package com.lanbefen.consignor.mvp.ui.activity.auth;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.InputItemView;
import com.fenrario.common.widget.itemView.RegionItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.widget.AuthView;

public class BaseAuthActivity_ViewBinding implements Unbinder {

  /**
   * Activity whose fields are filled; unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  public BaseAuthActivity target;

  public BaseAuthActivity_ViewBinding(BaseAuthActivity target, View source) {

    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes
    // findRequiredViewAsType throw, and the quoted field text names the field in that error. A
    // layout change that drops one of these ids therefore breaks construction instead of leaving a
    // null field.
    target.driverContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_all_auth_info_driverContentLinearLayout, "field 'driverContentLinearLayout'", LinearLayout.class);
    target.idCardFrontAuthView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_frontAuthView, "field 'idCardFrontAuthView'", AuthView.class);
    target.idCardBackAuthView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_backAuthView, "field 'idCardBackAuthView'", AuthView.class);
    target.businessLicenseAuthView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_businessLicenseAuthView, "field 'businessLicenseAuthView'", AuthView.class);
    target.legalNameInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_legalNameInputItemView, "field 'legalNameInputItemView'", InputItemView.class);
    target.legalIdNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_legalIdNumberInputItemView, "field 'legalIdNumberInputItemView'", InputItemView.class);
    target.legalPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_legalPhoneInputItemView, "field 'legalPhoneInputItemView'", InputItemView.class);
    target.consignorNameInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_consignorNameInputItemView, "field 'consignorNameInputItemView'", InputItemView.class);
    target.merchantNameInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_merchantNameInputItemView, "field 'merchantNameInputItemView'", InputItemView.class);
    target.merchantPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_merchantPhoneInputItemView, "field 'merchantPhoneInputItemView'", InputItemView.class);
    target.contractNameInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_contractNameInputItemView, "field 'contractNameInputItemView'", InputItemView.class);
    target.contractPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_contractPhoneInputItemView, "field 'contractPhoneInputItemView'", InputItemView.class);
    target.chargeNameInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_chargeNameInputItemView, "field 'chargeNameInputItemView'", InputItemView.class);
    target.chargePhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_chargePhoneInputItemView, "field 'chargePhoneInputItemView'", InputItemView.class);
    target.passwordInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_passwordInputItemView, "field 'passwordInputItemView'", InputItemView.class);
    target.feeInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_feeInputItemView, "field 'feeInputItemView'", InputItemView.class);
    target.addressRegionItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_addressRegionItemView, "field 'addressRegionItemView'", RegionItemView.class);
    target.taxAuthorityInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_taxAuthorityInputItemView, "field 'taxAuthorityInputItemView'", InputItemView.class);
    // The commit button bound here has the same id that ConsignorAuthActivity_ViewBinding looks up
    // again to attach the submit listener.
    target.consignorCommitButton = Utils.findRequiredViewAsType(source, R.id.layout_consignor_auth_commitButton, "field 'consignorCommitButton'", Button.class);
  }


  @Override
  public void unbind() {

    // Reads target into a local so the field can be cleared before the views; a second call sees
    // null and throws instead of clearing twice.
    BaseAuthActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls the same nineteen fields the constructor set; a field added to one list must be added
    // to the other, or the activity keeps that view after unbind.
    target.driverContentLinearLayout = null;
    target.idCardFrontAuthView = null;
    target.idCardBackAuthView = null;
    target.businessLicenseAuthView = null;
    target.legalNameInputItemView = null;
    target.legalIdNumberInputItemView = null;
    target.legalPhoneInputItemView = null;
    target.consignorNameInputItemView = null;
    target.merchantNameInputItemView = null;
    target.merchantPhoneInputItemView = null;
    target.contractNameInputItemView = null;
    target.contractPhoneInputItemView = null;
    target.chargeNameInputItemView = null;
    target.chargePhoneInputItemView = null;
    target.passwordInputItemView = null;
    target.feeInputItemView = null;
    target.addressRegionItemView = null;
    target.taxAuthorityInputItemView = null;
    target.consignorCommitButton = null;
  }
}
