/*
 * Shows one message's title, creation time and content. These are read from a MessageInfo parcel
 * that openMessageDetail in MessageListActivity puts under the "messageInfo" key. Without extras
 * or without that parcel, the three text views keep whatever the layout gives them. No presenter,
 * view or fragment is supplied.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.enty.message.MessageInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

/**
 * 消息详情
 */

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.activity_message_detail_titleTextView)
    public TextView mTitleTextView;
    @BindView(R.id.activity_message_detail_timeTextView)
    public TextView mTimeTextView;
    @BindView(R.id.activity_message_detail_contentTextView)
    public TextView mContentTextView;

    @Override
    public void initViews() {
        // 获取消息实体
        Bundle bundle = getIntent().getExtras();
        // Both checks are needed: getExtras() can be null, and an empty bundle holds no parcel.
        if (null != bundle && !bundle.isEmpty()) {
            MessageInfo messageInfo = bundle.getParcelable("messageInfo");
            if (null != messageInfo) {
                // The fields are passed straight to setText, so a null field shows as empty text.
                mTitleTextView.setText(messageInfo.title);
                mTimeTextView.setText(messageInfo.createTime);
                mContentTextView.setText(messageInfo.content);
            }
        }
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
    public int getLayoutId2() {
        return R.layout.activity_message_detail;
    }

    @Override
    public String getSubtitle() {
        return "消息内容";
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }
}
