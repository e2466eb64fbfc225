/*
 * Back side of the vehicle licence audit: it shows the plate number and collects load weight, full
 * load weight, an expiry date, the energy type and a licence picture. The date picker and the
 * energy-type dialog are built on first use and kept for reuse. The first energy-type tap loads
 * dictionary 7; onDictionaryLoaded builds the dialog from it and onDictionaryItemSelected records
 * the chosen value. collectInfo checks the fields and writes them into vehicleInfo, and goNext
 * sends the result with operate to VehicleBack2AuditActivity.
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
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import app.ui.audit.vehicle.road.listener.VehicleBackDateCallback;
import app.ui.audit.vehicle.road.listener.VehicleBackLicenseCallback;
import photo.picker.PhotoPickerLauncher;
import app.pricing.variant.HazmatPricing;

import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

/**
 * 车辆信息认证 反面
 */
public class VehicleBackAuditActivity extends BaseVehicleAuditActivity {

    /**
     * Both stay null until first needed, and null is how the click handlers know to build them.
     */
    public TimePickerView datePicker;
    public SelectDialog engineTypePicker;

    @BindView(R.id.activity_vehicle_back_audit_plateNumberInputItemView)
    public InputItemView mPlateNumberInputItemView;

    @BindView(R.id.activity_vehicle_back_audit_weightInputItemView)
    public InputItemView mWeightInputItemView;

    @BindView(R.id.activity_vehicle_back_audit_totalWeightInputItemView)
    public InputItemView mTotalWeightInputItemView;

    @BindView(R.id.activity_vehicle_back_audit_endDateClickItemView)
    public ClickItemView mEndDateClickItemView;

    @BindView(R.id.activity_vehicle_back_audit_engineTypeClickItemView)
    public ClickItemView mEngineTypeClickItemView;

    /**
     * Set by fillInfo, the picture callback and the energy-type selection; collectInfo copies them
     * into vehicleInfo as they are, without an emptiness check.
     */
    public String drivingImageCopy;
    public String energyType;

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vehicle_back_audit;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void goNext() {
        VehicleInfo vehicleInfo = collectInfo();
        // collectInfo returns null after a toast about the first empty field, so the step does not
        // advance.
        if (vehicleInfo == null) {
            return;
        }

        Bundle oldBundle = getIntent().getExtras();
        Bundle newBundle = new Bundle();
        newBundle.putParcelable("vehicleInfo", vehicleInfo);
        newBundle.putInt("operate", oldBundle.getInt("operate"));

        startActivityForResultWithExtras(VehicleBack2AuditActivity.class, newBundle);
    }

    @OnClick(R.id.activity_vehicle_back_audit_endDateClickItemView)
    public void selectEndDate() {
        hideSoftInput();
        // The picker is built once and cached, so later taps reuse the same picker and callback;
        // both button colours come from the theme's accent colour.
        if (datePicker == null) {
            VehicleBackDateCallback callback = new VehicleBackDateCallback(VehicleBackAuditActivity.this);
            PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
            options.context = VehicleBackAuditActivity.this;
            options.timeSelectListener = callback;
            options.textColorConfirm = AppUtils.getThemeColor(VehicleBackAuditActivity.this, com.xuexiang.xui.R.attr.colorAccent);
            options.textColorCancel = AppUtils.getThemeColor(VehicleBackAuditActivity.this, com.xuexiang.xui.R.attr.colorAccent);
            options.textContentTitle = "请选择日期";     // 标题
            datePicker = new TimePickerView(options);
        }

        datePicker.show();

    }

    @OnClick(R.id.activity_vehicle_back_audit_engineTypeClickItemView)
    public void selectEngineType() {
        hideSoftInput();

        // The first tap only starts the dictionary load, and the dialog is created later in
        // onDictionaryLoaded; the 7 tags the request so its result reaches the matching case
        // there.
        if (engineTypePicker == null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("pid", "2505");

            loadDictionary(7, params, true);
        } else {
            engineTypePicker.show();
        }
    }

