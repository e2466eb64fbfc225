/*
 * Hosts OrderDetailFragment under the subtitle "调度明细". It has no layout of its own (layout id 0),
 * no presenter and no view setup, so all content comes from the fragment returned by
 * createFragment.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import com.lanbefen.consignor.base.BaseActivity;

import app.order.ui.OrderDetailFragment;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

public class SourceDetailListActivity extends BaseActivity {

	@Override
	public int getLayoutId2() {
		return 0;
	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public BaseView createView() {
		return null;
	}

	@Override
	public String getSubtitle() {
		return "调度明细";
	}

	@Override
	public void initViews() {
	}

	@Override
	public EmptyViewProvider createFragment() {
		return new OrderDetailFragment();
	}
}
