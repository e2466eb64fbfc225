/*
 * Lists DispatchDetailInfo operation records, one row per record, through the shared
 * OperateRecordHolder. The holder fills five text views and uses statusMessage when the action or
 * result is blank. OrderDetailAdapter builds the same holder with the same layout, so changes here
 * appear in both lists.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DispatchDetailInfo;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 调度单的操作记录列表：每条显示操作、时间、操作人、结果和备注
 */
public class DispatchDetailListAdapter extends ItemAdapter<DispatchDetailInfo> {

    public DispatchDetailListAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new OperateRecordHolder(parent, R.layout.item_operate_record);
    }

    /** 一条操作记录；DispatchDetailListAdapter 和 OrderDetailAdapter 共用 */
    public static class OperateRecordHolder extends ItemViewHolder {
        public final TextView actionText;
        public final TextView timeText;
        public final TextView operatorText;
        public final TextView resultText;
        public final TextView noteText;

        public OperateRecordHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            actionText = getView(R.id.item_operate_record_actionTextView);
            timeText = getView(R.id.item_operate_record_timeTextView);
            operatorText = getView(R.id.item_operate_record_operatorTextView);
            resultText = getView(R.id.item_operate_record_resultTextView);
            noteText = getView(R.id.item_operate_record_noteTextView);
        }

        @Override
        public void bindData(Object data) {
            DispatchDetailInfo info = (DispatchDetailInfo) data;
            // When operateAction is null or empty, statusMessage is shown instead. For example, an
            // empty action with statusMessage "已通过" shows "已通过".
            actionText.setText(TextUtils.isEmpty(info.operateAction) ? info.statusMessage : info.operateAction);
            // createTime is shown exactly as received; no date formatting happens here.
            timeText.setText(info.createTime);
            // A null name becomes an empty string, so the row shows just the "操作人：" label.
            operatorText.setText("操作人：" + (info.operateName == null ? "" : info.operateName));
            // Same fallback as the action line, placed after the "结果：" label. A non-empty
            // operateResult always wins over statusMessage.
            resultText.setText("结果：" + (TextUtils.isEmpty(info.operateResult) ? info.statusMessage : info.operateResult));
            // A null note leaves only the "备注：" label.
            noteText.setText("备注：" + (info.note == null ? "" : info.note));
        }
    }
}
