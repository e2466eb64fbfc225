/*
 * One page of the vehicle audit chain, for the trailer licence copy photo. fillInfo shows the
 * stored photo and a pick replaces it. collectInfo writes the id back before goNext forwards the
 * updated VehicleInfo and operate to VehicleRoadAuditActivity. The title action jumps to the same
 * next page without collecting.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.os.Bundle;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;

import app.pricing.variant.ColdChainPricing;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import photo.picker.PhotoPickerLauncher;
import photo.picker.callback.SelectPhotoCallback;

/**
 * 车辆信息审核 - 挂车行驶证副本。可跳过；下一步进入道路运输证审核。
 */
public class VehicleTowedBackAuditActivity extends BaseVehicleAuditActivity {

    /**
     * Picture id that collectInfo copies into vehicleInfo.drivingendimagecopy; it is set by
     * fillInfo or by a photo pick.
     */
    public String drivingEndImageCopy;

    @Override
    public void initViews() {
        findViewById(R.id.layout_audit_picture_editImageView).setOnClickListener(v -> changePicture());
        super.initViews();
    }

    /**
     * Text for the title action whose tap onLeftClick handles.
     */
    @Override
    public String getTitle2() {
        return "跳过";
    }

    /**
     * collectInfo is not called, so a photo picked on this page is not written into the forwarded
     * vehicleInfo.
     */
    @Override
    public void onLeftClick() {
        // Skip forwards the incoming extras unchanged, like the towed front page.
        startActivityForResultWithExtras(VehicleRoadAuditActivity.class, getIntent().getExtras());
    }

    @Override
    public void fillInfo(VehicleInfo vehicleInfo) {
        loadPicture(vehicleInfo.imgdrivingendimagecopy);
        drivingEndImageCopy = vehicleInfo.drivingendimagecopy;
    }

    @Override
    public VehicleInfo collectInfo() {
        // Never returns null, so goNext always continues to the next page.
        vehicleInfo.drivingendimagecopy = drivingEndImageCopy;
        return vehicleInfo;
    }

    @Override
    public void goNext() {
        VehicleInfo data = collectInfo();
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("vehicleInfo", data);
        // Expects operate among this page's extras; a missing key gives 0.
        bundle.putInt("operate", getIntent().getExtras().getInt("operate"));
        startActivityForResultWithExtras(VehicleRoadAuditActivity.class, bundle);
    }

    public void changePicture() {
        pictureSelector = new PhotoPickerLauncher(pictureFactory.createStrategy(ColdChainPricing.class));
        pictureSelector.launch(this, new SelectPhotoCallback<Object>() {
            @Override
            public void onSelect(SelectPhotoInfo<Object> photo) {
                // The id goes to the field that is saved, while the real file name only drives the
                // preview.
                drivingEndImageCopy = photo.pictureId;
                loadPicture(photo.realFileName);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vehicle_towed_back_audit;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
