/*
 * Shared base for consignor authentication screens: it holds the form views, the ConsignorInfo
 * being edited, and three upload flags for the front ID card, back ID card and business licence
 * pictures. Pictures are tracked by the type codes 1, 2 and 13. markUploaded sets a flag, and
 * checkUploadsComplete reads the flags in that order, warning about the first missing one with a
 * toast and showWrongStatus. The activity acts as its own ConsignorView for a
 * ConsignorPresenterImpl, finishes when onSuccess is called, and forwards activity results to
 * resultHandler once one is set. Subclasses fill the form by overriding showConsignorInfo, which
 * is empty here.
 */
package com.lanbefen.consignor.mvp.ui.activity.auth;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.InputItemView;
import com.fenrario.common.widget.itemView.RegionItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.AuthenticationModel;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;
import com.lanbefen.consignor.widget.AuthView;


import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.consignor.contract.ConsignorView;
import app.consignor.presenter.ConsignorPresenterImpl;
import photo.picker.PhotoPickerLauncher;
import photo.picker.PhotoPlaceholder;
import photo.picker.PictureStrategyFactory;
import app.storage.AppUtils;

public abstract class BaseAuthActivity extends BaseActivity implements ConsignorView {


    @BindView(R.id.activity_all_auth_info_driverContentLinearLayout)
    public LinearLayout driverContentLinearLayout;

    @BindView(R.id.layout_consignor_auth_frontAuthView)
    public AuthView idCardFrontAuthView;

    @BindView(R.id.layout_consignor_auth_backAuthView)
    public AuthView idCardBackAuthView;

    @BindView(R.id.layout_consignor_auth_businessLicenseAuthView)
    public AuthView businessLicenseAuthView;

    @BindView(R.id.layout_consignor_auth_legalNameInputItemView)
    public InputItemView legalNameInputItemView;

    @BindView(R.id.layout_consignor_auth_legalIdNumberInputItemView)
    public InputItemView legalIdNumberInputItemView;

    @BindView(R.id.layout_consignor_auth_legalPhoneInputItemView)
    public InputItemView legalPhoneInputItemView;

    @BindView(R.id.layout_consignor_auth_consignorNameInputItemView)
    public InputItemView consignorNameInputItemView;

    @BindView(R.id.layout_consignor_auth_merchantNameInputItemView)
    public InputItemView merchantNameInputItemView;

    @BindView(R.id.layout_consignor_auth_merchantPhoneInputItemView)
    public InputItemView merchantPhoneInputItemView;

    @BindView(R.id.layout_consignor_auth_contractNameInputItemView)
    public InputItemView contractNameInputItemView;

    @BindView(R.id.layout_consignor_auth_contractPhoneInputItemView)
    public InputItemView contractPhoneInputItemView;

    @BindView(R.id.layout_consignor_auth_chargeNameInputItemView)
    public InputItemView chargeNameInputItemView;

    @BindView(R.id.layout_consignor_auth_chargePhoneInputItemView)
    public InputItemView chargePhoneInputItemView;

    @BindView(R.id.layout_consignor_auth_passwordInputItemView)
    public InputItemView passwordInputItemView;

    @BindView(R.id.layout_consignor_auth_feeInputItemView)
    public InputItemView feeInputItemView;

    @BindView(R.id.layout_consignor_auth_addressRegionItemView)
    public RegionItemView addressRegionItemView;

    @BindView(R.id.layout_consignor_auth_taxAuthorityInputItemView)
    public InputItemView taxAuthorityInputItemView;

    @BindView(R.id.layout_consignor_auth_commitButton)
    public Button consignorCommitButton;

    /**
     * Object edited by the form and sent on submit; ConsignorAuthActivity.showConsignorInfo
     * replaces it with the loaded info rather than merging into it.
     */
    public ConsignorInfo consignorInfo;

    /**
     * Each flag becomes true through markUploaded, or when loaded info already holds that picture;
     * nothing in this code sets one back to false.
     */
    public boolean frontUploaded;
    public boolean backUploaded;
    public boolean businessLicenseUploaded;

    public PhotoPlaceholder authModel;
    public PictureStrategyFactory uploadHelper;
    /**
     * Receives forwarded activity results; while it is null, onActivityResult forwards nothing.
     */
    public PhotoPickerLauncher resultHandler;

    @Override
    public BasePresenter createPresenter() {
        return new ConsignorPresenterImpl(this);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_all_auth_info;
    }

    @Override
    public void initViews() {
        // Subclasses must call this before touching consignorInfo; ConsignorAuthActivity sets
        // istatus right after super.initViews and would hit a null object otherwise.
        consignorInfo = new ConsignorInfo();
        new AuthenticationModel<>();
        authModel = new PhotoPlaceholder();
        uploadHelper = new PictureStrategyFactory();
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public void showConsignorInfo(ConsignorInfo consignorInfo) {
    }

    /**
     * Maps a type code to its picture view and marks that view with the wrong icon: 1 is the front
     * ID card, 2 the back and 13 the business licence; any other code does nothing. The null
     * checks let it run before the views are bound or after unbind.
     */
    public void showWrongStatus(int type) {
        switch (type) {
            case 1:
                if (idCardFrontAuthView != null) {
                    idCardFrontAuthView.setStatusImage(R.mipmap.icon_wrong);
                }
                break;
            case 2:
                if (idCardBackAuthView != null) {
                    idCardBackAuthView.setStatusImage(R.mipmap.icon_wrong);
                }
                break;
            case 13:
                if (businessLicenseAuthView != null) {
                    businessLicenseAuthView.setStatusImage(R.mipmap.icon_wrong);
                }
                break;
            default:
        }
    }

    /**
     * Uses the same codes as showWrongStatus; for example, markUploaded(13) sets only
     * businessLicenseUploaded, and an unknown code is ignored.
     */
    public void markUploaded(int type) {
        switch (type) {
            case 1:
                frontUploaded = true;
                break;
            case 2:
                backUploaded = true;
                break;
            case 13:
                businessLicenseUploaded = true;
                break;
            default:
        }
    }

    /**
     * Stops at the first missing picture, so each call shows at most one toast and one wrong icon;
     * with the front and the licence both missing, only the front is flagged. Subclasses also use
     * it as the exit check, so every call has these visible side effects.
     */
    public boolean checkUploadsComplete() {
        if (!frontUploaded) {
            AppUtils.showToast("身份证正面照片尚未上传完成");
            showWrongStatus(1);
            return false;
        }

        if (!backUploaded) {
            AppUtils.showToast("身份证反面照片尚未上传完成");
            showWrongStatus(2);
            return false;
        }

        if (!businessLicenseUploaded) {
            AppUtils.showToast("营业执照照片尚未上传完成");
            showWrongStatus(13);
            return false;
        }

        return true;
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the base activity handle the result before the picture launcher sees it.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultHandler != null) {
            resultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }
}
