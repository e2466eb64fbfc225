/*
 * Wires ContractAddStepThreeActivity to its layout: the constructor looks up the twelve input rows
 * and three clickable areas, and unbind() releases them. Two debounced taps open the Party A
 * representative picker and the Party B company picker. While the matching dialog field is still
 * null, a tap fetches the current user's list through contractModel; otherwise it just shows the
 * existing dialog. The next tap checks the rows in a fixed order and copies each accepted value
 * into the activity's contractInfo. It stops with a toast at the first empty required row.
 * unbind() may run only once after construction, because a second call throws.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.storage.UserPrefs;
import com.consignor.app.mvp.ui.activity.hetong.callback.AuthorizedRepresentativeListObserver;
import com.consignor.app.mvp.ui.activity.hetong.callback.CompanyPartyBListObserver;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;


import java.util.HashMap;
import app.storage.AppUtils;

public class ContractAddStepThreeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind treats null as its already-cleared marker.
   */
  public ContractAddStepThreeActivity boundActivity;

  /**
   * Kept so unbind() can detach the click listener that is set on this view below.
   */
  public View authorizedRepresentativeFirstPartyView;

  public View companyNamePartyBView;

  public View nextButtonView;

  public ContractAddStepThreeActivity_ViewBinding(final ContractAddStepThreeActivity target,
      View source) {
    this.boundActivity = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // InputItemView, and the quoted field name appears in that error message.
    target.mCompanyNameFirstPartyInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_companyNameFirstPartyInputItemView, "field 'mCompanyNameFirstPartyInputItemView'", InputItemView.class);
    target.mCompanyAddressFirstPartyInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_companyAddressFirstPartyInputItemView, "field 'mCompanyAddressFirstPartyInputItemView'", InputItemView.class);
    target.mLegalPersonFirstPartyInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_legalPersonFirstPartyInputItemView, "field 'mLegalPersonFirstPartyInputItemView'", InputItemView.class);
    target.mAuthorizedRepresentativeFirstPartyInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_authorizedRepresentativeFirstPartyInputItemView, "field 'mAuthorizedRepresentativeFirstPartyInputItemView'", InputItemView.class);
    target.mPhoneFirstPartyInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_phoneFirstPartyInputItemView, "field 'mPhoneFirstPartyInputItemView'", InputItemView.class);
    target.mFaxFirstPartyInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_faxFirstPartyInputItemView, "field 'mFaxFirstPartyInputItemView'", InputItemView.class);
    target.mCompanyNamePartyBInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_companyNamePartyBInputItemView, "field 'mCompanyNamePartyBInputItemView'", InputItemView.class);
    target.mCompanyAddressPartyBInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_companyAddressPartyBInputItemView, "field 'mCompanyAddressPartyBInputItemView'", InputItemView.class);
    target.mLegalPersonPartyBInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_legalPersonPartyBInputItemView, "field 'mLegalPersonPartyBInputItemView'", InputItemView.class);
    target.mAuthorizedRepresentativePartyBInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_authorizedRepresentativePartyBInputItemView, "field 'mAuthorizedRepresentativePartyBInputItemView'", InputItemView.class);
    target.mPhonePartyBInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_phonePartyBInputItemView, "field 'mPhonePartyBInputItemView'", InputItemView.class);
    target.mFaxPartyBInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_three_faxPartyBInputItemView, "field 'mFaxPartyBInputItemView'", InputItemView.class);
    // The click target is the frame around the representative row, not the InputItemView itself.
    // The quoted method name is used only in the missing-view error.
    view = Utils.findRequiredView(source, R.id.activity_contract_add_step_three_authorizedRepresentativeFirstPartyFrameLayout, "method 'selectAuthorizedRepresentativeFirstParty'");
    authorizedRepresentativeFirstPartyView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap does not start two list requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Dialog dialog = target.authorizedRepresentativeDialog;
        // While no dialog exists, every tap sends a new list request, and
        // AuthorizedRepresentativeListObserver receives the result with the activity as its
        // target. Once the activity's field holds a dialog, taps only reshow it and the list is
        // not reloaded.
        if (dialog == null) {
          // Load the authorized representatives created by the current user
          HashMap<String, String> map = new HashMap<>();
          // The request is filtered by the current user id from UserPrefs and tied to the
          // activity's lifecycle through bindLifecycle().
          map.put("createby", UserPrefs.InstanceHolder.instance.getUserId());
          target.contractModel.authorizedRepresentativeListModel(target, map, true, target.bindLifecycle(), new AuthorizedRepresentativeListObserver(target));
        } else {
          dialog.show();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_contract_add_step_three_companyNamePartyBFrameLayout, "method 'selectCompanyPartyB'");
    companyNamePartyBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same pattern as the representative picker, keyed on companyPartyBDialog and handled by
        // CompanyPartyBListObserver.
        Dialog dialog = target.companyPartyBDialog;
        if (dialog == null) {
          // Load the Party B companies created by the current user
          HashMap<String, String> map = new HashMap<>();
          map.put("createby", UserPrefs.InstanceHolder.instance.getUserId());
          target.contractModel.companyPartyBListModel(target, map, true, target.bindLifecycle(), new CompanyPartyBListObserver(target));
        } else {
          dialog.show();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_contract_add_step_three_nextButton, "method 'next'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Values are written straight into the activity's contractInfo, so fields accepted before
        // a failing check stay updated even though the screen does not advance. Example: name and
        // address filled but legal person empty sets company_a and address_a, shows a toast, and
        // does not call navigateToStepFour.
        ContractInfo info = target.contractInfo;

        String companyNameFirstParty = target.mCompanyNameFirstPartyInputItemView.getContent();
        // TextUtils.isEmpty rejects both null and "", but a row that holds only spaces is not
        // empty and passes.
        if (TextUtils.isEmpty(companyNameFirstParty)) {
          AppUtils.showToast("\u8bf7\u8f93\u5165\u516c\u53f8\u540d\u79f0\uff08\u7532\u65b9\uff09");
          return;
        }
        info.company_a = companyNameFirstParty;

        String companyAddressFirstParty = target.mCompanyAddressFirstPartyInputItemView.getContent();
        if (TextUtils.isEmpty(companyAddressFirstParty)) {
          AppUtils.showToast("\u8bf7\u8f93\u5165\u516c\u53f8\u5730\u5740\uff08\u7532\u65b9\uff09");
          return;
        }
        info.address_a = companyAddressFirstParty;

        String legalPersonFirstParty = target.mLegalPersonFirstPartyInputItemView.getContent();
        if (TextUtils.isEmpty(legalPersonFirstParty)) {
          AppUtils.showToast("\u8bf7\u8f93\u5165\u516c\u53f8\u6cd5\u4eba\uff08\u7532\u65b9\uff09");
          return;
        }
        info.legalperson_a = legalPersonFirstParty;

        // The fax number is optional
        info.fax_a = target.mFaxFirstPartyInputItemView.getContent();

        // fax_a has already been written before this check, so it is kept even when the
        // representative row is empty.
        String authorizedRepresentativeFirstParty = target.mAuthorizedRepresentativeFirstPartyInputItemView.getContent();
        if (TextUtils.isEmpty(authorizedRepresentativeFirstParty)) {
          AppUtils.showToast("\u8bf7\u9009\u62e9\u6388\u6743\u4ee3\u8868\uff08\u7532\u65b9\uff09");
          return;
        }
        info.representative_a = authorizedRepresentativeFirstParty;

        String phoneFirstParty = target.mPhoneFirstPartyInputItemView.getContent();
        if (TextUtils.isEmpty(phoneFirstParty)) {
          AppUtils.showToast("\u8bf7\u8f93\u5165\u8054\u7cfb\u7535\u8bdd\uff08\u7532\u65b9\uff09");
          return;
        }
        info.tel_a = phoneFirstParty;

        // The Party B checks run only after all five required Party A rows have passed.
        String companyNamePartyB = target.mCompanyNamePartyBInputItemView.getContent();
        if (TextUtils.isEmpty(companyNamePartyB)) {
          AppUtils.showToast("\u8bf7\u9009\u62e9\u516c\u53f8\u540d\u79f0\uff08\u4e59\u65b9\uff09");
          return;
        }
        info.company_b = companyNamePartyB;

        String companyAddressPartyB = target.mCompanyAddressPartyBInputItemView.getContent();
        if (TextUtils.isEmpty(companyAddressPartyB)) {
          AppUtils.showToast("\u8bf7\u8f93\u5165\u516c\u53f8\u5730\u5740\uff08\u4e59\u65b9\uff09");
          return;
        }
        info.address_ = companyAddressPartyB;

        String legalPersonPartyB = target.mLegalPersonPartyBInputItemView.getContent();
        if (TextUtils.isEmpty(legalPersonPartyB)) {
          AppUtils.showToast("\u8bf7\u8f93\u5165\u516c\u53f8\u6cd5\u4eba\uff08\u4e59\u65b9\uff09");
          return;
        }
        info.legalperson_b = legalPersonPartyB;

        String authorizedRepresentativePartyB = target.mAuthorizedRepresentativePartyBInputItemView.getContent();
        if (TextUtils.isEmpty(authorizedRepresentativePartyB)) {
          AppUtils.showToast("\u8bf7\u9009\u62e9\u6388\u6743\u4ee3\u8868\uff08\u4e59\u65b9\uff09");
          return;
        }
        info.representative_b = authorizedRepresentativePartyB;

        String phonePartyB = target.mPhonePartyBInputItemView.getContent();
        if (TextUtils.isEmpty(phonePartyB)) {
          AppUtils.showToast("\u8bf7\u8f93\u5165\u8054\u7cfb\u7535\u8bdd\uff08\u4e59\u65b9\uff09");
          return;
        }
        info.tel_b = phonePartyB;

        // The Party B fax is optional and copied without any check.
        info.fax_b = target.mFaxPartyBInputItemView.getContent();

        // Reached only when all ten required rows are non-empty.
        target.navigateToStepFour(info);
      }
    });
  }

  @Override
  public void unbind() {
    ContractAddStepThreeActivity target = boundActivity;
    // A second unbind() fails here because boundActivity is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    // After this, the activity's view fields are null, so any later access to them from the
    // activity would throw.
    target.mCompanyNameFirstPartyInputItemView = null;
    target.mCompanyAddressFirstPartyInputItemView = null;
    target.mLegalPersonFirstPartyInputItemView = null;
    target.mAuthorizedRepresentativeFirstPartyInputItemView = null;
    target.mPhoneFirstPartyInputItemView = null;
    target.mFaxFirstPartyInputItemView = null;
    target.mCompanyNamePartyBInputItemView = null;
    target.mCompanyAddressPartyBInputItemView = null;
    target.mLegalPersonPartyBInputItemView = null;
    target.mAuthorizedRepresentativePartyBInputItemView = null;
    target.mPhonePartyBInputItemView = null;
    target.mFaxPartyBInputItemView = null;

    // The listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous handlers, which capture the activity.
    authorizedRepresentativeFirstPartyView.setOnClickListener(null);
    authorizedRepresentativeFirstPartyView = null;
    companyNamePartyBView.setOnClickListener(null);
    companyNamePartyBView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
