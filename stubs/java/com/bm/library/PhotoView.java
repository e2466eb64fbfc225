/*
 * Stand-in for bm PhotoView (com.bm.library.PhotoView), which no registry serves: a plain
 * ImageView that shows its picture; enable()/disenable() switch the zoom flag the app sets.
 */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private boolean zoomEnabled;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns zooming on (the stand-in only keeps the flag; the picture is shown fitted). */
    public void enable() {
        zoomEnabled = true;
    }

    public void disenable() {
        zoomEnabled = false;
    }

    public boolean isEnable() {
        return zoomEnabled;
    }
}
