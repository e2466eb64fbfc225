/*
 * Shows one vehicle's current position on a Baidu map. initViews reads the "plateNumber" extra
 * when extras are present and asks an OrderModel for the vehicle's location, using a
 * VehicleLocationCallback bound to this activity. It then takes the BaiduMap from the bound
 * MapView. The static showLocation centres that map on a point at zoom 10 and adds a vehicle
 * marker there. The pause, resume and destroy overrides forward each lifecycle step to the MapView
 * before the base class handles it.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;

import app.storage.AppUtils;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.listener.VehicleLocationCallback;

import java.util.HashMap;

/**
 * <p>
 * 车辆位置 的界面
 * </p>
 *
 */

public class VehicleLocationActivity extends BaseActivity {

    @BindView(R.id.layout_map_view_bd_mapView)
    public MapView mMapView;

    public OrderModel orderModel;
    /**
     * Set at the end of initViews; showLocation draws on it, so it must be assigned before a
     * location is shown.
     */
    public BaiduMap baiduMap;

    @Override
    public String getSubtitle() {
        return "实时定位";
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vehicle_location;
    }

    @Override
    public void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // Released after the map's own onDestroy, so the activity keeps no reference to a
        // destroyed map view.
        mMapView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void initViews() {

        Bundle extras = getIntent().getExtras();
        // Without extras no request is sent and the map shows no marker.
        if (extras != null && !extras.isEmpty()) {
            String plateNumber = extras.getString("plateNumber");
            HashMap<String, String> params = new HashMap<>();
            // A missing plateNumber is sent as a null vclN value.
            params.put("vclN", plateNumber);
            orderModel = new OrderModel();
            orderModel.vehicleLocationModel(this, params, true, bindLifecycle(), new VehicleLocationCallback(this));
        }

        baiduMap = mMapView.getMap();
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

    //展示位置
    public static void showLocation(VehicleLocationActivity activity, LatLng latLng) {
        // Zoom level 10 is fixed, and each call adds another marker without removing earlier ones.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(latLng, 10);
        activity.baiduMap.setMapStatus(msu);

        OverlayOptions oo = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_vehicle_track_position));
        activity.baiduMap.addOverlay(oo);
    }
}
