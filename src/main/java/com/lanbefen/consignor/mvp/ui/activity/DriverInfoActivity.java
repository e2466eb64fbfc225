/*
 * Shows a read-only profile of the driver assigned to the order passed in as "orderInfo".
 * initViews sets up a two-column grid of document pictures, then asks OrderModel for the driver by
 * id. On success it fills the labelled text views and hands four picture entries to the adapter.
 * Tapping a picture opens it in a PictureDialog, or shows a tip when that entry has no image id.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.photo.PictureDialog;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.picture.select.PictureAdapter;
import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.listeners.ItemAdapter;


public class DriverInfoActivity extends BaseActivity {

	@BindView(R.id.activity_driver_info_nameTextView)
	public TextView mNameTextView;

	@BindView(R.id.activity_driver_info_plateNumberTextView)
	public TextView mPlateNumber;

	@BindView(R.id.activity_driver_info_integralTextView)
	public TextView mIntegralTextView;

	@BindView(R.id.activity_driver_info_phoneTextView)
	public TextView mPhoneTextView;

	@BindView(R.id.activity_driver_info_ownedCarrierTextView)
	public TextView mOwnedCarrierTextView;

	@BindView(R.id.activity_driver_info_settlementCarrierTextView)
	public TextView mSettlementCarrierTextView;

	@BindView(R.id.activity_driver_info_addressTextView)
	public TextView mAddressTextView;

	@BindView(R.id.activity_driver_info_drivingYearTextView)
	public TextView mDrivingYearTextView;

	@BindView(R.id.activity_driver_info_drivingTypeTextView)
	public TextView mDrivingTypeTextView;

	@BindView(R.id.activity_driver_info_qualificationNumberTypeTextView)
	public TextView mQualificationNumberTypeTextView;

	@BindView(R.id.activity_driver_info_issueLicenseAuthorityTypeTextView)
	public TextView mIssueLicenseAuthorityTypeTextView;

	@BindView(R.id.activity_driver_info_drivingNumberTypeTextView)
	public TextView mDrivingNumberTypeTextView;

	@BindView(R.id.activity_driver_info_drivingDateTypeTextView)
	public TextView mDrivingDateTypeTextView;

	@BindView(R.id.activity_driver_info_idCardDateTypeTextView)
	public TextView mIdCardDateTypeTextView;

	@BindView(R.id.activity_driver_info_qualificationDateTypeTextView)
	public TextView mQualificationDateTypeTextView;

	@BindView(R.id.auth_recycler_view)
	public RecyclerView recyclerView;

	/**
	 * Both are created in initViews and used only by the request and the grid set up there.
	 */
	public OrderModel orderModel;
	public PictureAdapter pictureAdapter;

	@Override
	public int getLayoutId2() {
		return R.layout.activity_driver_info;
	}

	@Override
	public String getSubtitle() {
		return "司机信息";
	}

	@Override
	public void initViews() {
		orderModel = new OrderModel<>();
		pictureAdapter = new PictureAdapter(this);

		// Two columns lay the four document entries out as two rows of two.
		GridLayoutManager chipsLayoutManager = new GridLayoutManager(this, 2);
		recyclerView.setLayoutManager(chipsLayoutManager);
		recyclerView.setAdapter(pictureAdapter);

		pictureAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				DisplayPictureInfo info = pictureAdapter.getData().get(position);
				// An entry is made for each of the four documents even when the driver lacks one,
				// so an empty image id reaches this branch and shows only the tip.
				if (!TextUtils.isEmpty(info.imageId)) {
					PictureDialog dialog = new PictureDialog(DriverInfoActivity.this);
					// The dialog gets the single image id of the tapped entry.
					dialog.imageUrls = info.imageId;
					dialog.show();
				} else {
					AppUtils.showToastRes(R.string.tip_without_upload_picture);
				}
			}
		};

		// With no extras, nothing is requested and no message appears. The failure toast below
		// covers only extras that hold no order or an order without a driver id.
		Bundle arguments = getIntent().getExtras();
		if (arguments != null && !arguments.isEmpty()) {
			OrderInfo orderInfo = arguments.getParcelable("orderInfo");
			if (null != orderInfo && !TextUtils.isEmpty(orderInfo.driverid)) {
				String driverId = orderInfo.driverid;
				HashMap params = new HashMap();
				// The driver is looked up by the order's driverid, sent under the key "id".
				params.put("id", driverId);
				orderModel.driverInfoModel(this, params, true, bindLifecycle(), new ResultCallback() {
					@Override
					public void onSuccess(Object result) {
						CommonResponse response = (CommonResponse) result;
						// 20000 is the success code here. Any other code shows the server message
						// and leaves the fields unfilled.
						if (response.getCode() == 20000) {
							DriverInfo driverInfo = (DriverInfo) response.getData();
							// A null payload leaves every view unfilled. Each field is written
							// after its label, and the settlement target is always shown as
							// personal, whatever the data holds. The address joins province, city,
							// county and detail with no separator, so a null part appears as
							// "null" through Java string concatenation.
							if (null != driverInfo) {
								// 姓名
								mNameTextView.setText("姓名：" + driverInfo.drivername);
								// 车牌号
								mPlateNumber.setText("车牌号：" + driverInfo.defaultvehiclenum);
								// 信誉值
								mIntegralTextView.setText(driverInfo.creditscore);
								// 联系方式
								mPhoneTextView.setText("联系方式：" + driverInfo.drivertel);
								// 所属承运商
								if (!TextUtils.isEmpty(driverInfo.carriername)) {
									// A driver without a carrier name is shown as belonging to an
									// individual (个人).
									mOwnedCarrierTextView.setText("所属承运商：" + driverInfo.carriername);
								} else {
									mOwnedCarrierTextView.setText("所属承运商：个人");
								}
								// 结算对象
								mSettlementCarrierTextView.setText("结算对象：个人");
								// 地址
								mAddressTextView.setText(driverInfo.driverprovince + driverInfo.drivercity + driverInfo.drivercounty + driverInfo.orderplacedetails);
								// 驾龄
								mDrivingYearTextView.setText("驾龄：" + driverInfo.driverage);
								// 准驾车型
								mDrivingTypeTextView.setText("准驾类型：" + driverInfo.transporttypename);
								// 从业资格证号
								mQualificationNumberTypeTextView.setText("从业资格证号：" + driverInfo.qualificationnumber);
								// 驾驶证发证机关
								mIssueLicenseAuthorityTypeTextView.setText("驾驶证发证机关：" + driverInfo.issuingorganizations);
								// 驾驶证号码
								mDrivingNumberTypeTextView.setText("驾驶证号码：" + driverInfo.driverlicensenumber);
								// 驾驶证有效期
								mDrivingDateTypeTextView.setText("驾驶证有效期：" + driverInfo.validperiodfrom + "--" + driverInfo.driverlicenseendtime);
								// 身份证有效期
								mIdCardDateTypeTextView.setText("身份证有效期：" + driverInfo.idcardendtime);
								// 从业资格证有效期
								mQualificationDateTypeTextView.setText("从业资格证有效期：" + driverInfo.qualificationendtime);
								// 显示图片
								List<DisplayPictureInfo> displayPictures = new ArrayList<>();
								// The grid shows entries in the order they are added:
								// idcardtphoto, idcardfphoto, driverlicense, then qualification.
								DisplayPictureInfo pictureInfo1 = new DisplayPictureInfo();
								pictureInfo1.imageId = driverInfo.idcardtphoto;
								displayPictures.add(pictureInfo1);

								DisplayPictureInfo pictureInfo2 = new DisplayPictureInfo();
								pictureInfo2.imageId = driverInfo.idcardfphoto;
								displayPictures.add(pictureInfo2);

								DisplayPictureInfo pictureInfo3 = new DisplayPictureInfo();
								pictureInfo3.imageId = driverInfo.driverlicense;
								displayPictures.add(pictureInfo3);

								DisplayPictureInfo pictureInfo4 = new DisplayPictureInfo();
								pictureInfo4.imageId = driverInfo.qualification;
								displayPictures.add(pictureInfo4);

								// The new list replaces whatever the adapter held.
								pictureAdapter.setDataList(displayPictures);
							}
						} else {
							AppUtils.showToast(response.getMsg());
						}
					}

					@Override
					public void onError(ApiError.ApiException e) {
						// A failed request only shows the error message; no field is filled.
						AppUtils.showToast(e.message);
					}
				});
			} else {
				AppUtils.showToast("获取司机信息失败");
			}
		}
	}

	/**
	 * No fragment, presenter or view is supplied; the screen calls OrderModel directly.
	 */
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
