package com.consignor.app.mvp.ui.activity;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.ShenHeTongJiActivity;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Date;

import app.storage.AppUtils;

/**
 * 审核统计的终止日期：选中后记下日期（yyyy-MM-dd，作为请求参数），并显示在终止时间标签上
 */
public class EndDateSelectListener implements OnTimeSelectListener {

    public final ShenHeTongJiActivity activity;

    public EndDateSelectListener(ShenHeTongJiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(Date date, View v) {
        activity.endDate = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd");
        activity.tv_zhongzhi.setText("终止时间：" + activity.endDate);
    }
}
