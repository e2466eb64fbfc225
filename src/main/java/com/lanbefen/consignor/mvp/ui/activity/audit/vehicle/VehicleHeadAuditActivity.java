/*
 * Plate step of the vehicle audit flow: it shows a plate number, a plate type and a plate colour,
 * then hands the record to VehicleStatementAuditActivity. Type and colour each use a dictionary
 * request, with request codes 3 and 4. The response builds a SelectDialog once, and a selection
 * stores the item's text value as a code in plateType or plateColor. collectInfo requires both
 * display names, fills missing codes with defaults and writes into the shared vehicleInfo.
 * carImage carries the stored image value, while loadPicture shows imgcarimage.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;


import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import app.picture.config.SelectItem;
import app.ui.audit.vehicle.road.listener.VehicleHeadPhotoCallback;
import photo.picker.PhotoPickerLauncher;
import app.pricing.variant.ReturnTripPricing;

import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

public class VehicleHeadAuditActivity extends BaseVehicleAuditActivity {
    @BindView(R.id.activity_vehicle_head_audit_plateNumberInputItemView)
    public InputItemView mPlateNumberInputItemView;
    @BindView(R.id.activity_vehicle_head_audit_licenseTypeClickItemView)
    public ClickItemView mLicenseTypeClickItemView;
    @BindView(R.id.activity_vehicle_road_audit_colorClickItemView)
    public ClickItemView mColorClickItemView;

    /**
     * Null until the matching dictionary response arrives; the click handlers use null to choose
     * between fetching and reopening.
     */
    public SelectDialog plateTypeDialog;
    public SelectDialog plateColorDialog;

    /**
     * Codes kept beside the names shown by the click items; collectInfo substitutes defaults when
     * they are empty.
     */
    public String plateType;
    public String plateColor;
    public String carImage;

    @Override
    public void goNext() {
        VehicleInfo vehicleInfo = collectInfo();
        if (vehicleInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putParcelable("vehicleInfo", vehicleInfo);
            // Requires extras on the launching intent; operate is forwarded unchanged.
            bundle.putInt("operate", getIntent().getExtras().getInt("operate"));

            startActivityForResultWithExtras(VehicleStatementAuditActivity.class, bundle);
        }
    }


    @Override
    public void fillInfo(VehicleInfo vehicleInfo) {
        mPlateNumberInputItemView.setContent(vehicleInfo.vehiclenum);
        mLicenseTypeClickItemView.setContent(vehicleInfo.vehiclenumtypename);
        // The type code is also written straight into the shared record here, before collectInfo
        // runs.
        this.vehicleInfo.vehiclenumtype = vehicleInfo.vehiclenumtype;
        plateType = vehicleInfo.vehiclenumtype;
        mColorClickItemView.setContent(vehicleInfo.vehiclenumcolortypename);
        plateColor = vehicleInfo.vehiclenumcolortype;
        loadPicture(vehicleInfo.imgcarimage);
        carImage = vehicleInfo.carimage;
    }

    @Override
    public void onDictionaryLoaded(int operate, List<DictionaryInfo> result) {
        // Codes 3 and 4 match the request codes used by selectVehicleType and selectPlateColor;
        // any other code is ignored.
        switch (operate) {
            case 3:
                plateTypeDialog = new SelectDialog(this);
                showSelectDialog(3, "请选择牌照类型", plateTypeDialog, mLicenseTypeClickItemView, result);
                break;

            case 4:
                plateColorDialog = new SelectDialog(this);
                showSelectDialog(4, "请选择车牌颜色", plateColorDialog, mColorClickItemView, result);
                break;
        }

    }

    @Override
    public VehicleInfo collectInfo() {
        if (TextUtils.isEmpty(mLicenseTypeClickItemView.getContent())) {
            AppUtils.showToast("请选择牌照类型");
            return null;
        }

        String color = mColorClickItemView.getContent();
        if (TextUtils.isEmpty(color)) {
            AppUtils.showToast("请选择车牌颜色");
            return null;
        }

        vehicleInfo.vehiclenumcolortypename = color;
        // Example: if plateColor is null or "", the record gets "2"; if a selection set it to "5",
        // "5" is kept.
        if (TextUtils.isEmpty(plateColor)) {
            plateColor = "2";
        }
        vehicleInfo.vehiclenumcolortype = plateColor;

        // Same default rule for the plate type, with "1" as the fallback code.
        if (TextUtils.isEmpty(plateType)) {
            plateType = "1";
        }
        vehicleInfo.vehiclenumtype = plateType;
        vehicleInfo.carimage = carImage;

        return vehicleInfo;
    }

    @Override
    public void onDictionaryItemSelected(int operate, SelectItem item) {
        switch (operate) {
            case 3:
                plateType = item.getSelectItemTextValue();
                break;

            case 4:
                plateColor = item.getSelectItemTextValue();
                break;
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vehicle_head_audit;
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

    /**
     * Handles the plate-type item. The first tap requests pid "77" under request code 3; later
     * taps reopen the cached dialog.
     */
    @OnClick(R.id.activity_vehicle_head_audit_licenseTypeClickItemView)
    void selectVehicleType() {
        hideSoftInput();

        if (plateTypeDialog == null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("pid", "77");
            loadDictionary(3, params, true);
        } else {
            plateTypeDialog.show();
        }
    }

    @OnClick(R.id.activity_vehicle_road_audit_colorClickItemView)
    void selectPlateColor() {
        hideSoftInput();

        // Same lazy pattern for the colour, with pid "78" and request code 4.
        if (plateColorDialog == null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("pid", "78");
            loadDictionary(4, params, true);
        } else {
            plateColorDialog.show();
        }
    }

    @OnClick(R.id.layout_audit_picture_editImageView)
    void changePicture() {
        // Each tap replaces pictureSelector with a launcher built from the ReturnTripPricing
        // strategy; the result returns through VehicleHeadPhotoCallback.
        pictureSelector = new PhotoPickerLauncher(pictureFactory.createStrategy(ReturnTripPricing.class));
        pictureSelector.launch(this, new VehicleHeadPhotoCallback(this));
    }

}
