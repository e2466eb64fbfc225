/*
 * Binds the Baidu MapView with id layout_map_view_bd_mapView onto a VehicleLocationActivity's
 * mMapView. On unbind it drops the activity reference and nulls that field, and a second unbind
 * throws IllegalStateException.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.lanbefen.consignor.R;

import butterknife.internal.Utils;

public class VehicleLocationActivity_ViewBinding implements Unbinder {

	public VehicleLocationActivity target;

	public VehicleLocationActivity_ViewBinding(VehicleLocationActivity target, View source) {
		this.target = target;

		target.mMapView = Utils.findRequiredViewAsType(source, R.id.layout_map_view_bd_mapView, "field 'mMapView'", MapView.class);
	}

	@Override
	public void unbind() {
		VehicleLocationActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMapView = null;
	}
}
