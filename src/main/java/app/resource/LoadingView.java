/*
 * View contract for paged lists: page numbers, items, an empty state, a message and an end to
 * refreshing.
 */
package app.resource;

import java.util.List;

/**
 * 分页列表界面：presenter 把页码、数据、空状态和提示交给它
 */
public interface LoadingView extends BaseView {

    void setPageInfo(int currentPage, int totalPages);

    void showItems(List items);

    void showEmpty();

    void showMessage(String message);

    void stopRefreshing();
}