    @OnClick({R.id.layout_audit_picture_editImageView})
    public void changePicture() {
        // The launcher is kept in the inherited pictureSelector field, and the result goes to
        // VehicleBackLicenseCallback with this activity.
        HazmatPricing pictureConfig = pictureFactory.createStrategy(HazmatPricing.class);
        (pictureSelector = new PhotoPickerLauncher(pictureConfig))
                .launch(VehicleBackAuditActivity.this,
                        new VehicleBackLicenseCallback(VehicleBackAuditActivity.this));
    }

    @Override
    public void fillInfo(VehicleInfo vehicleInfo) {
        // The plate number is only displayed; collectInfo does not read it back.
        mPlateNumberInputItemView.setContent(vehicleInfo.vehiclenum);
        mWeightInputItemView.setContent(vehicleInfo.carrying);
        mTotalWeightInputItemView.setContent(vehicleInfo.fullcarrying);

        mEngineTypeClickItemView.setContent(vehicleInfo.vehicleenergytypename);

        mEndDateClickItemView.setContent(vehicleInfo.effectivedate);

        // The image shown comes from imgdrivingimagecopy, while the value kept for saving comes
        // from drivingimagecopy.
        loadPicture(vehicleInfo.imgdrivingimagecopy);
        drivingImageCopy = vehicleInfo.drivingimagecopy;
        energyType = vehicleInfo.vehicleenergytype;
    }

    @Override
    public void onDictionaryLoaded(int which, List<DictionaryInfo> data) {
        switch (which) {
            case 7:                             // 车辆能源类型
                // The dialog is created only here, so if the load fails engineTypePicker stays
                // null and the next tap tries the load again.
                engineTypePicker = new SelectDialog(this);
                showSelectDialog(7,
                        "请选择车辆能源类型",
                        engineTypePicker,
                        mEngineTypeClickItemView,
                        data);
                break;
        }
    }

    @Override
    public void onDictionaryItemSelected(int which, SelectItem item) {
        switch (which) {
            case 7:                             // 车辆能源类型
                // The item's text value is stored as the type code; collectInfo reads the display
                // name from mEngineTypeClickItemView, not from here.
                energyType = item.getSelectItemTextValue();
                break;
        }
    }

    @Override
    public VehicleInfo collectInfo() {
        String carrying = mWeightInputItemView.getContent();
        String fullcarrying = mTotalWeightInputItemView.getContent();
        String effectivedate = mEndDateClickItemView.getContent();
        String vehicleenergytypename = mEngineTypeClickItemView.getContent();
        String vehicleenergytype = energyType;

        // The checks run in field order and stop at the first empty one, so an empty weight shows
        // only 请输入车辆载质量 even if other fields are empty too.
        if (TextUtils.isEmpty(carrying)) {
            AppUtils.showToast("请输入车辆载质量");
            return null;
        }

        if (TextUtils.isEmpty(fullcarrying)) {
            AppUtils.showToast("请输入满载车辆载质量");
            return null;
        }

        if (TextUtils.isEmpty(effectivedate)) {
            AppUtils.showToast("请选择驾驶证有效期");
            return null;
        }

        if (TextUtils.isEmpty(vehicleenergytypename)) {
            AppUtils.showToast("请选择车辆能源类型");
            return null;
        }

        // The fields are written into the instance the activity holds, not into a copy, so goNext
        // sends this same object.
        VehicleInfo vehicleInfo = this.vehicleInfo;
        vehicleInfo.carrying = carrying;
        vehicleInfo.fullcarrying = fullcarrying;
        vehicleInfo.effectivedate = effectivedate;
        vehicleInfo.drivingimagecopy = drivingImageCopy;
        vehicleInfo.vehicleenergytype = vehicleenergytype;
        vehicleInfo.vehicleenergytypename = vehicleenergytypename;

        return vehicleInfo;
    }
}
