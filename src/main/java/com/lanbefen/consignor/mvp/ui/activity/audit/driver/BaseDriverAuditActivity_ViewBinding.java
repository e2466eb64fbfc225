/*
 * Adds the bottom Save and Next buttons on top of the audit picture binding. Save asks the
 * subclass's collectDriverInfo for a validated record and submits it through driverModel. Next
 * leaves everything to goNextStep. Bindings for individual screens extend this class and call
 * super.unbind last.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.BaseAuditActivity_ViewBinding;

import app.audit.driver.callbacks.BaseDriverAuditSubmitCallback;

public class BaseDriverAuditActivity_ViewBinding extends BaseAuditActivity_ViewBinding {
    public BaseDriverAuditActivity target;

    public View saveView;
    public View nextView;

    public BaseDriverAuditActivity_ViewBinding(final BaseDriverAuditActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_audit_bottom_saveButton, "field 'mSaveButton' and method 'save'");
        target.mSaveButton = Utils.castView(view, R.id.layout_audit_bottom_saveButton, "field 'mSaveButton'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // A null result means validation failed; in the shown subclasses the message has
                // already been toasted, so nothing is sent.
                DriverInfo driverInfo = target.collectDriverInfo();
                if (driverInfo != null) {
                    // This is the Save path, and the submitted object is also handed to the
                    // callback along with a false flag. CertificationAuditActivity's Next uses a
                    // separate save-and-audit call instead.
                    target.driverModel.driverInfoSaveModel(target, driverInfo, true, target.bindLifecycle(), new BaseDriverAuditSubmitCallback(target, false, driverInfo));
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_audit_bottom_nextButton, "field 'mNextButton' and method 'next'");
        target.mNextButton = Utils.castView(view, R.id.layout_audit_bottom_nextButton, "field 'mNextButton'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goNextStep();
            }
        });

    }

    @Override
    public void unbind() {
        BaseDriverAuditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSaveButton = null;
        target.mNextButton = null;

        saveView.setOnClickListener(null);
        saveView = null;
        nextView.setOnClickListener(null);
        nextView = null;

        super.unbind();
    }
}
