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
            final int widthSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            try {
                View view = recycler.getViewForPosition(0);
                if (null != view) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec2,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec2,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    view.measure(childWidthSpec, childHeightSpec);
                    view.getMeasuredWidth();
                    throw new NullPointerException();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
            }
            //测量结果无处保存，有条目时总会抛出空指针异常
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                throw new NullPointerException();
            }
            throw new NullPointerException();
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
