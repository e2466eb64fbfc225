/*
 * Settings screen with two push switches and a role tab. initViews reads each switch state from
 * UserPrefs, shows the matching on or off icon, hides the role tab, and hands click handling to
 * listener classes that receive this activity. The two boolean fields hold the states read at
 * start-up. The switch images show those states only as they were when initViews ran.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.storage.UserPrefs;
import app.ui.listener.PersonalPushSwitchClickListener;
import app.ui.listener.PushSwitchClickListener;
import app.ui.listener.RoleTabSwitchListener;

public class SettingActivity extends BaseActivity {

	//是否开启推送
	public boolean isOpenPush;
	//是否开启个人订单推送
	public boolean isOpenPersonalPush;

	//推送的线性布局
	@BindView(R.id.activity_setting_pushSwitchLinearLayout)
	public LinearLayout mPushSwitchLinearLayout;
	//推送的图片
	@BindView(R.id.activity_setting_pushSwitchImageView)
	public ImageView mPushSwitchImageView;

	//个人订单推送的线性布局
	@BindView(R.id.activity_setting_personalPushSwitchLinearLayout)
	public LinearLayout mPersonalPushSwitchLinearLayout;
	//个人订单推送的图片
	@BindView(R.id.activity_setting_personalPushSwitchImageView)
	public ImageView mPersonalPushSwitchImageView;

	// 身份切换
	@BindView(R.id.activity_setting_roleTabSwitchView)
	public TabSwitchView mRoleTabSwitchView;


	@Override
	public int getLayoutId2() {
		return R.layout.activity_setting;
	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public EmptyViewProvider createFragment() {
		return null;
	}

	@Override
	public BaseView createView() {
		return null;
	}

	@Override
	public void initViews() {
		if(toolbarHelper.titleView != null){
			toolbarHelper.titleView.setText("设置");
		}

		//设置开关
		isOpenPush = UserPrefs.InstanceHolder.instance.preferences.getBoolean("pushStatus", true);
		// A missing pushStatus key counts as on, while a missing personalPushStatus key, read
		// below, counts as off.
		if (isOpenPush) {//打开
			mPushSwitchImageView.setBackgroundResource(R.mipmap.icon_switch_on);
		} else {
			mPushSwitchImageView.setBackgroundResource(R.mipmap.icon_switch_off);
		}

		isOpenPersonalPush = UserPrefs.InstanceHolder.instance.preferences.getBoolean("personalPushStatus", false);
		if(isOpenPersonalPush){
			mPersonalPushSwitchImageView.setBackgroundResource(R.mipmap.icon_switch_on);
		} else {
			mPersonalPushSwitchImageView.setBackgroundResource(R.mipmap.icon_switch_off);
		}

		// The role tab is hidden here, although a tab listener is still attached to it below.
		mRoleTabSwitchView.setVisibility(View.GONE);

		//设置监听
		mPushSwitchLinearLayout.setOnClickListener(new PushSwitchClickListener(this));
		mPersonalPushSwitchLinearLayout.setOnClickListener(new PersonalPushSwitchClickListener(this));
		mRoleTabSwitchView.setOnTabCheckedChangeListener(new RoleTabSwitchListener(this));

	}
}
