/*
 * Item decoration that reserves a gap after every item except the last and paints that gap with a
 * solid colour. getItemOffsets makes the gap and onDraw fills the same area. Both skip the last
 * adapter position and children with no adapter position.
 */
package lib.recycler.base.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：在相邻条目之间画一条给定粗细（像素）和颜色的线；orientation 0 为竖直列表（横线），1 为横向列表（竖线）
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    public final int orientation;
    /**
     * Gap thickness in pixels, used both as the offset and as the painted rect's extent.
     */
    public final int size;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerDecoration(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views without an adapter position report NO_POSITION and get no gap.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // 最后一项后面不画线
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 0) {
            // Vertical list: the gap goes below the item, e.g. size 2 leaves a 2px strip under
            // rows 0 to n-2.
            outRect.set(0, 0, 0, size);
        } else {
            // Any orientation other than 0 is treated as horizontal, so the gap goes to the right
            // of the item.
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // This uses the same skip rule as getItemOffsets, so nothing is painted where no gap
            // was reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            if (orientation == 0) {
                int top = child.getBottom();
                // The rect starts at the child's bottom, runs down for size pixels and spans the
                // list width inside its horizontal padding.
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight();
                canvas.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
