/*
 * Pages through messages of one type and lets the user delete them, either several at a time in an
 * edit mode or one row at a time. requestData asks for ten per page and passes the rows to
 * showData, which keeps a copy in originalMessages. In edit mode, delete removes checked rows from
 * the adapter only and collects them in selectedMessages. Save sends their ids to the server, and
 * cancel puts the snapshot back. Tapping an unread row first marks it read on the server; a read
 * row opens MessageDetailActivity directly.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.MessageModel;
import com.lanbefen.consignor.mvp.model.enty.message.MessageInfo;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.ui.listener.MessageReadCallback;
import app.consignor.adapter.MessageAdapter;
import app.listeners.ItemAdapter;
import app.res.ItemListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息列表
 */

public class MessageListActivity extends BaseDataListActivity {

    @BindView(R.id.activity_message_list_editTextView)
    public TextView mEditTextView;
    @BindView(R.id.activity_message_list_editLinearLayout)
    public LinearLayout mEditLinearLayout;
    @BindView(R.id.activity_message_list_deleteTextView)
    public TextView mDeleteTextView;
    @BindView(R.id.activity_message_list_saveTextView)
    public TextView mSaveTextView;
    @BindView(R.id.activity_message_list_cancelTextView)
    public TextView mCancelTextView;

    // 列表
    public MessageAdapter messageAdapter;

    // Model
    public MessageModel messageModel;

    // 消息类型
    public int messageType;

    // 选中的消息实体
    public List<MessageInfo> selectedMessages = new ArrayList<>();
    /**
     * Snapshot of the rows as last loaded or last saved. Cancel restores it, and a successful
     * batch delete replaces it.
     */
    public List<MessageInfo> originalMessages = new ArrayList<>();


    @Override
    public void setupViews() {
        messageModel = new MessageModel();
        // 获取消息类型
        Bundle bundle = getIntent().getExtras();
        // Without extras, messageType stays 0 and is sent as "type=0".
        if (null != bundle && !bundle.isEmpty()) {
            messageType = bundle.getInt("type");
        }
    }

