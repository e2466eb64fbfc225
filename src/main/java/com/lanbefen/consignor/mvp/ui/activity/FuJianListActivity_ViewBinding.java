/*
 * Connects FuJianListActivity's search field and search bar, and attaches a debouncing click
 * listener to the search button. That listener sets searchKeyword, sets isRefreshing and loads
 * page 1 with a progress dialog, the same steps as onSearch. unbind clears the fields and the
 * listener once and throws if it is called again.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class FuJianListActivity_ViewBinding implements Unbinder {

    public FuJianListActivity target;

    public View searchTextView;

    public FuJianListActivity_ViewBinding(final FuJianListActivity target, View source) {
        this.target = target;

        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.layout_search_editText, "field 'searchEditText'", AutoCompleteTextView.class);
        target.ll_search_body = Utils.findRequiredViewAsType(source, R.id.ll_search_body, "field 'll_search_body'", LinearLayout.class);

        // The quoted method name appears only in the error thrown when the view is missing. The
        // listener below does the load itself.
        View view = Utils.findRequiredView(source, R.id.layout_search_textView, "method 'searchDriverDetail'");
        searchTextView = view;
        searchTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchKeyword = target.searchEditText.getText().toString();
                // isRefreshing is set before the page-1 load, as in onSearch.
                target.isRefreshing = true;
                target.loadFuJianList(true, 1);
            }
        });

    }

    @Override
    public void unbind() {
        FuJianListActivity target = this.target;
        if (target == null) {
            // A second call throws instead of touching views that have already been nulled.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.searchEditText = null;
            target.ll_search_body = null;
            searchTextView.setOnClickListener(null);
            searchTextView = null;
        }
    }
}
