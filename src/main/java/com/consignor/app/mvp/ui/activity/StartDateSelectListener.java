package com.consignor.app.mvp.ui.activity;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.ShenHeTongJiActivity;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Date;

import app.storage.AppUtils;

/**
 * 审核统计的起始日期：选中后记下日期（yyyy-MM-dd，作为请求参数），并显示在起始时间标签上
 */
public class StartDateSelectListener implements OnTimeSelectListener {

    public final ShenHeTongJiActivity activity;

    public StartDateSelectListener(ShenHeTongJiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(Date date, View v) {
        activity.startDate = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd");
        activity.tv_qishi.setText("起始时间：" + activity.startDate);
    }
}
