/*
 * Binds the search box and wires the search button. A click runs the same check as requestData,
 * then forces a fresh query by setting isRefreshing and calling queryDriverList with refresh true.
 * unbind clears the bindings and the click listener.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class DriverDetailListActivity_ViewBinding implements Unbinder {
	public DriverDetailListActivity target;

	public View searchTextView;

	public DriverDetailListActivity_ViewBinding(final DriverDetailListActivity target, View source) {
		this.target = target;

		View view;
		// The layout must contain both views; if either is missing, the lookup throws.
		target.searchEditText = Utils.findRequiredViewAsType(source, R.id.layout_search_editText, "field 'searchEditText'", AutoCompleteTextView.class);
		view = Utils.findRequiredView(source, R.id.layout_search_textView, "method 'searchDriverDetail'");
		searchTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.searchPhone = target.searchEditText.getText().toString();
				if (target.isValidPhone(target.searchPhone)) {
					target.isRefreshing = true;
					target.queryDriverList(target.searchPhone, true);
				}
			}
		});
	}

	@Override
	public void unbind() {
		DriverDetailListActivity target = this.target;
		if (target == null) {
			// A second call to unbind throws, because target is already null.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.searchEditText = null;

		searchTextView.setOnClickListener(null);
		searchTextView = null;
	}
}
