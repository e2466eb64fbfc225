/*
 * Binds the account detail screen's date row, month text and total amount text onto an
 * AccountDetailActivity and attaches the date row's click handler. The first click builds a
 * year-and-month picker that reports to AccountDateSelectListener and stores it in the activity's
 * datePicker field; every click then shows that picker. unbind clears the two text views and the
 * listener, and throws if called a second time.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

import app.ui.listener.AccountDateSelectListener;
import app.storage.AppUtils;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

public class AccountDetailActivity_ViewBinding implements Unbinder {

    public AccountDetailActivity target;

    public View dateView;

    public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, so the same view is kept as
        // mDateLinearLayout and as dateView.
        view = Utils.findRequiredView(source, R.id.activity_account_detail_dateLinearLayout, "field 'mDateLinearLayout' and method 'date'");
        target.mDateLinearLayout = Utils.castView(view, R.id.activity_account_detail_dateLinearLayout, "field 'mDateLinearLayout'", LinearLayout.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 年月选择器，首次点击时创建
                if (target.datePicker == null) {
                    AccountDateSelectListener listener = new AccountDateSelectListener(target);
                    PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                    options.context = target;
                    options.timeSelectListener = listener;
                    // Both buttons use the theme's colorAccent from the xui attribute set.
                    options.textColorConfirm = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    options.textColorCancel = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    options.textContentTitle = "请选择日期";
                    // Only the first two flags are true, so the picker shows year and month and
                    // hides day, hour, minute and second.
                    options.type = new boolean[]{true, true, false, false, false, false};
                    target.datePicker = new TimePickerView(options);
                }
                // Runs on every click, showing the one cached picker instead of building a new
                // one.
                target.datePicker.show();
            }
        });
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.activity_account_detail_dateTextView, "field 'mDateTextView'", TextView.class);
        target.mTotalAmountTextView = Utils.findRequiredViewAsType(source, R.id.activity_account_detail_totalAmountTextView, "field 'mTotalAmountTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountDetailActivity target = this.target;
        // target is nulled below, so a repeated unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDateTextView = null;
        target.mTotalAmountTextView = null;

        // The listener captures the activity, so it is removed before the view reference is
        // dropped.
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
