/*
 * Shows a region picker and returns the chosen province, city and district to the caller as an
 * activity result. initViews reads the "type" extra into resultCode, and that value is then passed
 * to setResult as the result code. The picker callback fills one SourcePathInfo, builds a display
 * address joined by full-width commas, and finishes the activity. When no city code was set, the
 * province code is used in its place.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.fenrario.common.entity.region.AreaInfo;
import com.fenrario.common.entity.region.CityInfo;
import com.fenrario.common.entity.region.ProvinceInfo;
import com.fenrario.common.widget.PlaceSelectView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

public class SelectSourcePathActivity extends BaseActivity {

	@BindView(R.id.activity_select_source_path_placeSelectView)
	public PlaceSelectView mPlaceSelectView;

	public SourcePathInfo sourcePathInfo;
	/**
	 * Stays 0 when no extras are passed, so the result then carries code 0.
	 */
	public int resultCode;

	@Override
	public int getLayoutId2() {
		return R.layout.activity_select_source_path;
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
	public String getSubtitle() {
		return "选择地址";
	}

	@Override
	public void initViews() {
		sourcePathInfo = new SourcePathInfo();
		Bundle extras = getIntent().getExtras();
		if (extras != null && !extras.isEmpty()) {
			resultCode = extras.getInt("type");
		}
		mPlaceSelectView.setOnPlaceConditionSelectListener(new PlaceSelectView.OnPlaceConditionSelectListener() {
			@Override
			public void onRegionSelected(ProvinceInfo province, CityInfo city, AreaInfo area) {
				StringBuilder addressBuilder = new StringBuilder();
				addressBuilder.append(province.name);
				// The city is added only when an area object exists and the city name is not
				// empty.
				if (area != null && !TextUtils.isEmpty(city.name)) {
					addressBuilder.append("，");
					addressBuilder.append(city.name);
					sourcePathInfo.placecity = city.name;
					sourcePathInfo.placecitycode = city.code;
				}
				// The area entry "全市" is left out. For example, province P, city C and area "全市"
				// give "P，C" with no county.
				if (area != null && !TextUtils.isEmpty(area.name) && !area.name.equals("全市")) {
					addressBuilder.append("，");
					addressBuilder.append(area.name);
					sourcePathInfo.placecounty = area.name;
				}
				sourcePathInfo.address = addressBuilder.toString();
				sourcePathInfo.placeprovince = province.name;
				// Fallback: if only a province was chosen, its code is returned as placecitycode.
				if (TextUtils.isEmpty(sourcePathInfo.placecitycode)) {
					sourcePathInfo.placecitycode = province.code;
				}
				Intent intent = new Intent();
				intent.putExtra("pathInfo", sourcePathInfo);
				setResult(resultCode, intent);
				finish();
			}

			@Override
			public void onRegionNameSelected(String province, String city, String area) {
			}
		});
	}
}
