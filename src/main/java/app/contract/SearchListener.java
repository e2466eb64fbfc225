/*
 * Callback that receives the keyword entered on a search page.
 */
package app.contract;

/**
 * 搜索页的搜索动作：SearchActivity 点击搜索时把关键字交给当前显示的列表页
 */
public interface SearchListener {

    void search(String key);
}
