/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), which no registry serves: a
 * scrollable strip of tab titles bound to a ViewPager. Titles come from the adapter's page titles;
 * clicking a tab switches the page and tells the OnTabSelectListener, swiping the pager moves the
 * selection; each tab has a red message dot (showDot/hideMsg/setMsgMargin) as in the library.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Builds one tab per adapter page, each a FrameLayout holding a title TextView and a hidden dot,
 * inside a LinearLayout in the scroll view; tab clicks and page changes both update currentTab and
 * restyle the titles, and onDraw underlines the current tab.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int TEXT_SELECT_COLOR = Color.parseColor("#1E88E5");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#757575");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private boolean tabSpaceEqual = true;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet only goes to the superclass, so unlike the library, which reads its tl_
     * styling attributes here, the colours, text size and indicator are fixed.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(TEXT_SELECT_COLOR);
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = vp;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        currentTab = viewPager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = dp(10);
        titleView.setPadding(pad, 0, pad, 0);
        tab.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        TextView msgView = new TextView(getContext());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#F44336"));
        msgView.setBackground(dot);
        msgView.setVisibility(View.GONE);
        FrameLayout.LayoutParams msgParams = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.CENTER);
        tab.addView(msgView, msgParams);

        OnClickListener click = v -> onTabClick(position);
        tab.setOnClickListener(click);
        titleView.setOnClickListener(click);

        LinearLayout.LayoutParams lp = tabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, lp);
    }

    private void onTabClick(int position) {
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = titleView(i);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            title.setSelected(selected);
        }
        invalidate();
    }

    private TextView titleView(int position) {
        return (TextView) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(0);
    }

    private TextView msgView(int position) {
        return (TextView) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        viewPager.setCurrentItem(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        if (viewPager != null && viewPager.getAdapter() != null) {
            notifyDataSetChanged();
        }
    }

    /** Shows the red dot of a tab (the library's showMsg with no number). */
    public void showDot(int position) {
        if (position >= getTabCount()) {
            position = getTabCount() - 1;
        }
        if (position >= 0) {
            msgView(position).setVisibility(View.VISIBLE);
        }
    }

    public void hideMsg(int position) {
        if (position >= getTabCount()) {
            position = getTabCount() - 1;
        }
        if (position >= 0) {
            msgView(position).setVisibility(View.GONE);
        }
    }

    /**
     * Places the dot leftPadding dp past the title's padded width from the tab's left edge, so beside
     * a centred title, and level with the title's upper half, raised bottomPadding dp more.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position >= getTabCount()) {
            position = getTabCount() - 1;
        }
        if (position >= 0) {
            TextView msg = msgView(position);
            TextView title = titleView(position);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) msg.getLayoutParams();
            lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            lp.leftMargin = title.getPaddingLeft() + (int) title.getPaint().measureText(title.getText().toString()) + dp(leftPadding);
            lp.bottomMargin = dp(bottomPadding) + (int) title.getTextSize() / 2;
            msg.setLayoutParams(lp);
        }
    }

    /**
     * Left empty, so unlike the library the indicator does not follow a swipe and the strip never
     * scrolls to keep the selected tab in view; the underline jumps once onPageSelected fires.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            int height = getHeight();
            canvas.drawRect(tab.getLeft() + dp(10), height - dp(2), tab.getRight() - dp(10), height, indicatorPaint);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
