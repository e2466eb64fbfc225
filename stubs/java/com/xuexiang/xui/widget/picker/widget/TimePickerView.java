/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: a time picker
 * dialog built on the platform DatePicker/TimePicker widgets, showing the columns the options ask
 * for and handing the confirmed date to the OnTimeSelectListener.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    public final PickerOptions mPickerOptions;
    private AlertDialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
    }

    private boolean shows(int column) {
        boolean[] type = mPickerOptions.type;
        return type != null && type.length > column && type[column];
    }

    private void build() {
        LinearLayout content = new LinearLayout(mPickerOptions.context);
        content.setOrientation(LinearLayout.VERTICAL);
        Calendar start = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        if (shows(0) || shows(1) || shows(2)) {
            datePicker = new DatePicker(mPickerOptions.context);
            datePicker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), null);
            content.addView(datePicker);
        }
        // Seconds (column 5) are never shown in this stub, and hour and minute appear together
        // when either is asked for, whereas XUI shows just the columns set in type.
        if (shows(3) || shows(4)) {
            timePicker = new TimePicker(mPickerOptions.context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(start.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(start.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        // Colour, text size and cyclic settings are not applied in this stub, unlike XUI.
        dialog = new AlertDialog.Builder(mPickerOptions.context)
                .setTitle(mPickerOptions.textContentTitle)
                .setView(content)
                .setPositiveButton(mPickerOptions.textContentConfirm, (d, which) -> returnData(content))
                .setNegativeButton(mPickerOptions.textContentCancel, null)
                .setCancelable(mPickerOptions.cancelable)
                .create();
    }

    private void returnData(View view) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        Calendar now = Calendar.getInstance();
        picked.set(Calendar.YEAR, datePicker != null ? datePicker.getYear() : now.get(Calendar.YEAR));
        picked.set(Calendar.MONTH, datePicker != null && shows(1) ? datePicker.getMonth() : 0);
        picked.set(Calendar.DAY_OF_MONTH, datePicker != null && shows(2) ? datePicker.getDayOfMonth() : 1);
        if (timePicker != null) {
            picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            picked.set(Calendar.MINUTE, timePicker.getMinute());
        }
        mPickerOptions.date = picked;
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelected(picked.getTime(), view);
        }
    }

    public void show() {
        if (dialog == null) {
            build();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
