/*
 * Complaint and suggestion screen built on UploadPictureActivity. It supplies the layout, the
 * title, the recycler view that holds picked pictures and the "feedback" picture module, and it
 * returns true from shouldConfirmExit. The commit button wired in the view binding does the checks
 * and the submission.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.FeedBackModel;
import com.lanbefen.consignor.mvp.model.enty.FeedBackInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

public class DriverFeedBackActivity extends UploadPictureActivity {

	@BindView(R.id.activity_feed_back_suggestEditText)
	public MultiLineEditText mSuggestEditText;

	@BindView(R.id.activity_feed_back_contractInputItemView)
	public InputItemView mContractInputItemView;

	@BindView(R.id.activity_feed_back_recyclerView)
	public RecyclerView mRecyclerView;

	/**
	 * Both objects are created on the first valid commit and reused on later ones.
	 */
	public FeedBackInfo feedBackInfo;

	public FeedBackModel feedBackModel;

	@Override
	public int getLayoutId2() {
		return R.layout.activity_feed_back;
	}

	@Override
	public String getSubtitle() {
		return "投诉建议";
	}

	@Override
	public void initViews() {
		super.initViews();
	}

	@Override
	public boolean shouldConfirmExit() {
		return true;
	}

	@Override
	public RecyclerView getRecyclerView() {
		return mRecyclerView;
	}

	@Override
	public String getPictureModule() {
		return "feedback";
	}

	@Override
	public EmptyViewProvider createFragment() {
		return null;
	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public BaseView createView() {
		return null;
	}
}
