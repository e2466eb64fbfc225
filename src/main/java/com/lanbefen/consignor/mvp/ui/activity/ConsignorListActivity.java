/*
 * Lets the user switch to another consignor chosen from a list passed in the intent extras.
 * initViews reads the list under "consignorList" and sets up a vertical RecyclerView with
 * ConsignorAdapter and a 1dp divider. It fills the adapter only when the list has entries, then
 * installs an item click listener. A tap looks up the adapter's data at that position and passes
 * its useId to changeConsignorInfo. That method sends the id through a new UserInfoModel with
 * ConsignorListCallback.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;


import lib.recycler.base.decoration.DividerDecoration;

import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;

import app.ui.listener.ConsignorListCallback;
import app.consignor.adapter.ConsignorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import app.storage.AppUtils;
import app.listeners.ItemAdapter;

public class ConsignorListActivity extends BaseActivity {
    @BindView(R.id.activity_consignor_list_recyclerView)
    public RecyclerView mRecyclerView;


    /**
     * Replaced with a new instance on every switch request.
     */
    public UserInfoModel userInfoModel;
    public ConsignorAdapter adapter;
    /**
     * Null when the intent has no extras or an empty bundle; in that case the adapter is never
     * given data.
     */
    public ArrayList<ConsignorInfo> consignorList;


    /**
     * 返回需要Fragment集合参数，
     */
    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }


    /**
     * 如果没有Presenter，返回null
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 如果没有View， 返回null
     */
    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * 返回布局id
     */
    @Override
    public int getLayoutId2() {
        return R.layout.activity_consignor_list;
    }

    @Override
    public void initViews() {
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText("切换货权");
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (!bundle.isEmpty()) {
                consignorList = bundle.getParcelableArrayList("consignorList");
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ConsignorAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // The divider is 1dp converted to pixels and drawn in the colorLineGray resource colour.
        RecyclerView.ItemDecoration lineDecoration = new DividerDecoration(this, 0, AppUtils.dpToPx(1.0F), getResources().getColor(R.color.colorLineGray));
        mRecyclerView.addItemDecoration(lineDecoration);

        // A null or empty list skips setData, so the adapter keeps whatever data it started with.
        if (consignorList != null && consignorList.size() > 0) {
            adapter.setData(consignorList);
        }
        adapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's current data, not consignorList directly.
                ArrayList<ConsignorInfo> arrayList = (ArrayList<ConsignorInfo>) adapter.getData();
                Object object = arrayList.get(position);
                // A null entry or one that is not a ConsignorInfo is ignored, and no request is
                // made for it.
                if (object != null && object instanceof ConsignorInfo) {
                    ConsignorInfo consignorInfo = (ConsignorInfo) object;
                    changeConsignorInfo(consignorInfo.useId);
                }
            }
        };

    }

    /**
     * 切换货权
     */
    private void changeConsignorInfo(String userId) {
        userInfoModel = new UserInfoModel();
        HashMap<String, String> headParams = new HashMap<>();
        // The selected consignor's id is the only entry, under the key "userId".
        headParams.put("userId", userId);
        userInfoModel.consignorInfoModel(this, headParams, true, bindLifecycle(), new ConsignorListCallback(this));
    }
}
