/*
 * Feedback screen with a suggestion box, a contact field and the picture list from
 * UploadPictureActivity. It creates no presenter or view, and its binding class submits directly,
 * using feedBackModel and feedBackInfo.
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

public class FeedBackActivity extends UploadPictureActivity {

    @Override
    public void initViews() {
        super.initViews();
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
        return "投诉建议";
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public boolean shouldConfirmExit() {
        return true;
    }

    @Override
    public String getPictureModule() {
        // Module key given to UploadPictureActivity for the pictures chosen here.
        return "feedback";
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @BindView(R.id.activity_feed_back_suggestEditText)
    public MultiLineEditText mSuggestEditText;
    @BindView(R.id.activity_feed_back_contractInputItemView)
    public InputItemView mContractInputItemView;
    @BindView(R.id.activity_feed_back_recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Both stay null until the first submit that passes validation. The binding class creates them
     * then and reuses them on later submits.
     */
    public FeedBackModel feedBackModel;
    public FeedBackInfo feedBackInfo;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_feed_back;
    }

}
