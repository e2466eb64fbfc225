/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: the settings a
 * picker is built from (context, listeners, title, button colours, shown columns, start values).
 */
package com.xuexiang.xui.widget.picker.widget.configure;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorConfirm;
    public int textColorCancel;
    public int textColorCenter;
    public int dividerColor;
    public int textSizeContent = 18;
    public boolean[] type = TimePickerType.DEFAULT.mType;
    public Calendar date;
    public int option1;
    public int option2;
    public int option3;
    public boolean cyclic;
    public boolean cancelable = true;
    public boolean isRestoreItem;
    public boolean isDialog;

    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
    public int textColorTitle;
}
