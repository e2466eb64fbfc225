/*
 * Wires the driver-licence audit screen on top of the base audit bindings. It binds the name,
 * number and office inputs and three clickable items, then attaches debounced handlers for vehicle
 * type, start date, end date and two end-date shortcuts. Further handlers copy the ID card number
 * into the licence number and replace the licence picture. The pickers and the vehicle-type dialog
 * are stored on the activity, so they outlive single taps and are reused once created. unbind
 * clears the fields, detaches all seven listeners and then releases the parent bindings.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.text.TextUtils;
import android.view.View;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import photo.picker.PhotoPickerLauncher;
import app.pricing.variant.InsuredPricing;
import app.audit.driver.callbacks.DriverLicenseEndDateListener;
import app.audit.driver.callbacks.DriverLicensePhotoListener;
import app.audit.driver.callbacks.DriverLicenseStartDateListener;
import app.audit.driver.callbacks.VehicleTypeListCallback;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import app.storage.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class DriverLicenseAuditActivity_ViewBinding extends BaseDriverAuditActivity_ViewBinding {
    /**
     * Null after unbind, so a second unbind throws.
     */
    public DriverLicenseAuditActivity target6;

    /**
     * These views are held only so unbind can detach their click listeners.
     */
    public View vehicleTypeView;
    public View startDateView;
    public View endDateView;
    public View tenYearDateView;
    public View longDateView;
    public View inputLicenseNumberView;
    public View changePictureView;

    public DriverLicenseAuditActivity_ViewBinding(final DriverLicenseAuditActivity target, View source) {
        super(target, source);

        this.target6 = target;

        target.mNameInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_driver_license_audit_nameInputItemView, "field 'mNameInputItemView'", InputItemView.class);
        target.mNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_driver_license_audit_numberInputItemView, "field 'mNumberInputItemView'", InputItemView.class);
        target.mOfficeInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_driver_license_audit_officeInputItemView, "field 'mOfficeInputItemView'", InputItemView.class);
        View vehicleTypeView = Utils.findRequiredView(source, R.id.activity_driver_license_audit_vehicleTypeClickItemView, "field 'mVehicleTypeClickItemView' and method 'selectDriverLicenseType'");

        target.mVehicleTypeClickItemView = Utils.castView(vehicleTypeView, R.id.activity_driver_license_audit_vehicleTypeClickItemView, "field 'mVehicleTypeClickItemView'", ClickItemView.class);
        this.vehicleTypeView = vehicleTypeView;
        vehicleTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Each picker handler hides the soft keyboard before opening anything.
                target.hideSoftInput();

                // While no dialog has been set on the activity, every tap sends the dictionary
                // query again and VehicleTypeListCallback receives the result; once the dialog is
                // set, taps just show it.
                if (target.vehicleTypeDialog == null) {
                    HashMap<String, String> baseController = new HashMap<>();
                    // The dictionary query is sent with a fixed pid.
                    baseController.put("pid", "75");
                    target.driverModel.dictionaryModel(target, baseController, true, target.bindLifecycle(), new VehicleTypeListCallback(target, 1));
                } else {
                    target.vehicleTypeDialog.show();
                }
            }
        });


        View startDateView = Utils.findRequiredView(source, R.id.activity_driver_license_audit_startDateClickItemView, "field 'mStartDateClickItemView' and method 'selectStartDate'");

        target.mStartDateClickItemView = Utils.castView(startDateView, R.id.activity_driver_license_audit_startDateClickItemView, "field 'mStartDateClickItemView'", ClickItemView.class);
        this.startDateView = startDateView;
        startDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.hideSoftInput();

                // Built on the first tap only and reused afterwards, so its listener, colours and
                // title come from that first build.
                if (target.startDatePicker == null) {
                    DriverLicenseStartDateListener listener = new DriverLicenseStartDateListener(target);
                    PickerOptions builder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                    builder.context = target;
                    builder.timeSelectListener = listener;
                    // Confirm and cancel text both take the theme's colorAccent.
                    builder.textColorConfirm = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    builder.textColorCancel = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    builder.textContentTitle = "请选择日期";
                    target.startDatePicker = new TimePickerView(builder);
                }

                target.startDatePicker.show();
            }
        });

        View endDateView = Utils.findRequiredView(source, R.id.activity_driver_license_audit_endDateClickItemView, "field 'mEndDateClickItemView' and method 'selectEndDate'");

        target.mEndDateClickItemView = Utils.castView(endDateView, R.id.activity_driver_license_audit_endDateClickItemView, "field 'mEndDateClickItemView'", ClickItemView.class);
        this.endDateView = endDateView;
        endDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.hideSoftInput();

                // Same lazy build as the start picker, but DriverLicenseEndDateListener receives
                // the choice.
                if (target.endDatePicker == null) {
                    DriverLicenseEndDateListener listener = new DriverLicenseEndDateListener(target);
                    PickerOptions builder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                    builder.context = target;
                    builder.timeSelectListener = listener;
                    builder.textColorConfirm = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    builder.textColorCancel = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    builder.textContentTitle = "请选择日期";
                    target.endDatePicker = new TimePickerView(builder);
                }

                target.endDatePicker.show();
            }
        });

        View tenYearDateView = Utils.findRequiredView(source, R.id.activity_driver_license_audit_tenYearDateButton, "method 'setTenYear'");
        this.tenYearDateView = tenYearDateView;
        tenYearDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The start date must be in yyyy-MM-dd form, the same pattern used for the output
                // below.
                String startDate = AppUtils.safeText(target.mStartDateClickItemView.getContent());

                if (!TextUtils.isEmpty(startDate)) {
                    Date date = AppUtils.parseDate(startDate, "yyyy-MM-dd");

                    SimpleDateFormat format10 = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar c = Calendar.getInstance();//可以对每个时间域单独修改
                    c.setTime(date);
                    // Rolling YEAR by 10 raises the year and keeps month and day, e.g. 2015-06-01
                    // gives 2025-06-01, which replaces the shown end date.
                    c.roll(Calendar.YEAR, 10);
                    String tenYearString = format10.format(c.getTime());

                    target.mEndDateClickItemView.setContent(tenYearString);
                } else {
                    // Without a start date nothing is computed and the user is asked to pick one
                    // first.
                    AppUtils.showToast("请先选择有效期自");
                }
            }
        });

        View longDateView = Utils.findRequiredView(source, R.id.activity_driver_license_audit_longDateButton, "method 'setLongDate'");
        this.longDateView = longDateView;
        longDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Sets a fixed end date string directly, without looking at the start date.
                target.mEndDateClickItemView.setContent("2099-12-31");
            }
        });

        View inputLicenseNumberView = Utils.findRequiredView(source, R.id.activity_driver_license_audit_inputLicenseNumberImageView, "method 'inputLicenseNumber'");
        this.inputLicenseNumberView = inputLicenseNumberView;
        inputLicenseNumberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Replaces whatever was typed with the ID card number from the shared driverInfo.
                target.mNumberInputItemView.setContent(target.driverInfo.driveridcard);
            }
        });

        View changePictureView = Utils.findRequiredView(source, R.id.layout_audit_picture_editImageView, "method 'changePicture'");
        this.changePictureView = changePictureView;
        changePictureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Each tap builds a new launcher from an InsuredPricing strategy and stores it in
                // the activity's pictureSelector, replacing any earlier one;
                // DriverLicensePhotoListener receives the picked photo.
                InsuredPricing strategy = target.pictureFactory.createStrategy(InsuredPricing.class);
                target.pictureSelector = new PhotoPickerLauncher(strategy);
                target.pictureSelector.launch(target, new DriverLicensePhotoListener(target));
            }
        });

    }

    @Override
    public void unbind() {
        DriverLicenseAuditActivity target = this.target6;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so a repeated call fails the check above.
        this.target6 = null;

        target.mNameInputItemView = null;
        target.mNumberInputItemView = null;
        target.mOfficeInputItemView = null;
        target.mVehicleTypeClickItemView = null;
        target.mStartDateClickItemView = null;
        target.mEndDateClickItemView = null;

        // The anonymous handlers capture the activity, so removing them drops those references
        // from the views.
        vehicleTypeView.setOnClickListener(null);
        vehicleTypeView = null;

        startDateView.setOnClickListener(null);
        startDateView = null;

        endDateView.setOnClickListener(null);
        endDateView = null;

        tenYearDateView.setOnClickListener(null);
        tenYearDateView = null;

        longDateView.setOnClickListener(null);
        longDateView = null;

        inputLicenseNumberView.setOnClickListener(null);
        inputLicenseNumberView = null;

        changePictureView.setOnClickListener(null);
        changePictureView = null;

        // Parent bindings are released last, after this class's own.
        super.unbind();
    }
}
