/*
 * Grid layout manager that sizes the RecyclerView from its items rather than from the parent.
 * onMeasure asks measureScrapChild for an item's size including margins and adds one item extent
 * per row, or per column when horizontal. It takes the other dimension from the first item, and an
 * EXACTLY spec overrides the sum.
 */
package com.fenrario.common.pictureSelector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 测量时根据子项尺寸计算自身宽高的GridLayoutManager
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch buffer written by measureScrapChild. Index 0 holds width plus horizontal margins and
     * index 1 holds height plus vertical margins, and the last values are kept between calls.
     */
    public int[] childSize = new int[2];
    /**
     * The class's own state object, separate from the one onMeasure receives; measureScrapChild
     * checks positions against its item count.
     */
    public final RecyclerView.State state = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int childCount = getItemCount();
        final int spanCount = getSpanCount();
        for (int i = 0; i < childCount; i++) {
            int w = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            measureScrapChild(recycler, i, w, h, this.childSize);
            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + this.childSize[0];
                }
                if (i == 0) {
                    height = this.childSize[1];
                }
            } else {
                // Only the first item of each row adds height. Example: 5 items, spanCount 3, each
                // 100 px tall, vertical: i = 0 and i = 3 add, giving 200.
                if (i % spanCount == 0) {
                    height = height + this.childSize[1];
                }
                if (i == 0) {
                    width = this.childSize[0];
                }
            }
        }
        // An EXACTLY spec wins over the summed size. AT_MOST and UNSPECIFIED use the sum as it is,
        // with no clamping to the spec size.
        width = (widthMode == View.MeasureSpec.EXACTLY) ? widthSize : width;
        height = (heightMode == View.MeasureSpec.EXACTLY) ? heightSize : height;
        setMeasuredDimension(width, height);
    }

    private int[] measureScrapChild(
            RecyclerView.Recycler recycler, int position,
            int widthSpec, int heightSpec,
            int[] size
    ) {
        if (position < this.state.getItemCount()) {
            try {
                // Binds and measures the view for position 0 whatever position was passed, then
                // hands it back to the recycler for reuse.
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), params.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), params.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    size[0] = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                    size[1] = view.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                // Any failure while getting or measuring the view is printed and leaves size
                // holding its previous values.
                e.printStackTrace();
            }
        }
        return size;

    }
}
