/*
 * Contract for a paged list screen: show a page or an empty state, end a refresh, and record page
 * numbers.
 */
package com.fenrario.common;

import java.util.List;

import app.resource.BaseView;

/**
 * 列表界面：显示一页数据、空数据、结束刷新，记录分页信息
 */
public interface DataListView extends BaseView {

    void showData(List dataList);

    void stopRefresh();

    void showEmpty();

    void setPageInfo(int currentPage, int totalPages);
}
