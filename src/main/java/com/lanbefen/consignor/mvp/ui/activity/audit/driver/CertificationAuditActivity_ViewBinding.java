/*
 * Binds the qualification screen's inputs on top of the base driver-audit binding and adds three
 * actions. A date item opens a lazily built date picker, an icon copies the driver licence number
 * into the qualification number, and an edit icon launches a photo picker for the picture. The
 * parent constructor binds the photo view and bottom buttons first. unbind clears this level's
 * four fields and three listeners before delegating up.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import photo.picker.PhotoPickerLauncher;
import app.pricing.variant.WeightOnlyPricing;
import app.audit.driver.callbacks.CertificationDateListener;
import app.audit.driver.callbacks.CertificationPhotoListener;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import app.storage.AppUtils;

public class CertificationAuditActivity_ViewBinding extends BaseDriverAuditActivity_ViewBinding {
    /**
     * Separate from the parent binding's target; each level clears its own copy.
     */
    public CertificationAuditActivity target;

    public View dateView;
    public View inputNumberView;
    public View editPictureView;

    public CertificationAuditActivity_ViewBinding(final CertificationAuditActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mNameInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_certification_audit_nameInputItemView, "field 'mNameInputItemView'", InputItemView.class);
        target.mNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_certification_audit_numberInputItemView, "field 'mNumberInputItemView'", InputItemView.class);
        // Fetched once and used for both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.activity_certification_audit_dateClickItemView, "field 'mDateClickItemView' and method 'selectEndDate'");
        target.mDateClickItemView = Utils.castView(view, R.id.activity_certification_audit_dateClickItemView, "field 'mDateClickItemView'", ClickItemView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.hideSoftInput();
                // Built only on the first tap, then stored on the activity so later taps just show
                // it again.
                if (target.datePicker == null) {
                    // The listener is given the activity, so a selected date can be written back
                    // to it.
                    CertificationDateListener dateListener = new CertificationDateListener(target);
                    PickerOptions options = new PickerOptions(2);
                    options.context = target;
                    options.timeSelectListener = dateListener;
                    options.textColorConfirm = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    options.textColorCancel = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    options.textContentTitle = "请选择日期";
                    target.datePicker = new TimePickerView(options);
                }
                target.datePicker.show();
            }
        });
        target.mRemarkInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_certification_audit_remarkInputItemView, "field 'mRemarkInputItemView'", InputItemView.class);
        view = Utils.findRequiredView(source, R.id.activity_certification_audit_inputLicenseNumberImageView, "method 'inputCertificationNumber'");
        inputNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Reads target.driverInfo directly, so it relies on a record having been loaded.
                // It only fills the field; driverInfo does not change until collectDriverInfo
                // runs.
                target.mNumberInputItemView.setContent(target.driverInfo.driverlicensenumber);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_audit_picture_editImageView, "method 'changePicture'");
        editPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Each tap builds a new strategy and launcher and replaces pictureSelector, so
                // onActivityResult in BaseAuditActivity forwards to the newest one.
                WeightOnlyPricing strategy = target.pictureFactory.createStrategy(WeightOnlyPricing.class);
                target.pictureSelector = new PhotoPickerLauncher(strategy);
                target.pictureSelector.launch(target, new CertificationPhotoListener(target));
            }
        });

    }

    @Override
    public void unbind() {
        CertificationAuditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNameInputItemView = null;
        target.mNumberInputItemView = null;
        target.mDateClickItemView = null;
        target.mRemarkInputItemView = null;

        // These listeners are detached before super.unbind clears the photo view and bottom
        // buttons.
        dateView.setOnClickListener(null);
        dateView = null;
        inputNumberView.setOnClickListener(null);
        inputNumberView = null;
        editPictureView.setOnClickListener(null);
        editPictureView = null;

        super.unbind();
    }
}
