/*
 * Binds the search box and search-bar layout into QuotationListActivity and wires the search
 * button, which stores the box text and requests page 1 as a refresh with a progress dialog.
 * unbind clears these references and the listener, and may be called only once: a second call
 * throws.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class QuotationListActivity_ViewBinding implements Unbinder {
  public QuotationListActivity target;

  public View searchTextView;

  public QuotationListActivity_ViewBinding(final QuotationListActivity target, View source) {
    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.layout_search_editText, "field 'searchEditText'", AutoCompleteTextView.class);
    target.ll_search_body = Utils.findRequiredViewAsType(source, R.id.ll_search_body, "field 'll_search_body'", LinearLayout.class);
    searchTextView = Utils.findRequiredView(source, R.id.layout_search_textView, "method 'searchDriverDetail'");
    searchTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Calls requestQuotations directly with the same inputs requestData would use, after
        // marking the load as a refresh so it replaces the list from page 1.
        target.searchText = target.searchEditText.getText().toString();
        target.isRefreshing = true;
        target.requestQuotations(target.searchText, true, 1);
      }
    });
  }

  @Override
  public void unbind() {
    QuotationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.ll_search_body = null;

    searchTextView.setOnClickListener(null);
    searchTextView = null;
  }
}
