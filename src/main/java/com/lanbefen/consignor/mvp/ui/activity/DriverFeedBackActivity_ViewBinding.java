/*
 * Binds the feedback form's three views and its commit button. A click reads an optional dispatch
 * number from the launching order, then checks that the content and the contact are filled in. It
 * writes the form, the joined picture ids and the stored user id into the activity's FeedBackInfo.
 * It submits that object through FeedBackModel with a DriverFeedBackCallback. unbind releases
 * every binding and the click listener.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.FeedBackModel;
import com.lanbefen.consignor.mvp.model.enty.FeedBackInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import app.storage.UserPrefs;
import app.ui.listener.DriverFeedBackCallback;
import app.storage.AppUtils;

public class DriverFeedBackActivity_ViewBinding implements Unbinder {
	public DriverFeedBackActivity target;

	public View commitButton;

	public DriverFeedBackActivity_ViewBinding(final DriverFeedBackActivity target, View source) {
		this.target = target;

		View view;
		target.mSuggestEditText = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_suggestEditText, "field 'mSuggestEditText'", MultiLineEditText.class);
		target.mContractInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_contractInputItemView, "field 'mContractInputItemView'", InputItemView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.activity_feed_back_commitButton, "method 'commit'");
		commitButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				Bundle extras = target.getIntent().getExtras();
				String dispatchno = null;
				// A complaint opened from an order is sent with that order's dispatch number.
				if (extras != null && !extras.isEmpty()) {
					// Any non-empty extras are taken to hold an OrderInfo under "orderInfo". A
					// screen opened without extras sends a null dispatch number.
					dispatchno = ((OrderInfo) extras.getParcelable("orderInfo")).dispatchno;
				}
				String content = target.mSuggestEditText.getContentText();
				String contact = target.mContractInputItemView.getContent();
				// Content is checked before contact, so when both are empty only the content toast
				// appears.
				if (TextUtils.isEmpty(content)) {
					AppUtils.showToast("意见内容不能为空");
				} else if (TextUtils.isEmpty(contact)) {
					AppUtils.showToast("联系方式不能为空");
				} else {
					// One FeedBackInfo is kept for the screen, and its fields are overwritten on
					// each commit, so a later commit sends the new values in the same object.
					if (target.feedBackInfo == null) {
						target.feedBackInfo = new FeedBackInfo();
					}
					target.feedBackInfo.content = content;
					String pictureIds = target.joinPictureIds();
					FeedBackInfo feedBackInfo = target.feedBackInfo;
					feedBackInfo.picture = pictureIds;
					// terminal, feedtype and occtype are fixed. Only content, pictures, dispatch number and driver
					// id vary per commit.
					feedBackInfo.terminal = "Android";
					feedBackInfo.feedtype = "1";
					feedBackInfo.occtype = "1";
					feedBackInfo.dispatchno = dispatchno;
					// The driver id is the user id held by the UserPrefs singleton.
					feedBackInfo.driverid = UserPrefs.InstanceHolder.instance.getUserId();
					AppUtils.log("", target.feedBackInfo.toString());
					// Created on the first valid commit and reused afterwards.
					if (target.feedBackModel == null) {
						target.feedBackModel = new FeedBackModel<>();
					}
					target.feedBackModel.feedBackCommitModel(target, target.feedBackInfo, true, target.bindLifecycle(), new DriverFeedBackCallback(target));
				}
			}
		});
	}

	@Override
	public void unbind() {
		DriverFeedBackActivity target = this.target;
		// A second unbind throws, because target was already cleared.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mSuggestEditText = null;
		target.mContractInputItemView = null;
		target.mRecyclerView = null;

		commitButton.setOnClickListener(null);
		commitButton = null;
	}
}
