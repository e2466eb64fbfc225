/*
 * Sizes a RecyclerView from its first item. Position 0 is measured with unconstrained specs, and
 * that size is multiplied by the item count along the orientation axis. A dimension whose spec is
 * EXACTLY keeps the parent's size. With no items, every non-exact dimension becomes zero.
 */
package com.lanbefen.consignor.myview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyLinearLayoutManager extends LinearLayoutManager {
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        if (getItemCount() > 0) {
            int childWidth = 0;
            int childHeight = 0;
            // Both parent specs are UNSPECIFIED with size 0. getChildMeasureSpec therefore turns a
            // fixed size in the item's layout params into EXACTLY and leaves other sizes
            // unconstrained.
            final int widthSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            try {
                // Position 0 is obtained from the recycler only to measure it; it is not added or
                // laid out here.
                View view = recycler.getViewForPosition(0);
                if (null != view) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec2,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec2,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    view.measure(childWidthSpec, childHeightSpec);
                    childWidth = view.getMeasuredWidth();
                    childHeight = view.getMeasuredHeight();
                }
            } catch (Exception e) {
                // An exception while getting or measuring the first item leaves childWidth and
                // childHeight at 0, so every non-exact dimension then measures as 0.
                e.printStackTrace();
            } finally {
            }
            //按第一个条目的大小测量，沿排列方向乘以条目数
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                // Horizontal example: 5 items, each 120px wide, with width AT_MOST gives a
                // measured width of 600. The height is one item's height unless its spec is
                // EXACTLY.
                setMeasuredDimension(
                        widthMode == View.MeasureSpec.EXACTLY ? widthSize : childWidth * getItemCount(),
                        heightMode == View.MeasureSpec.EXACTLY ? heightSize : childHeight);
                return;
            }
            // Vertical example: 4 items, each 80px tall, with height not EXACTLY gives 320. The
            // width is one item's width.
            setMeasuredDimension(
                    widthMode == View.MeasureSpec.EXACTLY ? widthSize : childWidth,
                    heightMode == View.MeasureSpec.EXACTLY ? heightSize : childHeight * getItemCount());
        } else {
            setMeasuredDimension(
                    widthMode == View.MeasureSpec.EXACTLY ? widthSize : 0,
                    heightMode == View.MeasureSpec.EXACTLY ? heightSize : 0);
        }
    }

    protected MyLinearLayoutManager() {
        super(null);
    }
}
