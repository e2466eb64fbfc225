/*
 * Paged list screen built on CommonActivity: the final initViews finds the refresh view, lets the
 * subclass prepare, creates the adapter, wires pull-to-refresh, scroll-to-bottom paging and
 * back-to-top, then requests page 1. Results come back through the DataListView callbacks:
 * showData fills the adapter, setPageInfo records the page counts that control further paging, and
 * showEmpty shows the empty layout. isRefreshing is shared by these paths so that a
 * pull-to-refresh replaces the list instead of adding to it.
 */
package com.fenrario.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrario.common.widget.BackToTopView;


import java.util.List;

import org.yczbj.ycrefreshviewlib.item.RecycleViewItemLine;
import org.yczbj.ycrefreshviewlib.view.YCRefreshView;
import app.listeners.ItemAdapter;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.storage.AppUtils;

/**
 * 列表界面
 */
public abstract class CommonDataListActivity<V extends BaseView, P extends BasePresenter<V>> extends
        CommonActivity<V, P> implements DataListView {

    /**
     * When null, showData ignores results and initViews stops before any setup or request.
     */
    public ItemAdapter adapter;
    /**
     * Page numbers start at 1, and the counter moves forward when a next-page request is made,
     * before its data arrives.
     */
    public int          currentPage;
    /**
     * Set by pull-to-refresh and cleared by the next showData (after wiping the old items) or by
     * showEmpty.
     */
    public boolean      isRefreshing;
    /**
     * Zero until setPageInfo is called, so scroll paging stays off until the first page count is
     * reported.
     */
    public int          totalPages;
    public YCRefreshView refreshView;

    public BackToTopView backToTopView;

    public CommonDataListActivity() {
        this.currentPage = 1;
    }

    @Override
    public void showData(List dataList) {
        if (adapter == null) {
            return;
        }

        // After a pull-to-refresh the old items are removed first, so page 1 replaces the list;
        // otherwise the new page is appended.
        if (isRefreshing) {
            adapter.clear();
            isRefreshing = false;
        }
        adapter.addData(dataList);
    }

    @Override
    public void stopRefresh() {
        if (refreshView != null) {
            refreshView.setRefreshing(false);
        }
    }

    /**
     * 列表没有数据的时候
     */
    @Override
    public void showEmpty() {
        if (isRefreshing) {
            isRefreshing = false;
        }
        if (refreshView == null) {
            return;
        }

        refreshView.setEmptyView(R.layout.layout_empty_view);
        refreshView.showEmpty();
        View emptyView = refreshView.getEmptyView();
        if (emptyView != null) {
            if (R.drawable.icon_empty_route != 0) {
                emptyView.findViewById(R.id.layout_empty_view_imageView)
                        .setBackgroundResource(R.drawable.icon_empty_route);
            }
            TextView textView = (TextView) refreshView.getEmptyView().findViewById(
                    R.id.layout_empty_view_textView);
            if (!TextUtils.isEmpty("")) {
                textView.setText("");
            }
        }
    }

    @Override
    public void setPageInfo(int currentPage, int totalPages) {
        // Both values are overwritten each time a page result is reported.
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    /**
     * 在创建适配器前调用
     */
    public abstract void setupViews();

    /**
     * 列表初始化完成后调用
     */
    public abstract void afterViewsInitialized();

    /**
     * 请求指定页的数据
     */
    public abstract void requestData(int page, boolean forceRequest);

    public abstract ItemAdapter createAdapter();

    /**
     * 初始化项目view  使用的是公共的RecyclerView的view 用来做列表显示
     */
    @Override
    public final void initViews() {
        this.backToTopView = (BackToTopView) findViewById(R.id.layout_data_list_backToTopView);
        this.refreshView = (YCRefreshView) findViewById(R.id.layout_data_list_recyclerView);
        setupViews();
        this.adapter = createAdapter();

        // Without an adapter there is no list setup, no request and no afterViewsInitialized call.
        if (this.adapter == null) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshView.setLayoutManager(layoutManager);
        refreshView.setAdapter(this.adapter);
        // The divider height is getPageSize() converted from dp, so the default 10 gives a 10dp
        // line.
        RecycleViewItemLine decoration = new RecycleViewItemLine(
                this,
                LinearLayoutManager.HORIZONTAL,
                AppUtils.dpToPx((float) getPageSize()),
                getResources().getColor(R.color.colorGrayOne));
        refreshView.getRecyclerView().addItemDecoration(decoration);

        // 监听刷新数据
        refreshView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                isRefreshing = true;
                // The refresh asks for page 1 with forceRequest false, while the first load passes
                // true.
                requestData(1, false);
            }
        });

        // 滑到列表底部时加载下一页
        refreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls are ignored, and so is any downward scroll while the list can
                // still move down, so this only acts at the bottom.
                if (dy <= 0 || recyclerView.canScrollVertically(1)) {
                    return;
                }
                // With currentPage 2 and totalPages 3 the bottom requests page 3; once currentPage
                // reaches 3 no further request is made.
                if (currentPage < totalPages) {
                    currentPage++;
                    requestData(currentPage, false);
                }
            }
        });

        // 页面往上拉到某个位置会出现回到顶部的功能
        RecyclerView recyclerView = refreshView.getRecyclerView();
        if (recyclerView != null) {
            // The back-to-top view follows this RecyclerView through its own scroll listener; the
            // view must exist in the layout when the list does.
            backToTopView.targetView = recyclerView;
            backToTopView.visiblePosition = 0;
            recyclerView.addOnScrollListener(backToTopView.scrollListener);
        }

        // The first load runs with isRefreshing false, so its results are appended to the
        // still-empty adapter.
        requestData(1, true);

        afterViewsInitialized();
    }

    /**
     * The list uses this value only for the divider height.
     */
    public int getPageSize() {
        return 10;
    }

}
