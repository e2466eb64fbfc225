/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: the button of a
 * MaterialDialog that was pressed.
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
