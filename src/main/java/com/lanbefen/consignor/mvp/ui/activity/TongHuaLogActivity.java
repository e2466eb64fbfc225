/*
 * Shows a paged list of call-log records for the waybill number passed in the launching intent.
 * setupViews sets the toolbar title and stores the "sourcenum" extra in sourceNum. Each
 * requestData call then builds a query for one page of 20 records, newest first by creation time,
 * and gives it to a UserInfoModel along with a TongHuaLogCallback bound to this activity.
 * appendRecords hands one page of records to the base class's showData, and the list is backed by
 * the RecordAdapter built in createAdapter.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.UserInfoModel;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.consignor.adapter.RecordAdapter;
import com.lanbefen.consignor.mvp.model.enty.TongHuaLogBean;
import app.ui.listener.TongHuaLogCallback;

import java.util.HashMap;
import java.util.List;

import app.listeners.ItemAdapter;

import org.yczbj.ycrefreshviewlib.view.YCRefreshView;

/**
 * <p>
 * 通话记录日志
 * </p>
 */
public class TongHuaLogActivity extends BaseDataListActivity {

    @BindView(R.id.layout_data_list_recyclerView)
    public YCRefreshView layout_data_list_recyclerView;

    public RecordAdapter recordAdapter;

    public String sourceNum;//运单号


    @Override
    public int getLayoutId2() {
        return R.layout.activity_tonghua_log;
    }

    @Override
    public void setupViews() {
        TextView tv_Titles = toolbarHelper.titleView;
        if (tv_Titles != null) {
            tv_Titles.setText("通话记录");
        }

        // The intent must carry extras; the "sourcenum" string read here becomes the billno filter
        // for every page request.
        Bundle extras = getIntent().getExtras();
        sourceNum = extras.getString("sourcenum");

    }

    public UserInfoModel userInfoModel;

    @Override
    public void requestData(int page, boolean showLoading) {

        HashMap<String, String> params = new HashMap<>();
        // A null sourceNum is stored in the map as it is and sent as the billno value.
        params.put("billno", sourceNum);
        params.put("order", "desc");
        // The page number is sent as text, so page 3 becomes "3".
        params.put("page", page + "");

        params.put("limit", "20");
        params.put("sort", "a.create_time");

        // The model is created on the first request and reused for every later page.
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel();
        }

        // bindLifecycle() ties the request to this activity's lifecycle, and the callback receives
        // the activity so it can deliver results back to it.
        userInfoModel.getTongHua(this, params, showLoading, bindLifecycle(), new TongHuaLogCallback(this));
    }

    @Override
    public void afterViewsInitialized() {

    }

    @Override
    public ItemAdapter createAdapter() {
        // The adapter is kept in recordAdapter as well as returned to the base class, so the
        // subclass can reach it later.
        return recordAdapter = new RecordAdapter(this);
    }

    /**
     * No empty-view provider, presenter or view is supplied; every request goes straight through
     * the model instead.
     */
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

    /**
     * Adds one page of records to the list.
     */
    public void appendRecords(List<TongHuaLogBean.RecordsDTO> records) {
        showData(records);
    }
}
