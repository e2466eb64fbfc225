/*
 * Consignor authentication screen. It loads the consignor's current info through the presenter's
 * model in initViews, shows it in showConsignorInfo, and locks the form once the info reports
 * isaudit equal to 1. Pictures already present in the loaded info count as uploaded, so
 * checkUploadsComplete asks only for the missing ones, both on submit and through
 * shouldConfirmExit when leaving. initViews attaches the picture and region listeners, and
 * onDestroy removes the picture ones before the base teardown.
 */
package com.lanbefen.consignor.mvp.ui.activity.auth;

import android.text.TextUtils;
import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;

import app.resource.EmptyViewProvider;
import app.consignor.contract.ConsignorPresenter;
import app.consignor.contract.ConsignorView;
import app.consignor.presenter.ConsignorCallback;
import app.consignor.presenter.ConsignorPresenterImpl;
import app.ui.auth.consignor.listener.ConsignorIdCardFrontClickListener;
import app.ui.auth.consignor.listener.ConsignorIdCardBackClickListener;
import app.ui.auth.consignor.listener.ConsignorBusinessLicenseClickListener;
import app.ui.auth.consignor.listener.ConsignorRegionSelectListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class ConsignorAuthActivity extends BaseAuthActivity {


    @Override
    public void showConsignorInfo(ConsignorInfo consignorInfo) {
        // Replaces the object created in initViews, so istatus and any other values set there are
        // dropped unless the loaded info carries them.
        this.consignorInfo = consignorInfo;

        // Only an isaudit of exactly 1 counts as audited; 0 or any other value keeps the commit
        // button visible and the form editable.
        boolean isAudited = (consignorInfo.isaudit == 1);
        if (isAudited) {
            consignorCommitButton.setVisibility(View.GONE);
        } else {
            consignorCommitButton.setVisibility(View.VISIBLE);
        }

        boolean status = consignorInfo.isaudit == 1;

        // For example, a non-empty idcardtphoto with isaudit 0 shows the picture without the right
        // icon, sets frontUploaded, and leaves the view clickable so the picture can be replaced.
        if (!TextUtils.isEmpty(consignorInfo.idcardtphoto)) {
            idCardFrontAuthView.setImageWithId(consignorInfo.idcardtphoto);
            if (status) {
                idCardFrontAuthView.setStatusImage(R.mipmap.icon_right);
            }

            frontUploaded = true;
        }

        if (!TextUtils.isEmpty(consignorInfo.idcardfphoto)) {
            idCardBackAuthView.setImageWithId(consignorInfo.idcardfphoto);
            if (status) {
                idCardBackAuthView.setStatusImage(R.mipmap.icon_right);
            }

            backUploaded = true;
        }

        if (!TextUtils.isEmpty(consignorInfo.businesslicense)) {
            businessLicenseAuthView.setImageWithId(consignorInfo.businesslicense);
            if (status) {
                businessLicenseAuthView.setStatusImage(R.mipmap.icon_right);
            }

            businessLicenseUploaded = true;
        }

        idCardFrontAuthView.setIsClickable(!isAudited);
        idCardBackAuthView.setIsClickable(!isAudited);
        businessLicenseAuthView.setIsClickable(!isAudited);
        addressRegionItemView.setItemClickable(!isAudited);
        taxAuthorityInputItemView.setItemEnable(!isAudited);

        // The contact phone stays disabled whatever the audit state.
        contractPhoneInputItemView.setItemEnable(false);

        legalNameInputItemView.setContent(consignorInfo.legalperson);
        legalIdNumberInputItemView.setContent(consignorInfo.customercardid);
        legalPhoneInputItemView.setContent(consignorInfo.legaltel);
        consignorNameInputItemView.setContent(consignorInfo.customername);
        merchantNameInputItemView.setContent(consignorInfo.customerab);
        merchantPhoneInputItemView.setContent(consignorInfo.servicePhoneNo);
        contractNameInputItemView.setContent(consignorInfo.contacts);
        contractPhoneInputItemView.setContent(consignorInfo.customertel);
        chargeNameInputItemView.setContent(consignorInfo.principalPerson);
        chargePhoneInputItemView.setContent(consignorInfo.principalMobile);
        feeInputItemView.setContent(consignorInfo.handlingfee);

        addressRegionItemView.setContent(this.consignorInfo.placeprovince + " " + this.consignorInfo.placecity + " " + this.consignorInfo.placecounty);
        taxAuthorityInputItemView.setContent(this.consignorInfo.zgswjg);
    }

    @Override
    public String getExitPromptPrefix() {
        return "资料信息尚未上传完成";
    }

    @Override
    public String getSubtitle() {
        return "货主认证";
    }

    @Override
    public void onDestroy() {
        // Clearing the three picture listeners drops their references to this activity before the
        // base teardown runs.
        if (idCardFrontAuthView != null) {
            idCardFrontAuthView.setOnAuthPictureViewClickListener(null);
        }

        if (idCardBackAuthView != null) {
            idCardBackAuthView.setOnAuthPictureViewClickListener(null);
        }

        if (businessLicenseAuthView != null) {
            businessLicenseAuthView.setOnAuthPictureViewClickListener(null);
        }

        super.onDestroy();
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Relies on super.initViews having created consignorInfo on the line above.
        consignorInfo.istatus = 1;

        // Load the consignor's current info
        ConsignorPresenter consignorPresenter = (ConsignorPresenter) presenter;
        // Both casts rely on createPresenter in BaseAuthActivity returning a
        // ConsignorPresenterImpl. The call goes straight to the presenter's authenticationModel
        // and hands the result to a ConsignorCallback built on that presenter.
        ConsignorPresenterImpl presenterImpl = (ConsignorPresenterImpl) consignorPresenter;
        presenterImpl.authenticationModel.consignorInfoModel(presenterImpl.context, null, true, true, presenterImpl.view.bindLifecycle(), new ConsignorCallback(presenterImpl));
        idCardFrontAuthView.setOnAuthPictureViewClickListener(new ConsignorIdCardFrontClickListener(this));
        idCardBackAuthView.setOnAuthPictureViewClickListener(new ConsignorIdCardBackClickListener(this));
        businessLicenseAuthView.setOnAuthPictureViewClickListener(new ConsignorBusinessLicenseClickListener(this));
        addressRegionItemView.setOnRegionCallback(new ConsignorRegionSelectListener(this));
    }

    @Override
    public boolean shouldConfirmExit() {
        // Asks for confirmation only while a picture is still missing; the check also shows its
        // toast and wrong icon.
        return !checkUploadsComplete();
    }
}
