/*
 * A small rounded TextView that shows a count beside another view. bindTarget inserts it into the
 * target's parent just after the target, and setBadgeNumber sets the text and shows or hides the
 * badge. It starts hidden, so nothing appears until a positive number is set. The other setters
 * restyle the shared background drawable or the text, and return this for chaining.
 */
package app.resources.drawable.widget.badge.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数字角标：绑定到目标控件后显示在它旁边，数字为 0 时隐藏
 */
public class BadgeView extends TextView implements BadgeHelper {

    /**
     * This one drawable is the background, so setBadgeBackgroundColor recolors it in place.
     */
    private final GradientDrawable background = new GradientDrawable();

    public BadgeView(Context context) {
        super(context);
        background.setCornerRadius(100f);
        background.setColor(0xFFF44336);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Padding values are raw pixels.
        setPadding(8, 0, 8, 0);
        setVisibility(GONE);
    }

    public BadgeView bindTarget(View target) {
        // Does nothing when target is null or is not inside a ViewGroup. Binding a badge that is
        // already attached makes addView throw, because a view can have only one parent.
        if (target != null && target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            parent.addView(this, parent.indexOfChild(target) + 1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    public BadgeView setShowShadow(boolean showShadow) {
        return this;
    }

    public BadgeView setBadgeBackgroundColor(int color) {
        background.setColor(color);
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        return this;
    }

    public BadgeView setBadgeTextColor(int color) {
        setTextColor(color);
        return this;
    }

    public BadgeView setBadgeTextSize(float size, boolean isSpValue) {
        // When isSpValue is false, the size is taken in pixels.
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    @Override
    public BadgeHelper setBadgeNumber(int number) {
        // Example: 120 shows "99+" and 7 shows "7". A value of 0 or below still sets the text but
        // hides the badge.
        setText(number > 99 ? "99+" : String.valueOf(number));
        setVisibility(number > 0 ? VISIBLE : GONE);
        return this;
    }
}
