/*
 * Stand-in for YCRefreshView's YCSwipeMenu (org.yczbj.ycrefreshviewlib), which no registry serves:
 * a horizontal row whose first child is the content and whose other children are the menu; a
 * swipe to the left shows the menu, a swipe to the right hides it.
 */
package org.yczbj.ycrefreshviewlib.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class YCSwipeMenu extends LinearLayout {

    private boolean swipeEnable = true;
    private boolean menuOpen;
    private float downX;
    private float downY;
    private final int touchSlop;

    public YCSwipeMenu(Context context) {
        this(context, null);
    }

    public YCSwipeMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showMenu(false);
    }

    /** Also closes the menu: the app sets this as it binds a row, so a row bound anew shows closed. */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        showMenu(false);
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    public void smoothClose() {
        showMenu(false);
    }

    public void smoothExpand() {
        if (swipeEnable) {
            showMenu(true);
        }
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }

    private void showMenu(boolean open) {
        menuOpen = open;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    showMenu(dx < 0);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
