/*
 * Shows the approval process nodes of one contract as a vertical list. initViews reads the
 * Parcelable contractInfo from the intent extras and sets up LiuChengAdapter with
 * LiuChengItemClickListener for row taps. It then requests the node list by contract number, and
 * LiuChengListCallback receives the result.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.adapter.LiuChengAdapter;

import java.util.HashMap;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

public class LiuChengJieDianActivity extends BaseActivity {

    @BindView(R.id.rl_liucheng)
    public RecyclerView rl_liucheng;
    public LiuChengAdapter adapter;
    public ContractInfo contractInfo;

    public UserInfoModel userInfoModel;
    /**
     * This is the contract number sent in the list request. It stays "" when no extras are passed.
     */
    public String contractNo = "";

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_liucheng_jiedian;
    }

    @Override
    public void initViews() {
        TextView textView = toolbarHelper.titleView;
        if (textView != null) {
            textView.setText("流程显示");
        }
        this.userInfoModel = new UserInfoModel<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {
            // Non-empty extras must carry contractInfo under this key, because the next line reads
            // its contractno without checking for null.
            this.contractInfo = (ContractInfo) extras.getParcelable("contractInfo");
            this.contractNo = this.contractInfo.contractno;
        }
        this.adapter = new LiuChengAdapter(this);
        this.adapter.onItemClickListener = new LiuChengItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The value 1 is LinearLayoutManager.VERTICAL, so the nodes stack top to bottom.
        linearLayoutManager.setOrientation(1);
        this.rl_liucheng.setLayoutManager(linearLayoutManager);
        this.rl_liucheng.setAdapter(this.adapter);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("contractno", this.contractNo);
        // The request is sent only after the adapter is attached, so the callback can fill a list
        // that is already on screen.
        this.userInfoModel.getLiuChengList(this, hashMap, true, bindLifecycle(), new LiuChengListCallback(this));
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }
}
