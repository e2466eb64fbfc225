/*
 * The constructor runs against the inflated source view, so each bound id must exist in that
 * layout. unbind nulls the three fields again, detaches the click listener and throws on a repeat
 * call.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;

/**
 * Binds the search box, tab layout and pager, and connects the search button to searchListener.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    public View searchView;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.layout_search_editText, "field 'mSearchEditText'", EditText.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_driver_list_tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_driver_list_viewPager, "field 'mViewPager'", CustomViewPager.class);
        // The click is debounced, so a quick double tap searches only once.
        view = Utils.findRequiredView(source, R.id.layout_search_textView, "method 'searchVehicle'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Trimming turns "  abc " into "abc"; an empty or all-blank box still triggers a
                // search with an empty keyword.
                String keyword = target.mSearchEditText.getText().toString().trim();
                // SearchActivity never assigns searchListener itself. A subclass must set it
                // before the first tap or this throws NullPointerException.
                target.searchListener.search(keyword);
            }
        });

    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields is what makes the guard above reject a repeat
        // call.
        this.target = null;

        target.mSearchEditText = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
