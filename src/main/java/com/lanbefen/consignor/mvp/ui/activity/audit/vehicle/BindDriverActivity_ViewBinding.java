/*
 * Connects BindDriverActivity to its layout: it looks up the search EditText and makes the search
 * label call search() through a debouncing click listener, and unbind() removes both.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class BindDriverActivity_ViewBinding implements Unbinder {
    public BindDriverActivity target;

    public View searchView;

    public BindDriverActivity_ViewBinding(BindDriverActivity target, View source) {
        this.target = target;

        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.layout_search_editText, "field 'mSearchEditText'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.layout_search_textView, "method 'search'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });

    }

    @Override
    public void unbind() {
        BindDriverActivity target = this.target;
        // target is set to null on the first call, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEditText = null;

        searchView.setOnClickListener(null);
        searchView = null;

    }
}
