/*
 * ViewPager whose swipe paging can be switched off through canScroll, and whose one-argument
 * setCurrentItem animates only while hasEffect is true.
 */
package com.fenrario.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean canScroll = true;

    public boolean hasEffect = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, both touch methods return false, so the pager neither intercepts touches
        // meant for its children nor pages by dragging; programmatic page changes still work.
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes the one-argument call through the two-argument overload so hasEffect decides
        // between a smooth scroll and a jump.
        super.setCurrentItem(item, hasEffect);
    }

    public void setHasEffect(boolean hasEffect) {
        this.hasEffect = hasEffect;
    }
}
