/*
 * Builds a paged pull-to-refresh list fragment on top of EmptyViewProvider. initView runs the
 * setup hooks in a fixed order, creates the adapter, wires a vertical layout, divider, refresh
 * listener and end-of-list scroll paging, then runs the listener hooks. Requests flow from refresh
 * or scrolling into loadPage and requestData, and results come back through setPageInfo,
 * showItems, setData or showEmpty, which reset the isRefreshing and loadingMore flags that gate
 * the next load. Each chained default ends in a no-op or null, so a subclass that overrides none
 * gets no adapter and no list wiring.
 */
package app.resource;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.consignor.R;

import org.yczbj.ycrefreshviewlib.item.RecycleViewItemLine;
import org.yczbj.ycrefreshviewlib.view.YCRefreshView;

import java.util.List;

import app.listeners.ItemAdapter;
import app.storage.AppUtils;

/**
 * 列表页面片段的基类（名字沿用原工程，实际是 Fragment）：YCRefreshView 列表、下拉刷新、分页加载、空视图。
 * 子类各用一套钩子名（createAdapter/createListAdapter、loadPage/requestData、refresh/reloadData/...），
 * 这里每个钩子的默认实现转给同义的下一个，子类覆写其中任一个即可。
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends EmptyViewProvider<V, P> {

    /** 列表适配器；adapter、listAdapter、itemAdapter 是同一个对象 */
    public ItemAdapter adapter;
    /**
     * Aliases of adapter, assigned once in initView; replacing adapter later does not update them.
     */
    public ItemAdapter listAdapter;
    public ItemAdapter itemAdapter;
    public YCRefreshView refreshView;
    /** 页码从 1 开始；totalPages 在第一次 setPageInfo 前为 0，不会加载下一页 */
    public int currentPage = 1;
    public int totalPages;
    /**
     * Set by refresh and cleared by the next showItems or setData, so the first result after a
     * refresh replaces rather than appends.
     */
    public boolean isRefreshing;
    /**
     * Blocks further page requests from scrolling until a result or stopRefreshing resets it.
     */
    public boolean loadingMore;
    /** 第一页已请求过 */
    public boolean loaded;
    /**
     * hasLoaded and isDataLoaded are set only in refresh, together with loaded.
     */
    public boolean hasLoaded;
    public boolean isDataLoaded;
    /** 页面当前对用户可见 */
    public boolean visible;

    @Override
    public void initView() {
        // These hooks run before createAdapter, so arguments and data the adapter depends on can
        // be prepared first.
        setupArguments();
        initData();
        setupViews();
        adapter = createAdapter();
        listAdapter = adapter;
        itemAdapter = adapter;
        View root = getView();
        // A missing root or a layout without this id leaves refreshView null, which skips all list
        // wiring below.
        refreshView = root == null ? null : (YCRefreshView) root.findViewById(R.id.layout_data_list_recyclerView);
        setupSearch();
        loadSearchHint();
        // refreshWithFilter and resetAndReload run before the RecyclerView receives the adapter
        // and listeners.
        refreshWithFilter();
        resetAndReload();
        if (adapter != null && refreshView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            refreshView.setLayoutManager(layoutManager);
            refreshView.setAdapter(adapter);
            refreshView.addItemDecoration(new RecycleViewItemLine(getContext(), LinearLayoutManager.HORIZONTAL,
                    AppUtils.dpToPx((float) getPageSize()), AppUtils.getColor(getContext(), R.color.colorGrayOne)));
            // Pull-to-refresh reloads page one without the loading indicator.
            refreshView.setRefreshListener(() -> refresh(false));
            refreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // 滑到底部时加载下一页：第 2 页共 3 页时请求第 3 页，第 3 页共 3 页时不再请求
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && !loadingMore && !isRefreshing
                            && isLoadMoreEnabled() && currentPage < totalPages) {
                        // The flag is set before the request so further scroll events cannot send
                        // the same page twice.
                        loadingMore = true;
                        currentPage++;
                        loadPage(currentPage, false);
                    }
                }
            });
        }
        // Listener hooks run last, after the adapter and refreshView exist.
        initListeners();
        initListener();
        setListeners();
        bindListeners();
        setItemChildClickListener();
        afterViewsInitialized();
    }

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume may already call onVisible and start loading before this flag is updated.
        visible = getUserVisibleHint();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // 第一次显示时加载第一页
        if (!loaded && adapter != null) {
            // refresh sets loaded, so this fires only once; later visibility changes keep the
            // current data.
            refresh(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While the fragment is not resumed a visible hint still leaves visible false; onResume
        // sets it later.
        visible = isVisibleToUser && isResumed();
    }

    // ---- 刷新：从第一页重新加载 ----

    public void refresh(boolean showLoading) {
        // Back to page one and marked as refreshing, so the next showItems clears the old rows
        // before adding.
        currentPage = 1;
        isRefreshing = true;
        loadingMore = false;
        loaded = true;
        hasLoaded = true;
        isDataLoaded = true;
        loadPage(1, showLoading);
    }

    public void reloadData(boolean showLoading) {
        refresh(showLoading);
    }

    public void refreshData(boolean showLoading) {
        refresh(showLoading);
    }

    public void reload(boolean showLoading) {
        refresh(showLoading);
    }

    public void startRefresh(boolean showLoading) {
        refresh(showLoading);
    }

    // ---- 请求某一页 ----

    public void loadPage(int page, boolean showLoading) {
        // Overriding loadPage bypasses requestData entirely.
        requestData(page, showLoading);
    }

    /**
     * The default sends nothing, so isRefreshing stays true after a refresh and scroll paging
     * stays blocked.
     */
    public void requestData(int page, boolean showLoading) {
    }

    // ---- 创建列表适配器 ----

    public ItemAdapter createAdapter() {
        return createListAdapter();
    }

    public ItemAdapter createListAdapter() {
        return null;
    }

    // ---- 是否分页加载更多 ----

    public boolean isLoadMoreEnabled() {
        // Chain of defaults ending in hasMore, which returns true; overriding any link decides
        // paging, though currentPage < totalPages must also hold.
        return isPagingEnabled();
    }

    public boolean isPagingEnabled() {
        return isSearchEnabled();
    }

    public boolean isSearchEnabled() {
        return isEnableLoad();
    }

    public boolean isEnableLoad() {
        return hasMore();
    }

    public boolean hasMore() {
        return true;
    }

    /** 列表分隔线高度（dp） */
    public int getPageSize() {
        return 10;
    }

    // ---- presenter 的视图 ----

    @Override
    @SuppressWarnings("unchecked")
    public V createView() {
        // Unchecked cast, so a returned object not implementing V fails only at its first typed
        // use; the chain's null default leaves presenter.view unset.
        return (V) asView();
    }

    public BaseView asView() {
        return getLoadCallback();
    }

    public BaseView getLoadCallback() {
        return getBaseView();
    }

    public BaseView getBaseView() {
        return null;
    }

    // ---- 创建列表前后的钩子 ----

    public void setupArguments() {
    }

    public void initData() {
    }

    public void setupViews() {
    }

    public void setupSearch() {
    }

    public void loadSearchHint() {
    }

    public void refreshWithFilter() {
    }

    public void resetAndReload() {
    }

    public void initListeners() {
    }

    public void initListener() {
    }

    public void setListeners() {
    }

    public void bindListeners() {
    }

    public void setItemChildClickListener() {
    }

    public void afterViewsInitialized() {
    }

    // ---- 列表视图：presenter 回调 ----

    public void setPageInfo(int currentPage, int totalPages) {
        // With totalPages 0 or 1, scrolling never requests another page.
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    /** 刷新时先清掉旧数据，之后的页追加在后面 */
    @SuppressWarnings("unchecked")
    public void showItems(List items) {
        loadingMore = false;
        if (adapter == null) {
            return;
        }
        // Example: after refresh, page 1 clears the list and fills it, then page 2 is appended.
        if (isRefreshing) {
            adapter.clear();
            isRefreshing = false;
        }
        adapter.addData(items);
        stopRefreshing();
    }

    /** 整体替换列表数据 */
    @SuppressWarnings("unchecked")
    public void setData(List items) {
        // Replaces everything regardless of isRefreshing and clears both load flags.
        isRefreshing = false;
        loadingMore = false;
        if (adapter != null) {
            adapter.setData(items);
        }
        stopRefreshing();
    }

    public void showEmpty() {
        isRefreshing = false;
        loadingMore = false;
        if (refreshView == null) {
            return;
        }
        // The empty layout is set on each call; adapter contents and paging state are left as they
        // are.
        refreshView.setEmptyView(R.layout.layout_empty_view);
        refreshView.showEmpty();
    }

    public void showEmptyView() {
        showEmpty();
    }

    public void stopRefreshing() {
        // Reached from showItems and setData, so any finished load re-enables scroll paging.
        loadingMore = false;
        if (refreshView != null) {
            refreshView.setRefreshing(false);
        }
    }

    public void showMessage(String message) {
        showToast(message);
    }

    // ---- 打开其他页面 ----

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, @Nullable Bundle extras) {
        // This overrides EmptyViewProvider's version, building the Intent from getContext instead
        // of getActivity.
        Intent intent = new Intent(getContext(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void startActivityWithExtras(Class<?> cls, @Nullable Bundle extras) {
        openActivity(cls, extras);
    }
}
