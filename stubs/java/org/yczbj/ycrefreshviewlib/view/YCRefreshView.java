/*
 * Stand-in for YCRefreshView (org.yczbj.ycrefreshviewlib), which no registry serves: a
 * SwipeRefreshLayout around a RecyclerView, with an empty view that shows in place of the list when
 * the adapter has no rows or the app says so, and the members the app calls (layout manager,
 * adapter, refresh listener, empty view).
 */
package org.yczbj.ycrefreshviewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.yczbj.ycrefreshviewlib.adapter.RecyclerArrayAdapter;

public class YCRefreshView extends FrameLayout {

    protected final RecyclerView mRecyclerView;
    protected final SwipeRefreshLayout mPtrLayout;
    protected final FrameLayout mEmptyView;
    protected final FrameLayout mProgressView;
    protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    /**
     * Only whole-set changes, inserts and removals re-run update() in this stub; range changes and
     * moves leave the empty view as it is, unlike the library's observer, which re-checks on those
     * too.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public YCRefreshView(Context context) {
        this(context, null);
    }

    public YCRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The inner views are built in code, and attrs only reach FrameLayout, so custom XML
     * attributes such as an empty or progress layout have no effect here, unlike the library,
     * which reads them in its constructor.
     */
    public YCRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setClipToPadding(false);
        mPtrLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyView = new FrameLayout(context);
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressView = new FrameLayout(context);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mPtrLayout;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        mRecyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        showRecycler();
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        setAdapter(adapter);
        showProgress();
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mRefreshListener = listener;
        mPtrLayout.setEnabled(listener != null);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mPtrLayout.setRefreshing(refreshing);
    }

    public void setRefreshing(boolean refreshing, boolean notify) {
        mPtrLayout.setRefreshing(refreshing);
        if (refreshing && notify && mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    public void setEmptyView(View view) {
        mEmptyView.removeAllViews();
        if (view != null) {
            mEmptyView.addView(view);
        }
    }

    public void setEmptyView(int layoutId) {
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutId, mEmptyView, false));
    }

    public View getEmptyView() {
        return mEmptyView.getChildCount() > 0 ? mEmptyView.getChildAt(0) : null;
    }

    public void setProgressView(int layoutId) {
        mProgressView.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, mProgressView);
    }

    public void showEmpty() {
        mPtrLayout.setRefreshing(false);
        if (mEmptyView.getChildCount() > 0) {
            mProgressView.setVisibility(GONE);
            mRecyclerView.setVisibility(INVISIBLE);
            mEmptyView.setVisibility(VISIBLE);
        } else {
            showRecycler();
        }
    }

    public void showProgress() {
        if (mProgressView.getChildCount() > 0) {
            mEmptyView.setVisibility(GONE);
            mProgressView.setVisibility(VISIBLE);
        } else {
            showRecycler();
        }
    }

    public void showRecycler() {
        mEmptyView.setVisibility(GONE);
        mProgressView.setVisibility(GONE);
        mRecyclerView.setVisibility(VISIBLE);
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }

    public void clear() {
        mRecyclerView.setAdapter(null);
    }

    /** Shows the empty view while the adapter holds no rows, the list otherwise. */
    private void update() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter instanceof RecyclerArrayAdapter
                ? ((RecyclerArrayAdapter) adapter).getCount() : adapter.getItemCount();
        mPtrLayout.setRefreshing(false);
        if (count == 0) {
            showEmpty();
        } else {
            showRecycler();
        }
    }
}
