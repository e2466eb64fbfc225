/*
 * Binds PaiHaoSelectActivity's search box, its container and the search button. Tapping the button
 * stores the box text as the keyword, marks the list as refreshing and runs the same query that
 * requestData runs.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class PaiHaoSelectActivity_ViewBinding implements Unbinder {
  public PaiHaoSelectActivity target;

  public View viewSearchTextView;

  public PaiHaoSelectActivity_ViewBinding(final PaiHaoSelectActivity target, View source) {
    this.target = target;

    View view;
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.layout_search_editText, "field 'searchEditText'", AutoCompleteTextView.class);
    target.ll_search_body = Utils.findRequiredViewAsType(source, R.id.ll_search_body, "field 'll_search_body'", LinearLayout.class);
    // The search button is kept only in viewSearchTextView and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.layout_search_textView, "method 'searchDriverDetail'");
    viewSearchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchKeyword = target.searchEditText.getText().toString();
        // Raised before the query, matching what onEvent does before its reload.
        target.isRefreshing = true;
        target.searchPaiHao(target.searchKeyword);
      }
    });
  }

  @Override
  public void unbind() {
    PaiHaoSelectActivity target = this.target;
    // A second unbind throws, and the first call clears the target before it touches any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;

    // Removing the listener drops its captured reference to the activity.
    viewSearchTextView.setOnClickListener(null);
    viewSearchTextView = null;
  }
}
