/*
 * Flexbox layout manager preset in its constructor to place items in a row, wrap them onto new
 * lines when a line is full, and pack each line toward its start.
 */
package com.fenrario.common.widget;

import android.content.Context;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class FlexBoxLayoutManager extends FlexboxLayoutManager {

    public FlexBoxLayoutManager(Context context) {
        super(context);

        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
    }
}
