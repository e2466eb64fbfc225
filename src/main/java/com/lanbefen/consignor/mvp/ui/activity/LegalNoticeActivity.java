/*
 * Shows the legal notice layout under a fixed title. initViews is empty, and no fragment,
 * presenter or view is created, so the rows' behaviour is set up outside this class.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

/**
 * 法律声明：用户协议和隐私政策两行，点击由 LegalNoticeActivity_ViewBinding 打开对应网页
 */
public class LegalNoticeActivity extends BaseActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_legal_notice;
    }

    @Override
    public String getSubtitle() {
        return "法律声明";
    }

    @Override
    public void initViews() {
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
