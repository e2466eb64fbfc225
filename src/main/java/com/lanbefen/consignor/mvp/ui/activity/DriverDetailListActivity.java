/*
 * Lets the user look up a driver by phone number and hands the tapped driver back to the caller. A
 * refresh from the list base, or the search button wired in the view binding, reads the search box
 * into searchPhone and checks it with isValidPhone. queryDriverList then asks DriverModel for
 * drivers and shows only those whose phone equals the search text, always as a single page.
 * Tapping a row returns the name, phone and default plate number with result code 1002 and closes
 * the screen.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.resource.util.SearchKeyValidator;
import app.consignor.adapter.DriverDetailAdapter;
import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listeners.ItemAdapter;

public class DriverDetailListActivity extends BaseDataListActivity {

	@BindView(R.id.layout_search_editText)
	public AutoCompleteTextView searchEditText;

	public String searchPhone;

	@Override
	public int getLayoutId2() {
		return R.layout.activity_driver_detail_list;
	}

	@Override
	public void setupViews() {
		TextView titleTextView = toolbarHelper.titleView;
		if (titleTextView != null) {
			titleTextView.setText("司机明细");
		}
		searchEditText.setHint("请输入司机手机号");
	}

	@Override
	public void afterViewsInitialized() {
		adapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Tapping a row whose driver has no phone number does nothing.
				DriverInfo driverInfo = (DriverInfo) adapter.getData().get(position);
				if (null != driverInfo && !TextUtils.isEmpty(driverInfo.drivertel)) {
					Intent intent = new Intent();
					intent.putExtra("name", driverInfo.drivername);
					intent.putExtra("phone", driverInfo.drivertel);
					intent.putExtra("vehicleNumber", driverInfo.defaultvehiclenum);
					setResult(1002, intent);
					finish();
				}
			}
		};
	}

	@Override
	public ItemAdapter createAdapter() {
		return new DriverDetailAdapter(this);
	}

	@Override
	public void requestData(int page, boolean isRefresh) {
		// The page argument is not used; every search yields one page.
		this.searchPhone = searchEditText.getText().toString();
		if (isValidPhone(this.searchPhone)) {
			queryDriverList(this.searchPhone, isRefresh);
		} else {
			// Stopping the refresh keeps the indicator from running on when no request is sent.
			stopRefresh();
		}
	}

	/**
	 * An empty search shows the empty view with no toast. Non-empty text that fails the
	 * phone-number check shows a toast and leaves the list as it was. Both cases return false, so
	 * no query is made.
	 */
	public final boolean isValidPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			showEmpty();
			return false;
		} else {
			if (SearchKeyValidator.isPhoneNumber(searchPhone)) {
				return true;
			} else {
				AppUtils.showToast("请输入正确的手机号");
				return false;
			}
		}
	}

	public DriverModel driverModel;

	public void queryDriverList(final String searchPhone, boolean isRefresh) {
		HashMap params = new HashMap();
		params.put("drivertel", searchPhone);
		// Created on the first query and reused for later ones.
		if (driverModel == null) {
			driverModel = new DriverModel<>();
		}
		driverModel.assignDriverListModel(this, params, isRefresh, bindLifecycle(), new ResultCallback() {
			@Override
			public void onSuccess(Object result) {
				CommonResponse response = (CommonResponse) result;
				// A reply that arrives after the screen is finishing or destroyed is dropped, so
				// no views are touched.
				if (!(isFinishing() || isDestroyed())) {
					if (response.getCode() == 20000) {
						List children = (List) response.getData();
						List<DriverInfo> temp = new ArrayList<>();
						if (children != null && children.size() > 0) {
							currentPage = totalPages = 1;
							for (DriverInfo driverInfo : (List<DriverInfo>) children) {
								// Only exact matches are kept. Searching "13800000000" drops any
								// returned driver whose number differs in even one digit.
								if (searchPhone.equals(driverInfo.drivertel)) {
									temp.add(driverInfo);
								}
							}

							if (temp.size() > 0) {
								showData(temp);
							} else {
								showEmpty();
							}
						} else {
							showEmpty();
						}
					} else {
						//获取司机信息失败
						AppUtils.showToast(response.getMsg());
					}
				}
			}

			@Override
			public void onError(ApiError.ApiException e) {
				// On a request error the list keeps whatever it showed before.
				AppUtils.showToast(e.message);
			}
		});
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
}
