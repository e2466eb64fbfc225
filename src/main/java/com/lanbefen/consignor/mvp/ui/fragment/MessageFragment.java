/*
 * Shows the message screen, whose three setting items are bound by MessageFragment_ViewBinding.
 * Message data is refreshed through MessageModel, and the results go to a MessageQualityCallback
 * built around this fragment. A reload happens on every onVisible call and whenever an event
 * arrives whose EventType ordinal is 5. initView must run before either of these, because it
 * creates the model.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.SettingItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.MessageModel;


import app.resource.BasePresenter;
import app.resource.BaseView;
import app.region.EventMessage;
import app.mvp.BaseMvpFragment;
import app.goods.form.EventType;
import app.order.ui.MessageQualityCallback;
import app.storage.AppUtils;

public class MessageFragment extends BaseMvpFragment {

    @BindView(R.id.fragment_message_systemMessageSettingItemView)
    public SettingItemView mSystemMessageSettingItemView;
    @BindView(R.id.fragment_message_activeMessageSettingItemView)
    public SettingItemView mActiveMessageSettingItemView;
    @BindView(R.id.fragment_message_orderMessageSettingItemView)
    public SettingItemView mOrderMessageSettingItemView;

    /**
     * Stays null until initView assigns it.
     */
    public MessageModel messageModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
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
    public void initView() {
        // messageModel is only assigned here. onEvent and onVisible dereference it, so they
        // rely on initView having run first.
        messageModel = new MessageModel<>();
    }

    @Override public void onEvent(EventMessage event) {
        super.onEvent(event);
        // The event code is mapped to an EventType and back to its ordinal. Only codes that
        // fromOrdinal maps to ordinal 5 trigger a reload; every other code is ignored here.
        switch (EventType.fromOrdinal(event.code).ordinal()) {
            case 5:
                messageModel.messageQualityModel(getContext(), false, bindLifecycle(), new MessageQualityCallback(this));
                break;
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The message data is reloaded each time the fragment becomes visible.
        messageModel.messageQualityModel(getContext(), false, bindLifecycle(), new MessageQualityCallback(this));
    }

    @Override
    public void onUserInvisible() {
        // Only logs the change; no data or request is released when the fragment is hidden.
        super.onUserInvisible();
        AppUtils.log("", "MessageFragment onUserInvisible");
    }

}
