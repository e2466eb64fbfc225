/*
 * Base for screens with a search box. Subclasses supply search, called when the search button is
 * clicked, and onSearchKeyChanged, called after each edit of the box; both receive the text with
 * every space character removed. SearchFragment_ViewBinding fills mSearchKeyEditText and wires the
 * button, so setSearchHint has an effect only after binding.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.mvp.BaseMvpActivity;

/**
 * 搜索界面基类
 *
 */
public abstract class SearchFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<V, P> {

    /**搜索框*/
    @BindView(R.id.layout_order_search_searchKeyEditText)
    public ClearEditText mSearchKeyEditText;

    /**
     * The layout must contain both search ids used by SearchFragment_ViewBinding, or binding
     * throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_source_list;
    }

    public void setSearchHint(String searchHint) {
        // Before binding the box is null, and the call returns without setting the hint or
        // registering a watcher.
        if (mSearchKeyEditText == null) {
            return;
        }
        mSearchKeyEditText.setHint(searchHint);
        // Each call registers another TextWatcher, so calling setSearchHint twice makes
        // onSearchKeyChanged run twice per edit.
        mSearchKeyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                try {
                    // Removes every run of spaces anywhere in the text, e.g. " ab  c " becomes
                    // "abc"; tabs and other whitespace remain. If it throws, the exception is
                    // logged and the unmodified text is passed on.
                    query = query.replaceAll(" +", "");
                } catch (Exception e) {
                    AppUtils.log("", e.toString());
                }
                onSearchKeyChanged(query);
            }
        });
    }

    /**
     * 点击查询按钮时调用
     * @param key 搜索关键字
     */
    public abstract void search(String key);

    /**
     * 输入框内容变化后调用
     */
    public abstract void onSearchKeyChanged(String key);
}
