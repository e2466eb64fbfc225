/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: the text alignment
 * values that the app reads from its theme.
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum GravityEnum {
    START,
    CENTER,
    END
}
