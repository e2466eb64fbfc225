/*
 * Last page of the vehicle audit chain, for the driver signature photo. It shows the stored
 * signature and lets the user replace it. Its renamed next button saves the whole VehicleInfo with
 * audit set, so VehicleSaveCallback follows the save with submitAudit. signImage links fillInfo,
 * the photo callback and collectInfo.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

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
 * 车辆信息审核 - 最后一步：司机签名照；“保存并审核通过”保存车辆信息并审核通过，然后回到车辆列表。
 */
public class VehicleStatementAuditActivity extends BaseVehicleAuditActivity {

    /**
     * The signature picture id that collectInfo copies into vehicleInfo.signimage; it is set only
     * by fillInfo or by a photo pick.
     */
    public String signImage;

    @Override
    public void initViews() {
        findViewById(R.id.layout_audit_picture_editImageView).setOnClickListener(v -> changePicture());
        super.initViews();
        // Set after super.initViews so this label replaces whatever the parent setup put on
        // mNextButton.
        mNextButton.setText("保存并审核通过");
    }

    @Override
    public void fillInfo(VehicleInfo vehicleInfo) {
        loadPicture(vehicleInfo.imgsignimage);
        signImage = vehicleInfo.signimage;
    }

    @Override
    public VehicleInfo collectInfo() {
        // There is no required check here, so this never returns null and goNext always saves.
        vehicleInfo.signimage = signImage;
        return vehicleInfo;
    }

    @Override
    public void goNext() {
        VehicleInfo data = collectInfo();
        if (data != null) {
            // true is passed both to the save model and to the callback; bindToLifecycle ties the
            // request to this screen's lifecycle.
            vehicleModel.vehicleInfoSaveModel(this, data, true, bindToLifecycle(), new VehicleSaveCallback(this, true, data));
        }
    }

    public void changePicture() {
        pictureSelector = new PhotoPickerLauncher(pictureFactory.createStrategy(ColdChainPricing.class));
        pictureSelector.launch(this, new SelectPhotoCallback<Object>() {
            @Override
            public void onSelect(SelectPhotoInfo<Object> photo) {
                // The id is what gets saved, while the real file name only drives the preview.
                signImage = photo.pictureId;
                loadPicture(photo.realFileName);
            }

            // Cancelling keeps the previous signature.
            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vehicle_statement_audit;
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