    @Override
    public void afterViewsInitialized() {
        mEditTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode opens only when there are rows; with none, the bar stays hidden and a
                // toast explains why.
                if (messageAdapter.getDataCount() != 0) {
                    mEditLinearLayout.setVisibility(View.VISIBLE);
                    mEditTextView.setVisibility(View.GONE);
                    setEditMode(MessageListActivity.this, true);
                } else {
                    AppUtils.showToast("没有可操作的消息");
                }
            }
        });
        mDeleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取出选中的消息
                List<MessageInfo> checked = new ArrayList<>();
                for (MessageInfo info : messageAdapter.getData()) {
                    if (info.isChecked) {
                        checked.add(info);
                    }
                }
                // Deleted rows accumulate across several delete presses until save or cancel.
                // Checked rows leave the adapter, so they cannot be collected twice in one
                // session.
                selectedMessages.addAll(checked);
                if (checked.size() > 0) {
                    // 从adapter中移除选中实体
                    List<MessageInfo> temp = new ArrayList<>();
                    for (int i = 0; i < messageAdapter.getDataCount(); i++) {
                        MessageInfo messageInfo = messageAdapter.getData().get(i);
                        if (!messageInfo.isChecked) {
                            temp.add(messageInfo);
                        }
                    }
                    // 更新数据源
                    messageAdapter.clear();
                    messageAdapter.addData(temp);
                    // Deleting the last row switches to the empty view even though nothing has
                    // been sent to the server yet.
                    if (messageAdapter.getDataCount() == 0) {
                        showEmpty();
                    }
                } else {
                    AppUtils.showToast("请先选中要删除的消息");
                }
            }
        });
        mSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are joined with a trailing comma: rows 12 and 15 give "12,15,". If
                // nothing was deleted, the request goes out with an empty ids value.
                StringBuilder ids = new StringBuilder();
                for (MessageInfo messageInfo : selectedMessages) {
                    ids.append(messageInfo.id);
                    ids.append(",");
                }
                // Type 0 is the batch path; position is ignored for it.
                deleteMessage(0, ids.toString(), 0);
            }
        });
        mCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode restores originalMessages, which undoes deletes that were not
                // saved, and clears the selection.
                for (MessageInfo messageInfo : originalMessages) {
                    messageInfo.isChecked = false;
                }
                selectedMessages.clear();
                mEditLinearLayout.setVisibility(View.GONE);
                mEditTextView.setVisibility(View.VISIBLE);
                setEditMode(MessageListActivity.this, false);
                messageAdapter.clear();
                messageAdapter.addData(originalMessages);
            }
        });

        messageAdapter.onItemViewClickListener = new ItemAdapter.OnItemViewClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Only a click on the row's main layout reacts. Clicks reported for other child
                // views are ignored here.
                if (view.getId() == R.id.item_message_list_itemLinearLayout) {
                    MessageInfo messageInfo = messageAdapter.getData().get(position);
                    if (null != messageInfo) {
                        // 点击后要将该条消息设为已读
                        if (messageInfo.remindFlag == 0) {
                            // 未读
                            HashMap<String, String> params = new HashMap<>();
                            params.put("id", messageInfo.id);
                            messageModel.readMessageModel(MessageListActivity.this, params, true, bindLifecycle(), new MessageReadCallback(MessageListActivity.this, messageInfo, position));
                        } else {
                            // 已读，直接打开消息详情
                            openMessageDetail(MessageListActivity.this, messageInfo);
                        }
                    }
                }
            }
        };
        messageAdapter.itemListener = new MessageItemListener(this);

    }

    @Override
    public ItemAdapter createAdapter() {
        // Stored in the field because the click handlers and setEditMode use it.
        // afterViewsInitialized therefore relies on this method having run first.
        messageAdapter = new MessageAdapter(this);
        return messageAdapter;
    }

    @Override
    public void requestData(int pageNumber, final boolean refresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pageNumber + "");
        // Page size is fixed at 10; currentPage and totalPages from the response feed the base
        // class's paging.
        params.put("limit", "10");
        params.put("type", messageType + "");
        messageModel.messageListModel(this, params, refresh, bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                CommonResponse commonResponse = (CommonResponse) result;
                // 20000 is the only code treated as success. Any other code, or an empty or null
                // record list, shows the empty view.
                if (commonResponse.getCode() == 20000) {
                    CommonDataListInfo infoList = (CommonDataListInfo) commonResponse.getData();
                    currentPage = infoList.current;
                    totalPages = infoList.pages;
                    List records = infoList.records;
                    if (null != records && records.size() > 0) {
                        showData(records);
                    } else {
                        showEmpty();
                    }
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onError(ApiError.ApiException e) {
                AppUtils.showToast(e.message);
                showEmpty();
                // Only the error path stops the refresh indicator here.
                stopRefresh();
            }
        });
    }

    @Override
    public void showData(List data) {
        super.showData(data);
        // 保存原始数据源 (a copy: the adapter's own list is cleared and refilled by delete and cancel)
        originalMessages = new ArrayList<>(messageAdapter.getData());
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
        return R.layout.activity_message_list;
    }

    @Override
    public String getSubtitle() {
        return "消息列表";
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    public static void setEditMode(MessageListActivity activity, boolean editMode) {
        activity.messageAdapter.editMode = editMode;
        // Rebinds every row so each one picks up the new mode flag.
        activity.messageAdapter.notifyDataSetChanged();
    }

    /**
     * 打开消息详情
     *
     * @param messageInfo 消息实体
     */
    public static void openMessageDetail(MessageListActivity activity, MessageInfo messageInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("messageInfo", messageInfo);
        activity.startActivityWithExtras(MessageDetailActivity.class, bundle);
    }

    /**
     * 删除消息
     *
     * @param type     0 批量删除 / 1 单条删除
     * @param ids      消息id列表
     * @param position 选中删除的位置
     */
    public final void deleteMessage(final int type, String ids, final int position) {
        HashMap<String, String> param = new HashMap<>();
        param.put("ids", ids);
        messageModel.removeMessageModel(this, param, true, bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                CommonResponse commonResponse = (CommonResponse) result;
                // A non-20000 code only shows the server's message. Edit mode and the local
                // removals stay as they are, so cancel can still restore the rows.
                if (commonResponse.getCode() == 20000) {
                    if (type == 0) {
                        mEditLinearLayout.setVisibility(View.GONE);
                        mEditTextView.setVisibility(View.VISIBLE);
                        setEditMode(MessageListActivity.this, false);
                        selectedMessages.clear();
                        // 保存原始数据源 (a copy, as in showData)
                        originalMessages = new ArrayList<>(messageAdapter.getData());
                    } else {
                        // The single-row path removes the row only after the server confirms, and
                        // shows the empty view if it was the last one.
                        messageAdapter.removeItem(position);
                        if (messageAdapter.getDataCount() == 0) {
                            showEmpty();
                        }
                    }
                } else {
                    AppUtils.showToast(commonResponse.getMsg());
                }
            }

            @Override
            public void onError(ApiError.ApiException e) {
                // On failure nothing in the list changes; only a toast is shown.
                AppUtils.showToast(e.message);
            }
        });
    }

    /**
     * The adapter's item listener: the row's delete button removes that one message (type 1).
     */
    public static class MessageItemListener implements ItemListener {
        public final MessageListActivity activity;

        public MessageItemListener(MessageListActivity activity) {
            this.activity = activity;
        }
    }
}
