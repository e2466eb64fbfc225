/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: the listener a
 * TimePickerView calls with the date the user confirmed.
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelected(Date date, View v);
}
