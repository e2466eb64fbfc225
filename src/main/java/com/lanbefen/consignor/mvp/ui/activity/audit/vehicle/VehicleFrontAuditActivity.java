/*
 * Front-of-license step of the vehicle audit flow. fillInfo copies a VehicleInfo into seven text
 * inputs, three click items and two string fields, and collectInfo reads them back, stopping at
 * the first empty entry with a toast. goNext passes the collected record, along with the incoming
 * "operate" extra, to VehicleBackAuditActivity. Vehicle type comes from a dictionary request whose
 * response builds a SelectDialog once; the two dates come from lazily built TimePickerViews whose
 * callbacks receive this activity. drivingImage and vehicleType hold codes that no input shows,
 * and collectInfo copies them as they stand, null included.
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


import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import app.picture.config.SelectItem;
import app.ui.audit.vehicle.road.listener.VehicleFrontEnableCallback;
import app.ui.audit.vehicle.road.listener.VehicleFrontIssueDateCallback;
import app.ui.audit.vehicle.road.listener.VehicleFrontLicenseCallback;
import app.ui.audit.vehicle.road.listener.VehicleFrontRegisterDateCallback;
import photo.picker.PhotoPickerLauncher;
import app.pricing.variant.DangerousGoodsPricing;
import app.storage.AppUtils;

import java.util.HashMap;
import java.util.List;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class VehicleFrontAuditActivity extends BaseVehicleAuditActivity {
    @BindView(R.id.activity_vehicle_front_audit_plateNumberInputItemView)
    public InputItemView mPlateNumberInputItemView;
    @BindView(R.id.activity_vehicle_front_audit_ownerInputItemView)
    public InputItemView mOwnerInputItemView;
    @BindView(R.id.activity_vehicle_front_audit_natureInputItemView)
    public InputItemView mNatureInputItemView;
    @BindView(R.id.activity_vehicle_front_audit_modelInputItemView)
    public InputItemView mModelInputItemView;
    @BindView(R.id.activity_vehicle_front_audit_codeInputItemView)
    public InputItemView mCodeInputItemView;
    @BindView(R.id.activity_vehicle_front_audit_engineInputItemView)
    public InputItemView mEngineInputItemView;
    @BindView(R.id.activity_vehicle_front_audit_officeInputItemView)
    public InputItemView mOfficeInputItemView;

    @BindView(R.id.activity_vehicle_front_audit_vehicleTypeClickItemView)
    public ClickItemView mVehicleTypeClickItemView;
    @BindView(R.id.activity_vehicle_front_audit_registerDateClickItemView)
    public ClickItemView mRegisterDateClickItemView;
    @BindView(R.id.activity_vehicle_front_audit_issueDateClickItemView)
    public ClickItemView mIssueDateClickItemView;

    /**
     * Built on the first tap of the matching item and reused afterwards, so its options and
     * callback are fixed at first creation.
     */
    public TimePickerView registerDatePicker;
    public TimePickerView issueDatePicker;
    /**
     * Null until the first dictionary response for request code 2 arrives; selectVehicleType uses
     * null to choose between fetching and reopening.
     */
    public SelectDialog vehicleTypeDialog;

    /**
     * Stored value of the driving-license image, kept apart from the picture shown through
     * loadPicture; collectInfo copies it into the record unchanged.
     */
    public String drivingImage;
    /**
     * Code of the chosen vehicle type, while the click item shows only its name; set by fillInfo
     * or onDictionaryItemSelected.
     */
    public String vehicleType;

    @Override
    public void goNext() {
        // collectInfo returns null after showing a toast when an entry is missing, so nothing is
        // launched in that case.
        VehicleInfo vehicleInfo = collectInfo();
        if (vehicleInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putParcelable("vehicleInfo", vehicleInfo);
            // Requires the launching intent to carry extras; the operate value is forwarded
            // unchanged so the next step sees the same mode.
            bundle.putInt("operate", getIntent().getExtras().getInt("operate"));
            startActivityForResultWithExtras(VehicleBackAuditActivity.class, bundle);
        }
    }

    @Override
    public void fillInfo(VehicleInfo vehicleInfo) {
        mPlateNumberInputItemView.setContent(vehicleInfo.vehiclenum);
        mOwnerInputItemView.setContent(vehicleInfo.owner);
        mNatureInputItemView.setContent(vehicleInfo.usenature);
        mModelInputItemView.setContent(vehicleInfo.brandmodel);
        mCodeInputItemView.setContent(vehicleInfo.vinno);
        mEngineInputItemView.setContent(vehicleInfo.engineno);
        mOfficeInputItemView.setContent(vehicleInfo.issuingorganizations);

        mVehicleTypeClickItemView.setContent(vehicleInfo.vehicletypename);
        mRegisterDateClickItemView.setContent(vehicleInfo.registerdate);
        mIssueDateClickItemView.setContent(vehicleInfo.passportdate);

        // The shown image comes from imgdrivingimage, but the value kept for saving is
        // drivingimage.
        loadPicture(vehicleInfo.imgdrivingimage);
        drivingImage = vehicleInfo.drivingimage;
        vehicleType = vehicleInfo.vehicletype;
    }

    @Override
    public VehicleInfo collectInfo() {
        String plateNumber = mPlateNumberInputItemView.getContent();
        String owner = mOwnerInputItemView.getContent();
        String nature = mNatureInputItemView.getContent();
        String model = mModelInputItemView.getContent();
        String code = mCodeInputItemView.getContent();
        String engine = mEngineInputItemView.getContent();
        String office = mOfficeInputItemView.getContent();

        String vehicleTypeName = mVehicleTypeClickItemView.getContent();
        String registerDate = mRegisterDateClickItemView.getContent();
        String issueDate = mIssueDateClickItemView.getContent();

        // Checks run in on-screen order and stop at the first empty value, so a form missing both
        // plate and owner reports only the plate. TextUtils.isEmpty treats null and "" alike;
        // whitespace-only input passes.
        if (TextUtils.isEmpty(plateNumber)) {
            AppUtils.showToast("请输入车牌号");
            return null;
        }
        if (TextUtils.isEmpty(owner)) {
            AppUtils.showToast("请输入所属人");
            return null;
        }
        if (TextUtils.isEmpty(nature)) {
            AppUtils.showToast("请输入使用性质");
            return null;
        }
        if (TextUtils.isEmpty(model)) {
            AppUtils.showToast("请输入品牌型号");
            return null;
        }
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast("请输入车辆识别代码");
            return null;
        }
        if (TextUtils.isEmpty(engine)) {

            AppUtils.showToast("请输入发动机号");
            return null;
        }
        if (TextUtils.isEmpty(office)) {

            AppUtils.showToast("请输入发证机关");
            return null;
        }

        if (TextUtils.isEmpty(vehicleTypeName)) {
            AppUtils.showToast("请选择车辆类型");
            return null;
        }
        if (TextUtils.isEmpty(registerDate)) {
            AppUtils.showToast("请选择注册日期");
            return null;
        }
        if (TextUtils.isEmpty(issueDate)) {
            AppUtils.showToast("请选择发证日期");
            return null;
        }


        // Writes into the inherited vehicleInfo object, not a new one, so values set by earlier
        // steps are kept and this same instance is returned.
        vehicleInfo.vehiclenum = plateNumber;
        vehicleInfo.owner = owner;
        vehicleInfo.usenature = nature;
        vehicleInfo.brandmodel = model;
        vehicleInfo.vinno = code;
        vehicleInfo.engineno = engine;
        vehicleInfo.issuingorganizations = office;

        vehicleInfo.registerdate = registerDate;
        vehicleInfo.passportdate = issueDate;

        // Type name and type code are stored separately: the name from the click item, the code
        // from the field.
        vehicleInfo.drivingimage = drivingImage;
        vehicleInfo.vehicletype = vehicleType;
        vehicleInfo.vehicletypename = vehicleTypeName;

        return vehicleInfo;
    }

    @Override
    public void onDictionaryItemSelected(int operate, SelectItem item) {
        // Only request code 2, the one used by selectVehicleType, is handled; the item's text
        // value becomes the type code.
        if (operate == 2) {
            vehicleType = item.getSelectItemTextValue();
        }
    }


    @Override
    public void onDictionaryLoaded(int operate, List<DictionaryInfo> result) {

        // The dialog is created only here, after the dictionary arrives, and selectVehicleType
        // reuses it on later taps.
        if (operate == 2) {
            vehicleTypeDialog = new SelectDialog(this);
            showSelectDialog(2, "请选择车辆类型", vehicleTypeDialog, mVehicleTypeClickItemView, result);
        }

    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vehicle_front_audit;
    }

    /**
     * This screen supplies no fragment, presenter or view; the base class receives null from all
     * three.
     */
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

    @OnClick(R.id.activity_vehicle_front_audit_vehicleTypeClickItemView)
    void selectVehicleType() {
        hideSoftInput();
        // The first tap fetches the dictionary with request code 2 and pid "81", and the dialog
        // appears once onDictionaryLoaded runs. Later taps reopen the cached dialog without
        // another request.
        if (vehicleTypeDialog == null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("pid", "81");
            loadDictionary(2, params, true);
        } else {
            vehicleTypeDialog.show();
        }
    }

    @OnClick(R.id.activity_vehicle_front_audit_registerDateClickItemView)
    void selectRegisterDate() {
        hideSoftInput();

        // Options are set only once, when the picker is first built; the confirm and cancel texts
        // both use the theme's colorAccent.
        if (registerDatePicker == null) {
            VehicleFrontRegisterDateCallback callback = new VehicleFrontRegisterDateCallback(this);
            PickerOptions config = new PickerOptions(2);
            config.context = this;
            config.timeSelectListener = callback;
            config.textColorConfirm = AppUtils.getThemeColor(this, com.xuexiang.xui.R.attr.colorAccent);
            config.textColorCancel = AppUtils.getThemeColor(this, com.xuexiang.xui.R.attr.colorAccent);
            config.textContentTitle = "请选择日期";

            registerDatePicker = new TimePickerView(config);
        }

        registerDatePicker.show();
    }

    @OnClick(R.id.activity_vehicle_front_audit_issueDateClickItemView)
    void selectIssueDate() {
        hideSoftInput();

        // Same lazy build as the register-date picker, but its selection is reported through
        // VehicleFrontIssueDateCallback.
        if (issueDatePicker == null) {
            VehicleFrontIssueDateCallback callback = new VehicleFrontIssueDateCallback(this);
            PickerOptions config = new PickerOptions(2);
            config.context = this;
            config.timeSelectListener = callback;
            config.textColorConfirm = AppUtils.getThemeColor(this, com.xuexiang.xui.R.attr.colorAccent);
            config.textColorCancel = AppUtils.getThemeColor(this, com.xuexiang.xui.R.attr.colorAccent);
            config.textContentTitle = "请选择日期";

            issueDatePicker = new TimePickerView(config);
        }

        issueDatePicker.show();
    }

    @OnClick(R.id.activity_vehicle_front_audit_changePlateNumberTextView)
    void changePlateNumber() {
        // Asks for confirmation first; only the positive button runs VehicleFrontEnableCallback.
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.content("是否确认更换车牌号？");
        dialog.positiveText("是");
        dialog.negativeText("否");
        dialog.onPositive(new VehicleFrontEnableCallback(this));
        dialog.show();
    }

    @OnClick(R.id.layout_audit_picture_editImageView)
    void changePicture() {
        // Each tap replaces pictureSelector with a new launcher built from the strategy
        // pictureFactory returns for DangerousGoodsPricing; the result comes back through
        // VehicleFrontLicenseCallback.
        pictureSelector = new PhotoPickerLauncher(pictureFactory.createStrategy(DangerousGoodsPricing.class));
        pictureSelector.launch(this, new VehicleFrontLicenseCallback(this));
    }
}
