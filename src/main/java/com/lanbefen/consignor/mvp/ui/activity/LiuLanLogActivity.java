/*
 * Shows a paged list of records for one source number. setupViews sets the toolbar title and reads
 * the "sourcenum" extra. requestData builds a paging query from that number and hands it to
 * UserInfoModel.getLiuLan together with a LiuLanLogCallback that holds this activity.
 * appendRecords passes each page of records to the base class's showData. The screen has no view
 * or presenter object, so createView and createPresenter return null.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.UserInfoModel;

import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.ui.listener.LiuLanLogCallback;
import app.consignor.adapter.RecordAdapter;

import java.util.HashMap;
import java.util.List;

import app.listeners.ItemAdapter;
import com.lanbefen.consignor.mvp.model.enty.TongHuaLogBean;

import org.yczbj.ycrefreshviewlib.view.YCRefreshView;

public class LiuLanLogActivity extends BaseDataListActivity {

    /**
     * Set from the intent extras in setupViews and sent as "billno" on every request, so
     * setupViews must run before requestData.
     */
    public String sourceNum;

    @BindView(R.id.layout_data_list_recyclerView)
    public YCRefreshView layout_data_list_recyclerView;
    /**
     * Created lazily on the first request and reused for every later page.
     */
    public UserInfoModel userInfoModel;
    @Override
    public BaseView createView() {
        return null;
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setupViews() {
        TextView tv = toolbarHelper.titleView;
        if (tv != null) {
            tv.setText("浏览记录");
        }
        Bundle bundle = getIntent().getExtras();
        // The activity must be started with extras that hold "sourcenum", because the extras
        // Bundle is used without a null check.
        sourceNum = bundle.getString("sourcenum");
    }

    @Override
    public void afterViewsInitialized() {
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_tonghua_log;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    /**
     * Assigned in createAdapter, which returns the same instance that it stores here.
     */
    public RecordAdapter recordAdapter;

    @Override
    public void requestData(int index, boolean append)
    {
        // For example, index 3 produces page "3" and limit "20", with rows sorted by a.create_time
        // in descending order; the page value is the index passed in, turned into a string.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("billno", sourceNum);
        params.put("order", "desc");
        params.put("page", index + "");
        params.put("limit", "20");
        params.put("sort", "a.create_time");
        if (userInfoModel == null) userInfoModel = new UserInfoModel<>();
        // The append flag and the lifecycle binding are passed through unchanged. The result comes
        // back through LiuLanLogCallback, which is built with this activity.
        userInfoModel.getLiuLan(this,params,append,bindLifecycle(),new LiuLanLogCallback(this));
    }

    @Override
    public ItemAdapter createAdapter() {
        return recordAdapter = new RecordAdapter(this);
    }

    /**
     * Adds one page of records to the list.
     */
    public void appendRecords(List<TongHuaLogBean.RecordsDTO> records) {
        // Display and paging are left to showData in the base class.
        showData(records);
    }
}
