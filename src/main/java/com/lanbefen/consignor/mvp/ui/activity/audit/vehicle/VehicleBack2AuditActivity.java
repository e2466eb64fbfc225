/*
 * Second back-side step of the vehicle audit: it shows one stored picture, lets the user pick a
 * new one, and opens VehicleTowedFrontAuditActivity. fillInfo shows the image from
 * imganchorcompayimage and keeps the anchorcompayimage value in anchorCompanyImage. goNext and
 * collectInfo write that value back into the activity's vehicleInfo.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.os.Bundle;

import butterknife.OnClick;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.audit.vehicle.road.listener.VehicleBack2LicenseCallback;
import photo.picker.PhotoPickerLauncher;
import app.pricing.variant.ColdChainPricing;

public class VehicleBack2AuditActivity extends BaseVehicleAuditActivity {

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    /**
     * Set from the record in fillInfo and copied into vehicleInfo.anchorcompayimage by goNext and
     * collectInfo.
     */
    public String anchorCompanyImage;
    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vehicle_back2_audit;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void goNext() {
        VehicleInfo vehicleInfo = this.vehicleInfo;
        vehicleInfo.anchorcompayimage = anchorCompanyImage;
        Bundle oldBundle = getIntent().getExtras();
        Bundle newBundle = new Bundle();
        newBundle.putParcelable("vehicleInfo", vehicleInfo);
        // Of the incoming extras, only operate is forwarded; every other key is left out of the
        // new bundle.
        newBundle.putInt("operate", oldBundle.getInt("operate"));
        startActivityForResultWithExtras(VehicleTowedFrontAuditActivity.class, newBundle);
    }

    @OnClick(R.id.activity_vehicle_back2_audit_endDateClickItemView)
    public void selectEndDate() {
        // Only hides the keyboard; no date picker opens from this item.
        hideSoftInput();
    }

    @OnClick({R.id.layout_audit_picture_editImageView})
    public void changePicture() {
        ColdChainPricing pictureConfig = pictureFactory.createStrategy(ColdChainPricing.class);
        (pictureSelector = new PhotoPickerLauncher(pictureConfig))
                .launch(VehicleBack2AuditActivity.this,
                        new VehicleBack2LicenseCallback(VehicleBack2AuditActivity.this));
    }

    @Override
    public void fillInfo(VehicleInfo vehicleInfo) {
        loadPicture(vehicleInfo.imganchorcompayimage);
        anchorCompanyImage = vehicleInfo.anchorcompayimage;
    }

    @Override
    public void onLeftClick() {
        // Skipping passes the incoming extras on unchanged instead of building a new bundle from
        // vehicleInfo.
        Bundle bundle = getIntent().getExtras();
        startActivityForResultWithExtras(VehicleTowedFrontAuditActivity.class, bundle);
    }

    @Override
    public String getTitle2() {
        return "跳过";
    }

    @Override
    public VehicleInfo collectInfo() {
        VehicleInfo vehicleInfo = this.vehicleInfo;
        vehicleInfo.anchorcompayimage = anchorCompanyImage;
        return vehicleInfo;
    }
}
