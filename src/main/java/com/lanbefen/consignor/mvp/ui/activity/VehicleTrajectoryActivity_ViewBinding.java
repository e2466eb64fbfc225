/*
 * Binds the Baidu MapView with id layout_map_view_bd_mapView onto a VehicleTrajectoryActivity's
 * mMapView. On unbind it drops the activity reference and nulls that field, and a second unbind
 * throws IllegalStateException.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.lanbefen.consignor.R;

import butterknife.internal.Utils;

public class VehicleTrajectoryActivity_ViewBinding implements Unbinder {

	public VehicleTrajectoryActivity target;

	public VehicleTrajectoryActivity_ViewBinding(VehicleTrajectoryActivity target, View source) {
		this.target = target;

		target.mMapView = Utils.findRequiredViewAsType(source, R.id.layout_map_view_bd_mapView, "field 'mMapView'", MapView.class);
	}

	@Override
	public void unbind() {
		VehicleTrajectoryActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMapView = null;
	}
}
