/*
 * Binds the search box into SearchFragment and makes the search button call search with the box's
 * current text, spaces removed. unbind undoes both and may run only once.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import app.storage.AppUtils;

public class SearchFragment_ViewBinding implements Unbinder {
    public SearchFragment target;

    /**
     * Kept so unbind can remove the button's listener; the button has no field on the fragment.
     */
    public View searchView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        View view;
        target.mSearchKeyEditText = Utils.findRequiredViewAsType(source, R.id.layout_order_search_searchKeyEditText, "field 'mSearchKeyEditText'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.layout_order_search_searchTextView, "method 'search'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                SearchFragment fragment = target;
                // Reads the box through the fragment field at click time. The spaces are then
                // stripped exactly as in setSearchHint's watcher, so search and onSearchKeyChanged
                // receive matching keys.
                String key = fragment.mSearchKeyEditText.getText().toString();
                try {
                    key = key.replaceAll(" +", "");
                } catch (Exception e) {
                    AppUtils.log("", e.toString());
                }
                fragment.search(key);
            }
        });
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchKeyEditText = null;

        // Removing the listener releases the fragment that the anonymous listener captured.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
