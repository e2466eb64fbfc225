/*
 * Binds five StatisticsInfoView widgets from a view hierarchy onto fields of a
 * StatisticsDataActivity, and later clears them. The constructor looks up each widget by its
 * resource id and type. unbind drops the activity reference and nulls those same five fields, so
 * it must follow construction and may run only once per binding.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.widget.StatisticsInfoView;

import butterknife.internal.Utils;

public class StatisticsDataActivity_ViewBinding implements Unbinder {

	public StatisticsDataActivity target;

	public StatisticsDataActivity_ViewBinding(StatisticsDataActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails when the id is absent from source or the view is not a
		// StatisticsInfoView; the quoted field name is the text used to describe that failure.
		target.todayTJOrderStatisticsInfoView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_data_todayTJOrderStatisticsInfoView, "field 'todayTJOrderStatisticsInfoView'", StatisticsInfoView.class);
		target.todayHBOrderStatisticsInfoView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_data_todayHBOrderStatisticsInfoView, "field 'todayHBOrderStatisticsInfoView'", StatisticsInfoView.class);
		target.allOrderStatisticsInfoView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_data_allOrderStatisticsInfoView, "field 'allOrderStatisticsInfoView'", StatisticsInfoView.class);
		target.driverAndCarStatisticsInfoView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_data_driverAndCarStatisticsInfoView, "field 'driverAndCarStatisticsInfoView'", StatisticsInfoView.class);
		target.todayDriverAndCarStatisticsInfoView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_data_todayDriverAndCarStatisticsInfoView, "field 'todayDriverAndCarStatisticsInfoView'", StatisticsInfoView.class);
	}

	@Override
	public void unbind() {
		// The activity is held in a local so its fields can still be cleared after this.target is
		// set to null.
		StatisticsDataActivity target = this.target;
		// A second unbind finds target already null and throws here instead of clearing the fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.todayTJOrderStatisticsInfoView = null;
		target.todayHBOrderStatisticsInfoView = null;
		target.allOrderStatisticsInfoView = null;
		target.driverAndCarStatisticsInfoView = null;
		target.todayDriverAndCarStatisticsInfoView = null;
	}
}
