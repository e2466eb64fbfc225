/*
 * Shows a grid of statistics for a date range whose two ends both start at today's date. initViews
 * fills the two date labels and the startDate and endDate fields, then calls loadStatistics.
 * loadStatistics sends both dates to the model and, on the success code, refills statList and
 * notifies the grid adapter that was built with it. The binding class in this package opens the
 * date pickers held in startDatePicker and endDatePicker and runs loadStatistics again when the
 * search view is tapped.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.consignor.app.mvp.ui.adapter.ShenHeTongJiAdapter;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.enty.ShenHeTongJiBean;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * 审核统计
 */

public class ShenHeTongJiActivity extends BaseActivity {

    @BindView(R.id.gv_tongji)
    public GridView gv_tongji;
    @BindView(R.id.tv_qishi)
    public TextView tv_qishi;
    @BindView(R.id.tv_zhongzhi)
    public TextView tv_zhongzhi;
    @BindView(R.id.tv_sousuo)
    public TextView tv_sousuo;

    public ShenHeTongJiAdapter adapter;
    /**
     * loadStatistics clears and refills this same list object rather than assigning a new one,
     * then notifies the adapter that was constructed with it.
     */
    public List<ShenHeTongJiBean> statList = new ArrayList<>();
    public DriverModel driverModel;
    /**
     * Both pickers stay null until the first tap on the matching date label; the binding class
     * creates each one once and then reuses it.
     */
    public TimePickerView startDatePicker;
    public TimePickerView endDatePicker;
    /**
     * These are the yyyy-MM-dd strings sent as the startDate and endDate request parameters;
     * initViews sets both to today.
     */
    public String startDate = "";
    public String endDate = "";

    @Override
    public int getLayoutId2() {
        return R.layout.activity_shenhe_hetong;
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

    @Override
    public void initViews() {
        if (toolbarHelper.titleView != null){
            toolbarHelper.titleView.setText("统计");
        }

        driverModel = new DriverModel<>();
        adapter = new ShenHeTongJiAdapter(statList, this);
        gv_tongji.setAdapter(adapter);
        // Formatting in the GMT+08 zone ignores the device zone, so at 23:30 UTC the labels
        // already show the next calendar day, because 23:30 plus 8 hours is 07:30.
        SimpleDateFormat datef = new SimpleDateFormat("yyyy-MM-dd");
        datef.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String someDate = datef.format(new Date(System.currentTimeMillis()));

        tv_qishi.setText("起始时间：" + someDate);
        tv_zhongzhi.setText("终止时间：" + someDate);

        startDate = someDate;
        endDate = someDate;
        // The first query runs only after both fields are set, so it covers the single day from
        // today to today.
        loadStatistics();
    }

    public void loadStatistics() {
        HashMap<String, String> param = new HashMap<>();
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        driverModel.shenHeTongJi(this, param, true, bindLifecycle(), new ResultCallback() {

            @Override
            public void onSuccess(Object t) {
                // The response can arrive after the screen has closed; the list and adapter are
                // then left untouched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                CommonResponse response = (CommonResponse) t;
                // Only code 20000 counts as success; any other code shows the server message and
                // leaves the grid as it was.
                if (response.getCode() == 20000) {
                    List<ShenHeTongJiBean> data = (List<ShenHeTongJiBean>) response.getData();

                    // Clearing before addAll replaces the old rows instead of appending to them;
                    // an empty data list leaves the grid empty.
                    statList.clear();
                    statList.addAll(data);

                    adapter.notifyDataSetChanged();
                } else {
                    AppUtils.showToast(response.getMsg());
                }

            }

            @Override
            public void onError(ApiError.ApiException t) {
                // A failed request only shows the error message; statList keeps its previous
                // contents.
                AppUtils.showToast(t.message);
            }
        });
    }

}
