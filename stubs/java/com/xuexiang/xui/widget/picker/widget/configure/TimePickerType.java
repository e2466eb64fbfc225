/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: which columns a
 * time picker shows (year, month, day, hour, minute, second).
 */
package com.xuexiang.xui.widget.picker.widget.configure;

public enum TimePickerType {

    ALL(new boolean[]{true, true, true, true, true, true}),
    DEFAULT(new boolean[]{true, true, true, false, false, false}),
    TIME(new boolean[]{false, false, false, true, true, true});

    public final boolean[] mType;

    TimePickerType(boolean[] type) {
        this.mType = type;
    }

    public boolean[] getType() {
        return mType;
    }
}
