/*
 * One page of the multi-page vehicle audit, covering the road transport certificate. It shows that
 * part of the VehicleInfo, lets the user edit the fields, pick an issue date and replace the
 * certificate photo. It then copies the values back and passes the updated VehicleInfo, with the
 * same operate value, to VehicleHeadAuditActivity. fillInfo and collectInfo share pictureId, so a
 * photo id set in between is what gets saved. The date, model-confirm and photo listeners each
 * receive this activity to act on.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

import app.pricing.variant.OverseasPricing;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.storage.AppUtils;
import app.ui.audit.vehicle.road.listener.RoadAuditIssueDateListener;
import app.ui.audit.vehicle.road.listener.RoadAuditModelEnableListener;
import app.ui.audit.vehicle.road.listener.RoadTransportOcrListener;
import photo.picker.PhotoPickerLauncher;

/**
 * 车辆信息审核 - 道路运输证：证号、经营许可证号、发证日期、车辆型号和证件照片；下一步进入车头照审核。
 */
public class VehicleRoadAuditActivity extends BaseVehicleAuditActivity {

    public InputItemView mRoadNumberInputItemView;
    public InputItemView mBusinessNumberInputItemView;
    public InputItemView mModelInputItemView;
    public ClickItemView mIssueDateClickItemView;

    /**
     * Built on the first call to selectIssueDate and reused on later calls.
     */
    public TimePickerView issueDatePicker;

    /** 道路运输证照片 id，保存到 roadtransportimage */
    public String pictureId;
    /** 所属地区编码，由地区查询结果写入 */
    public String regionCode;

    public static void setRegionCode(VehicleRoadAuditActivity activity, String code) {
        activity.regionCode = code;
    }

    /** 显示服务器上的证件照片 */
    public void setFileName(String fileName) {
        // Only redisplays the picture; pictureId is left as it was, so collectInfo saves the same
        // id.
        loadPicture(fileName);
    }

    @Override
    public void initViews() {
        mRoadNumberInputItemView = findViewById(R.id.activity_vehicle_road_audit_roadNumberInputItemView);
        mBusinessNumberInputItemView = findViewById(R.id.activity_vehicle_road_audit_businessNumberInputItemView);
        mModelInputItemView = findViewById(R.id.activity_vehicle_road_audit_modelInputItemView);
        mIssueDateClickItemView = findViewById(R.id.activity_vehicle_road_audit_issueDateClickItemView);
        // The model field starts disabled; the only route shown toward changing that is the
        // confirmation dialog in changeModel.
        mModelInputItemView.setItemEnable(false);
        mIssueDateClickItemView.setOnClickListener(v -> selectIssueDate());
        findViewById(R.id.activity_vehicle_road_audit_changeModelTextView).setOnClickListener(v -> changeModel());
        findViewById(R.id.layout_audit_picture_editImageView).setOnClickListener(v -> changePicture());
        // Runs after this page's fields are assigned, so anything the parent setup triggers finds
        // them non-null.
        super.initViews();
    }

    @Override
    public void fillInfo(VehicleInfo vehicleInfo) {
        mRoadNumberInputItemView.setContent(vehicleInfo.roadtransportno);
        mBusinessNumberInputItemView.setContent(vehicleInfo.businessno);
        mModelInputItemView.setContent(vehicleInfo.brandmodel);
        mIssueDateClickItemView.setContent(vehicleInfo.roadtransportbegintime);
        // The preview uses the image path field, while pictureId keeps the separate id field.
        // collectInfo writes that id back unchanged unless pictureId was replaced in between.
        loadPicture(vehicleInfo.imgroadtransportimage);
        pictureId = vehicleInfo.roadtransportimage;
    }

    @Override
    public VehicleInfo collectInfo() {
        String roadNumber = mRoadNumberInputItemView.getContent();
        // The road transport number is the only required field. Empty or null input shows a toast
        // and returns null, which goNext treats as "stop".
        if (TextUtils.isEmpty(roadNumber)) {
            AppUtils.showToast("请输入道路运输证号");
            return null;
        }
        // Writes into the shared vehicleInfo object and returns that same instance, which goNext
        // then bundles.
        vehicleInfo.roadtransportno = roadNumber;
        vehicleInfo.businessno = mBusinessNumberInputItemView.getContent();
        vehicleInfo.brandmodel = mModelInputItemView.getContent();
        vehicleInfo.roadtransportbegintime = mIssueDateClickItemView.getContent();
        vehicleInfo.roadtransportimage = pictureId;
        return vehicleInfo;
    }

    @Override
    public void goNext() {
        VehicleInfo data = collectInfo();
        // A null result means validation already failed and showed its toast.
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("vehicleInfo", data);
        // Expects this page to have been launched with extras; getInt returns 0 when operate is
        // absent.
        bundle.putInt("operate", getIntent().getExtras().getInt("operate"));
        startActivityForResultWithExtras(VehicleHeadAuditActivity.class, bundle);
    }

    public void selectIssueDate() {
        // The keyboard is hidden first so it does not sit over the picker.
        hideSoftInput();
        if (issueDatePicker == null) {
            // A time-type picker with accent-colored buttons; RoadAuditIssueDateListener receives
            // this activity to handle the chosen date.
            PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
            options.context = this;
            options.timeSelectListener = new RoadAuditIssueDateListener(this);
            options.textColorConfirm = AppUtils.getThemeColor(this, com.xuexiang.xui.R.attr.colorAccent);
            options.textColorCancel = AppUtils.getThemeColor(this, com.xuexiang.xui.R.attr.colorAccent);
            options.textContentTitle = "请选择日期";
            issueDatePicker = new TimePickerView(options);
        }
        issueDatePicker.show();
    }

    public void changeModel() {
        // The dialog itself changes nothing; only the positive button runs
        // RoadAuditModelEnableListener with this activity.
        new MaterialDialog.Builder(this)
                .content("是否确认修改车辆型号？")
                .positiveText("是")
                .negativeText("否")
                .onPositive(new RoadAuditModelEnableListener(this))
                .show();
    }

    public void changePicture() {
        // A new launcher is made on every tap and stored in the shared pictureSelector field,
        // using a strategy the factory builds for OverseasPricing.
        pictureSelector = new PhotoPickerLauncher(pictureFactory.createStrategy(OverseasPricing.class));
        // RoadTransportOcrListener receives the picked photo together with this activity.
        pictureSelector.launch(this, new RoadTransportOcrListener(this));
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vehicle_road_audit;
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
