/*
 * Extends the base driver-audit binding with three controls: a date item that opens a lazily built
 * date picker, a button that fills in a fixed date, and an edit icon that starts a photo picker
 * for the document picture. The parent constructor runs first, so the photo view, download icon
 * and save/next buttons are already bound. unbind clears this level's listeners and then delegates
 * upward, reversing the construction order.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.lanbefen.consignor.R;

import photo.picker.PhotoPickerLauncher;
import app.pricing.variant.FragilePricing;
import app.audit.driver.callbacks.BackAuditDateListener;
import app.audit.driver.callbacks.BackAuditPhotoListener;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import app.storage.AppUtils;

public class BackAuditActivity_ViewBinding extends BaseDriverAuditActivity_ViewBinding {
    /**
     * Shadows the parent binding's own target; each level nulls its copy in its own unbind.
     */
    public BackAuditActivity target;

    public View dateView;
    public View longDateView;
    public View editPictureView;

    public BackAuditActivity_ViewBinding(final BackAuditActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mObjectClickItemView = Utils.findRequiredViewAsType(source, R.id.activity_back_audit_objectClickItemView, "field 'mObjectClickItemView'", ClickItemView.class);
        // A single lookup serves both the field and the click handler, so the view is cast once
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.activity_back_audit_dateClickItemView, "field 'mDateClickItemView' and method 'selectEndDate'");
        target.mDateClickItemView = Utils.castView(view, R.id.activity_back_audit_dateClickItemView, "field 'mDateClickItemView'", ClickItemView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.hideSoftInput();
                // The picker is created only on the first tap and stored on the activity, so later
                // taps reuse the same instance and its listener.
                if (target.datePicker == null) {
                    BackAuditDateListener dateListener = new BackAuditDateListener(target);
                    PickerOptions options = new PickerOptions(2);
                    options.context = target;
                    // The listener is constructed with the activity, so picked dates can be
                    // written back to it.
                    options.timeSelectListener = dateListener;
                    options.textColorConfirm = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    options.textColorCancel = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    options.textContentTitle = "请选择日期";
                    target.datePicker = new TimePickerView(options);
                }
                target.datePicker.show();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_back_audit_longDateButton, "method 'setLongDate'");
        longDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Overwrites any chosen date with a fixed value, which collectDriverInfo then
                // accepts as non-empty.
                target.mDateClickItemView.setContent("2099-12-31");
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_audit_picture_editImageView, "method 'changePicture'");
        editPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every tap makes a fresh strategy and launcher and replaces pictureSelector, so
                // the activity's onActivityResult forwards to the latest one.
                FragilePricing strategy = target.pictureFactory.createStrategy(FragilePricing.class);
                target.pictureSelector = new PhotoPickerLauncher(strategy);
                target.pictureSelector.launch(target, new BackAuditPhotoListener(target));
            }
        });

    }

    @Override
    public void unbind() {
        BackAuditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDateClickItemView = null;

        dateView.setOnClickListener(null);
        dateView = null;
        longDateView.setOnClickListener(null);
        longDateView = null;
        editPictureView.setOnClickListener(null);
        editPictureView = null;

        super.unbind();
    }
}
