/*
 * Draws a vehicle's route for one order on a Baidu map. initViews reads an OrderInfo parcel from
 * the intent and picks a query time window from its isstate. It sends the same parameters to two
 * OrderModel requests whose callbacks are bound to this activity, and adds markers at the order's
 * deliver and destination coordinates. drawTrajectory and drawTrajectoryLite turn a TrajectoryInfo
 * list into a polyline, time labels and thinned-out dot markers, then move the camera. The full
 * version is green and adds start and end icons; the lite version is blue and adds neither. Both
 * use buildTimeLabel and need baiduMap from initViews.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.PointDateInfo;
import com.lanbefen.consignor.mvp.model.enty.TrajectoryInfo;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.util.CoordinateUtil;
import app.ui.listener.VehicleTrajectoryCallback;
import app.ui.listener.VehicleTrajectoryCallback2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 车辆轨迹 的界面
 * </p>
 *
 */
public class VehicleTrajectoryActivity extends BaseActivity {

	@BindView(R.id.layout_map_view_bd_mapView)
	public MapView mMapView;

	public OrderInfo orderInfo;
	public OrderModel orderModel;
	public BaiduMap baiduMap;//百度地图对象

	@Override
	public String getSubtitle() {
		return "车辆轨迹";
	}

	@Override
	public int getLayoutId2() {
		return R.layout.activity_vehicle_trajectory;
	}

	@Override
	public void onDestroy() {
		//在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
		mMapView.onDestroy();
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
		// Taken first because the markers below and both static draw methods add their overlays to
		// this map.
		baiduMap = mMapView.getMap();
		orderModel = new OrderModel();

		Bundle extras = getIntent().getExtras();
		if (extras != null && !extras.isEmpty()) {
			orderInfo = extras.getParcelable("orderInfo");

			// Without extras or without an OrderInfo parcel, no request is sent and nothing is
			// drawn.
			if (orderInfo != null) {
				HashMap<String, String> params = new HashMap<>();
				String startTime = "";
				String endTime = "";
				// isstate 7 asks for trantime up to now. isstate 9 and anything above 11 use
				// trantime to recelvetime. Any other value, such as 8, 10 or 11, leaves both times
				// as empty strings.
				if (orderInfo.isstate == 7) {
					startTime = orderInfo.trantime;
					// The current time is formatted with the same pattern the time labels are
					// converted into.
					endTime = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
				} else if (orderInfo.isstate == 9 || orderInfo.isstate > 11) {
					startTime = orderInfo.trantime;
					endTime = orderInfo.recelvetime;
				}
				params.put("dispatchno", orderInfo.dispatchno);
				params.put("vclN", orderInfo.vehiclenum);
				params.put("qryBtm", startTime);//起始时间
				params.put("qryEtm", endTime);//结束时间

				// Both requests share one params map and one time window, each with its own
				// callback class bound to this activity.
				orderModel.vehicleTrajectoryModel(this, params, true, bindLifecycle(), new VehicleTrajectoryCallback(VehicleTrajectoryActivity.this));
				orderModel.getAppTrajectory(this, params, true, bindLifecycle(), new VehicleTrajectoryCallback2(VehicleTrajectoryActivity.this));


				// Any exception while placing the two markers is logged, and it skips whatever
				// marker work remains, including the destination marker if the deliver marker
				// fails.
				try {
					if (orderInfo.deliverlat != null && orderInfo.deliverlon != null  && !TextUtils.isEmpty(orderInfo.deliverlat) && !TextUtils.isEmpty(orderInfo.deliverlon)) {
						double latitude = AppUtils.parseDoubleOrZero(orderInfo.deliverlat);
						double longtitude = AppUtils.parseDoubleOrZero(orderInfo.deliverlon);
						// 定义Maker坐标点
						String computed = CoordinateUtil.bdEncrypt(longtitude, latitude);
						// bdEncrypt takes longitude first and returns text split on a comma: index
						// 0 is read as longitude and index 1 as latitude, while LatLng wants
						// latitude first.
						String[] split = computed.split(",");
						double bdLatitude = AppUtils.parseDoubleOrZero(split[1]);
						double bdLongitude = AppUtils.parseDoubleOrZero(split[0]);
						LatLng point = new LatLng(bdLatitude, bdLongitude);
						MarkerOptions ooA = new MarkerOptions()
								.position(point)
								.icon(BitmapDescriptorFactory.fromResource(R.mipmap.guiji_zhuang));
						// 在地图上添加Marker，并显示
						baiduMap.addOverlay(ooA);
					}

					// The destination marker is built the same way as the deliver marker, only
					// with the guiji_zie icon.
					if (orderInfo.destinationlat != null && orderInfo.destinationlon != null && !TextUtils.isEmpty(orderInfo.destinationlat) && !TextUtils.isEmpty(orderInfo.destinationlon)) {
						double latitude = AppUtils.parseDoubleOrZero(orderInfo.destinationlat);
						double longtitude = AppUtils.parseDoubleOrZero(orderInfo.destinationlon);

						String computed = CoordinateUtil.bdEncrypt(longtitude, latitude);
						String[] split = computed.split(",");
						double bdLatitude = AppUtils.parseDoubleOrZero(split[1]);
						double bdLongitude = AppUtils.parseDoubleOrZero(split[0]);

						// 定义Maker坐标点
						LatLng point = new LatLng(bdLatitude, bdLongitude);
						MarkerOptions ooA = new MarkerOptions()
								.position(point)
								.icon(BitmapDescriptorFactory.fromResource(R.mipmap.guiji_zie));
						// 在地图上添加Marker，并显示
						baiduMap.addOverlay(ooA);
					}
				} catch (Exception E) {
					AppUtils.log("", E.toString());
				}
			}
		}
	}

