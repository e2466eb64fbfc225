/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: an item that a
 * picker wheel shows by its text.
 */
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewItem {

    String getPickerViewText();
}
