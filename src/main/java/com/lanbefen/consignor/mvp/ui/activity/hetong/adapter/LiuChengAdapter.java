/*
 * List adapter for contract approval flow nodes. createHolder makes a LiuChengHolder for every
 * row, and bindData fills five text views from a LiuChengListBean, showing empty text for null
 * fields.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.hetong.LiuChengListBean;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 合同审批流程节点列表：节点名称、审批人、状态、时间和备注
 */
public class LiuChengAdapter extends ItemAdapter<LiuChengListBean> {

    public LiuChengAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new LiuChengHolder(parent);
    }

    /**
     * Looks up its five views once in the constructor, so bindData only sets text.
     */
    public static class LiuChengHolder extends ItemViewHolder {
        public TextView nameTextView;
        public TextView userTextView;
        public TextView statusTextView;
        public TextView timeTextView;
        public TextView remarkTextView;

        public LiuChengHolder(ViewGroup parent) {
            super(parent, R.layout.item_liucheng_list);
            nameTextView = getView(R.id.item_liucheng_list_nameTextView);
            userTextView = getView(R.id.item_liucheng_list_userTextView);
            statusTextView = getView(R.id.item_liucheng_list_statusTextView);
            timeTextView = getView(R.id.item_liucheng_list_timeTextView);
            remarkTextView = getView(R.id.item_liucheng_list_remarkTextView);
        }

        @Override
        public void bindData(Object data) {
            LiuChengListBean bean = (LiuChengListBean) data;
            // Step and name are joined by two spaces, for example step 2 with name 审核 gives "2
            // 审核"; a null name leaves just the step and the spaces.
            nameTextView.setText(bean.step + "  " + (bean.name != null ? bean.name : ""));
            // The actual verifier is preferred; the planned user is shown only when verifyusername
            // is null or empty.
            String user = !TextUtils.isEmpty(bean.verifyusername) ? bean.verifyusername : bean.planusername;
            userTextView.setText("审批人：" + (user != null ? user : ""));
            statusTextView.setText(statusText(bean.status));
            timeTextView.setText(bean.verifytime != null ? bean.verifytime : "");
            remarkTextView.setText(bean.remark != null ? bean.remark : "");
        }

        /**
         * Only "1" and "2" map to a result; any other value, null included, reads as pending.
         */
        public static String statusText(String status) {
            if ("1".equals(status)) {
                return "已通过";
            } else if ("2".equals(status)) {
                return "已驳回";
            }
            return "待审批";
        }
    }
}
