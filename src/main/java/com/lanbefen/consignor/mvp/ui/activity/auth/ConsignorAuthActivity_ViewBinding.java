/*
 * Adds the submit action to ConsignorAuthActivity's bindings. After the base constructor binds the
 * form, the commit button gets a click listener that checks the three uploads, copies the form
 * into target.consignorInfo, logs it as JSON and sends it through the presenter's model with a
 * CarrierCallback. unbind removes the listener before the base unbind clears the form fields.
 */
package com.lanbefen.consignor.mvp.ui.activity.auth;

import android.text.TextUtils;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;


import app.storage.UserPrefs;
import app.consignor.contract.ConsignorPresenter;
import app.consignor.contract.ConsignorView;
import app.consignor.presenter.CarrierCallback;
import app.consignor.presenter.ConsignorPresenterImpl;
import app.storage.AppUtils;

public class ConsignorAuthActivity_ViewBinding extends BaseAuthActivity_ViewBinding {

    public ConsignorAuthActivity target;
    public View commitButtonView;

    public ConsignorAuthActivity_ViewBinding(ConsignorAuthActivity target, View source) {
        super(target, source);

        this.target = target;

        // Same id as the base class's consignorCommitButton, looked up again as a plain View to
        // hold the listener.
        commitButtonView = Utils.findRequiredView(source, R.id.layout_consignor_auth_commitButton, "method 'commit'");

        commitButtonView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                // checkUploadsComplete has already shown its toast and wrong icon, so this return
                // only stops the submit.
                if (!target.checkUploadsComplete()) {
                    return;
                }
                String legalName = target.legalNameInputItemView.getContent();
                String legalIdNumber = target.legalIdNumberInputItemView.getContent();
                String legalPhone = target.legalPhoneInputItemView.getContent();
                String merchantName = target.merchantNameInputItemView.getContent();

                String merchantPhone = target.merchantPhoneInputItemView.getContent();
                // An empty merchant phone falls back to the phone held by UserPrefs.
                if (TextUtils.isEmpty(merchantPhone)) {
                    merchantPhone = UserPrefs.InstanceHolder.instance.getPhone();
                }

                // The consignor name and contact phone are not read back here, so they keep the
                // values consignorInfo already held, such as the loaded customertel shown in the
                // disabled contact phone field.
                String contractName = target.contractNameInputItemView.getContent();
                String chargeName = target.chargeNameInputItemView.getContent();
                String chargePhone = target.chargePhoneInputItemView.getContent();
                String fee = target.feeInputItemView.getContent();
                String taxAuthority = target.taxAuthorityInputItemView.getContent();

                // Fields are written onto the existing object, so every value not assigned below
                // stays as it was loaded or set elsewhere.
                target.consignorInfo.legalperson = legalName;
                target.consignorInfo.customercardid = legalIdNumber;
                target.consignorInfo.legaltel = legalPhone;
                target.consignorInfo.customerab = merchantName;
                target.consignorInfo.servicePhoneNo = merchantPhone;
                target.consignorInfo.contacts = contractName;
                target.consignorInfo.principalPerson = chargeName;
                target.consignorInfo.principalMobile = chargePhone;
                target.consignorInfo.handlingfee = fee;
                target.consignorInfo.zgswjg = taxAuthority;

                AppUtils.log("", AppUtils.toJson2(target.consignorInfo));

                ConsignorPresenter consignorPresenter = (ConsignorPresenter) target.presenter;
                ConsignorPresenterImpl presenterImpl = (ConsignorPresenterImpl) consignorPresenter;
                // Uses the same presenter casts as ConsignorAuthActivity.initViews; the result
                // goes to a CarrierCallback instead of the ConsignorCallback used for loading.
                presenterImpl.authenticationModel.consignorAuthModel(presenterImpl.context, target.consignorInfo, true, presenterImpl.view.bindLifecycle(), new CarrierCallback(presenterImpl));
            }
        });
    }

    @Override
    public void unbind() {

        // A second unbind throws here; otherwise the listener is removed, and the base unbind then
        // clears the inherited fields.
        ConsignorAuthActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        commitButtonView.setOnClickListener(null);
        commitButtonView = null;

        super.unbind();
    }
}