	/**
	 * 绘制轨迹
	 *
	 * @param activity
	 * @param locationInfoList
	 */
	public static void drawTrajectory(VehicleTrajectoryActivity activity, List<TrajectoryInfo> locationInfoList) {
		try {
			// A null or empty list shows a toast instead of drawing anything.
			if (locationInfoList != null && locationInfoList.size() > 0) {
				//定义一个集合，用于封装坐标点的集合。在绘制多点之间的连线时、
				// 运用这个点的集合来绘制。
				List<LatLng> points = new ArrayList<>();
				List<PointDateInfo> pointDateInfos = new ArrayList<>();
				//转换为百度地图的坐标，并封装到points中
				int size = locationInfoList.size();
				// span thins the timestamped markers. Lists of 50 points or fewer keep every
				// point; longer lists keep every span-th one. For example, 230 points give span 4
				// and markers at indices 0, 4, up to 228, which is 58 in all.
				int span = size > 50 ? size / 50 : 1;
				double latitude;
				double longtitude;
				LatLng latLng;
				for (int i = 0; i < size; i++) {
					TrajectoryInfo trajectoryInfo = locationInfoList.get(i);

					// Raw lat and lon are divided by 600000 before conversion, so a raw 18000000
					// becomes 30.0.
					latitude = AppUtils.parseDoubleOrZero(trajectoryInfo.lat) / 600000;
					longtitude = AppUtils.parseDoubleOrZero(trajectoryInfo.lon) / 600000;

					// wgs84ToGcj02 takes longitude first. Every point goes into the polyline,
					// sampled or not.
					latLng = CoordinateUtil.wgs84ToGcj02(longtitude, latitude);

					points.add(latLng);

					if (i % span == 0) {
						PointDateInfo pointDateInfo = new PointDateInfo();
						pointDateInfo.latLng = latLng;
						pointDateInfo.gtm = trajectoryInfo.gtm;
						pointDateInfos.add(pointDateInfo);
					}
				}

				//创建楼这个路线的Overlay的配置类
				OverlayOptions ooPolyline = new PolylineOptions()
						.width(10)
						.color(activity.getResources().getColor(R.color.colorGreen))
						.points(points);
				//在地图上加载该路线
				activity.baiduMap.addOverlay(ooPolyline);

				//显示起点图标
				OverlayOptions startMarker = new MarkerOptions()
						.position(points.get(0))
						.icon(BitmapDescriptorFactory.fromResource(R.mipmap.guiji_qi));

				// 在地图上添加Marker，并显示
				activity.baiduMap.addOverlay(startMarker);

				//显示起点和终点时间
				TextOptions firstPoint = activity.buildTimeLabel(locationInfoList.get(0).gtm, points.get(0));
				// points holds one entry per input, so index points.size() - 1 is also the last
				// entry of locationInfoList and its timestamp.
				TextOptions lastPoint = activity.buildTimeLabel(locationInfoList.get(points.size() - 1).gtm, points.get(points.size() - 1));
				activity.baiduMap.addOverlay(firstPoint);
				activity.baiduMap.addOverlay(lastPoint);

				// Index 0 always passes i % span == 0, so this list has at least one entry
				// whenever drawing reaches here.
				if (pointDateInfos.size() > 0) {
					int size1 = pointDateInfos.size();
					for (int i = 0; i < size1; i++) {
						OverlayOptions option = new MarkerOptions()
								.position(pointDateInfos.get(i).latLng)
								.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_red_circle));

						activity.baiduMap.addOverlay(option);

						TextOptions textOptions = activity.buildTimeLabel(pointDateInfos.get(i).gtm, pointDateInfos.get(i).latLng);
						activity.baiduMap.addOverlay(textOptions);
					}
				}

				//将标记定位到指定位置
				MapStatusUpdate msu = null;
				// With isstate 9 or more, the camera centres on the middle point at zoom 8; seven
				// points centre on index 3. Otherwise it centres on the last point at zoom 10.
				if (activity.orderInfo != null && activity.orderInfo.isstate >= 9) {
					msu = MapStatusUpdateFactory.newLatLngZoom(points.get(points.size() / 2), 8);
				} else {
					msu = MapStatusUpdateFactory.newLatLngZoom(points.get(points.size() - 1), 10);
				}

				activity.baiduMap.setMapStatus(msu);

				int iconResourceId;
				// The same isstate test picks the icon placed on the last point: guiji_zhong for 9
				// or more, otherwise the vehicle position icon.
				if (activity.orderInfo != null && activity.orderInfo.isstate >= 9) {
					iconResourceId = R.mipmap.guiji_zhong;
				} else {
					iconResourceId = R.mipmap.icon_vehicle_track_position;
				}

				OverlayOptions option = new MarkerOptions()
						.position(points.get(points.size() - 1))
						.icon(BitmapDescriptorFactory.fromResource(iconResourceId));

				activity.baiduMap.addOverlay(option);


			} else {
				AppUtils.showToast("暂无轨迹信息");
			}
		} catch (Exception E) {
			AppUtils.showToast("未找到司机轨迹信息");
		}
	}


	/**
	 * 绘制轨迹
	 *
	 * @param activity
	 * @param locationInfoList
	 */
	public static void drawTrajectoryLite(VehicleTrajectoryActivity activity, List<TrajectoryInfo> locationInfoList) {
		// Uses the same conversion, sampling and camera rules as drawTrajectory, but draws a blue
		// line with no start icon or end icon.
		try {
			if (locationInfoList != null && locationInfoList.size() > 0) {
				//定义一个集合，用于封装坐标点的集合。在绘制多点之间的连线时、
				// 运用这个点的集合来绘制。
				List<LatLng> points = new ArrayList<>();
				List<PointDateInfo> pointDateInfos = new ArrayList<>();
				//转换为百度地图的坐标，并封装到points中
				int size = locationInfoList.size();
				int span = size > 50 ? size / 50 : 1;
				double latitude;
				double longtitude;
				LatLng latLng;
				for (int i = 0; i < size; i++) {
					TrajectoryInfo trajectoryInfo = locationInfoList.get(i);

					latitude = AppUtils.parseDoubleOrZero(trajectoryInfo.lat) / 600000;
					longtitude = AppUtils.parseDoubleOrZero(trajectoryInfo.lon) / 600000;

					latLng = CoordinateUtil.wgs84ToGcj02(longtitude, latitude);

					points.add(latLng);

					if (i % span == 0) {
						PointDateInfo pointDateInfo = new PointDateInfo();
						pointDateInfo.latLng = latLng;
						pointDateInfo.gtm = trajectoryInfo.gtm;
						pointDateInfos.add(pointDateInfo);
					}
				}

				//创建楼这个路线的Overlay的配置类
				OverlayOptions ooPolyline = new PolylineOptions()
						.width(10)
						.color(activity.getResources().getColor(R.color.colorBlue))
						.points(points);
				//在地图上加载该路线
				activity.baiduMap.addOverlay(ooPolyline);


				//显示起点和终点时间
				TextOptions firstPoint = activity.buildTimeLabel(locationInfoList.get(0).gtm, points.get(0));
				// As in drawTrajectory, the last input's timestamp labels the last converted
				// point.
				TextOptions lastPoint = activity.buildTimeLabel(locationInfoList.get(points.size() - 1).gtm, points.get(points.size() - 1));
				activity.baiduMap.addOverlay(firstPoint);
				activity.baiduMap.addOverlay(lastPoint);

				if (pointDateInfos.size() > 0) {
					int size1 = pointDateInfos.size();
					for (int i = 0; i < size1; i++) {
						OverlayOptions option = new MarkerOptions()
								.position(pointDateInfos.get(i).latLng)
								.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_red_circle));

						activity.baiduMap.addOverlay(option);

						TextOptions textOptions = activity.buildTimeLabel(pointDateInfos.get(i).gtm, pointDateInfos.get(i).latLng);
						activity.baiduMap.addOverlay(textOptions);
					}
				}

				//将标记定位到指定位置
				MapStatusUpdate msu = null;
				if (activity.orderInfo != null && activity.orderInfo.isstate >= 9) {
					msu = MapStatusUpdateFactory.newLatLngZoom(points.get(points.size() / 2), 8);
				} else {
					msu = MapStatusUpdateFactory.newLatLngZoom(points.get(points.size() - 1), 10);
				}

				// Both draw methods call setMapStatus, so whichever runs last sets the final
				// camera.
				activity.baiduMap.setMapStatus(msu);

			} else {
				AppUtils.showToast("暂无轨迹信息");
			}
		} catch (Exception E) {
			AppUtils.showToast("未找到司机轨迹信息");
		}
	}

	/**
	 * Converts a time from the yyyyMMdd/HHmmss pattern to yyyy-MM-dd HH:mm:ss and places it as
	 * blue text at size 20 on the given point; the draw methods use it for the start, end and
	 * sampled labels.
	 */
	public final TextOptions buildTimeLabel(String time, LatLng position) {
		return new TextOptions()
				.fontColor(getResources().getColor(R.color.colorBlue))
				.fontSize(20)
				.text(AppUtils.convertDateFormat(time, "yyyyMMdd/HHmmss", "yyyy-MM-dd HH:mm:ss"))
				.position(position);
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
