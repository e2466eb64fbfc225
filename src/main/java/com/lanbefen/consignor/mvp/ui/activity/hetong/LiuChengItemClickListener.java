/*
 * Opens a PictureDialog for a tapped flow node whose attachment string is not empty. Taps on nodes
 * without an attachment do nothing. The node is read from the activity's adapter by position.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.hetong.LiuChengListBean;

import app.listeners.ItemAdapter;
import app.photo.PictureDialog;

/**
 * 点击流程节点：有图片附件时预览
 */
public class LiuChengItemClickListener implements ItemAdapter.OnItemClickListener {

    public final LiuChengJieDianActivity activity;

    public LiuChengItemClickListener(LiuChengJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        LiuChengListBean bean = activity.adapter.get(position);
        if (!TextUtils.isEmpty(bean.imgattachment)) {
            PictureDialog dialog = new PictureDialog(activity);
            // The whole attachment string goes to the dialog as imageUrls; no splitting is done
            // here.
            dialog.imageUrls = bean.imgattachment;
            dialog.show();
        }
    }
}
