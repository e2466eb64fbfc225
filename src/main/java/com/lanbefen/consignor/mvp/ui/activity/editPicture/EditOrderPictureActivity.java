/*
 * Shows an order's four stored picture kinds in a two-column, read-only grid, previews each one on
 * tap, and keeps place and time fields whose live text becomes the two watermark lines. initViews
 * creates the order model and a reverse geocoder, then loads the order named by the intent's
 * dispatchNo extra. The response rebuilds the grid and, on the first load only, fills time and
 * place. The place can also arrive as a result from another screen, or from reverseGeocode, whose
 * LatLng input toLatLng can build from coordinate strings. The geocoder lives from initViews until
 * onDestroy releases it.
 */
package com.lanbefen.consignor.mvp.ui.activity.editPicture;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bm.library.PhotoView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.fenrario.common.CommonResponse;
import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.fenrario.common.widget.itemView.SettingItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailPictureInfo;
import com.lanbefen.consignor.mvp.ui.activity.OrderUploadPictureActivity;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.photo.PictureDialog;
import app.util.CoordinateUtil;
import app.editpicture.listeners.EditOrderCancelListener;
import app.editpicture.listeners.EditOrderConfirmListener;
import app.editpicture.listeners.OrderTabSwitchListener;
import app.picture.select.PictureAdapter;
import app.resource.ListHelper;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listeners.ItemAdapter.OnItemClickListener;

public class EditOrderPictureActivity extends OrderUploadPictureActivity {

    /**
     * Tab changes go to an OrderTabSwitchListener that is given this activity.
     */
    @BindView(R.id.activity_order_loading_typeTabSwitchView)
    public TabSwitchView mTypeTabSwitchView;

    @BindView(R.id.activity_order_loading_timeSettingItemView)
    public SettingItemView mTimeSettingItemView;

    @BindView(R.id.activity_order_loading_placeInputItemView)
    public InputItemView mPlaceInputItemView;

    @BindView(R.id.activity_order_loading_vehicleImageRecyclerView)
    public RecyclerView mVehicleImageRecyclerView;

    @BindView(R.id.activity_order_loading_weightInputItemView)
    public InputItemView mWeightInputItemView;

    @BindView(R.id.activity_order_loading_tradWeightInputItemView)
    public InputItemView mTradWeightInputItemView;

    @BindView(R.id.activity_order_loading_recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.activity_order_loading_imageView)
    public PhotoView mImageView;

    /**
     * Holds the four-entry picture grid; it is separate from mRecyclerView, which is returned as
     * the primary upload list.
     */
    @BindView(R.id.item_detail_picture_recyclerView)
    public RecyclerView mPictureRecyclerView;

    public String pictureType = "1";

    public PictureAdapter pictureAdapter;

    /**
     * A new dialog is built on every grid tap, so this field holds only the latest preview.
     */
    public PictureDialog previewDialog;

    public TimePickerView timePickerDialog;

    public OrderModel orderModel;

    /**
     * Created by initGeocoder and released in onDestroy; reverseGeocode needs it set, so it only
     * works after initViews.
     */
    public GeoCoder geoCoder;

    /**
     * Non-cancelable dialog: back and outside touches are ignored, and each button's listener
     * receives this activity.
     */
    public static void showResultDialog(EditOrderPictureActivity editOrderPictureActivity) {
        new MaterialDialog.Builder(editOrderPictureActivity)
                .title("提示")
                .content("装货成功")
                .positiveText("查看")
                .onPositive(new EditOrderConfirmListener(editOrderPictureActivity))
                .negativeText("返回")
                .onNegative(new EditOrderCancelListener(editOrderPictureActivity))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();
    }

    @Nullable
    @Override
    public RecyclerView getPictureRecyclerView() {
        // Unlike the base edit screen, this layout supplies both a primary list and the vehicle
        // list as the other list.
        return mRecyclerView;
    }

    @Override
    public RecyclerView getOtherPictureRecyclerView() {
        return mVehicleImageRecyclerView;
    }

    @Override
    public String getWatermarkFirstLine() {
        // Reads the field text at call time, so typed, returned or geocoded places all show in
        // later watermarks.
        return mPlaceInputItemView.getContent();
    }

    @Override
    public String getWatermarkSecondLine() {
        return mTimeSettingItemView.getContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The place is used only when request code 0 comes back with result code 1 and a non-empty
        // place extra; any other result leaves the field untouched.
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null && !extras.isEmpty()) {
                        String place = extras.getString("place");
                        if (!TextUtils.isEmpty(place)) {
                            mPlaceInputItemView.setContent(place);
                            // Moves the cursor to the end of the new text, e.g. a 7-character
                            // place puts the selection at 7.
                            mPlaceInputItemView.getEditTextView().setSelection(place.length());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initViews has created the geocoder.
        if (geoCoder != null) {
            geoCoder.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void initViews() {
        super.initViews();

        TextView actionTextView = toolbarHelper.subtitleView;
        // If the toolbar has no subtitle view, the action label is simply not shown.
        if (actionTextView != null) {
            actionTextView.setText("修改图片");
        }

        orderModel = new OrderModel<>();

        // Created before the order load, so the geocoder exists however early the response
        // returns.
        initGeocoder();

        Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {
            String dispatchNo = extras.getString("dispatchNo");
            loadOrderInfo(dispatchNo);
        }

        pictureAdapter = new PictureAdapter(this);
        // The grid only displays and previews; editing is turned off and there are two columns.
        pictureAdapter.editable = false;
        GridLayoutManager manager1 = new GridLayoutManager(this, 2);
        mPictureRecyclerView.setLayoutManager(manager1);
        mPictureRecyclerView.setAdapter(pictureAdapter);

        pictureAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<DisplayPictureInfo> list = pictureAdapter.getData();
                DisplayPictureInfo pictureInfo = list.get(position);
                // An entry with an empty id string shows a toast. Otherwise the raw, unsplit id
                // string goes to a preview dialog that offers save buttons.
                if (!TextUtils.isEmpty(pictureInfo.imageId)) {
                    previewDialog = new PictureDialog(EditOrderPictureActivity.this);
                    previewDialog.showSaveButtons = true;
                    previewDialog.imageUrls = pictureInfo.imageId;
                    previewDialog.show();
                } else {
                    AppUtils.showToast("暂无相关图片");
                }
            }
        };

        mTypeTabSwitchView.setOnTabCheckedChangeListener(new OrderTabSwitchListener(this));
    }

    private void initGeocoder() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null result or any error code other than NO_ERROR shows a toast and leaves the
                // place field as it was.
                if (result == null ||
                        result.error != SearchResult.ERRORNO.NO_ERROR) {
                    AppUtils.showToast("抱歉，未找到结果");
                    return;
                }

                String address = result.getAddress();
                String sematicDescription = result.getSematicDescription();

                // Address and semantic description are joined when either is non-empty; if both
                // are empty, the current place text stays.
                if (!TextUtils.isEmpty(address)
                        || !TextUtils.isEmpty(sematicDescription)) {
                    String place =
                            ListHelper.concat(address, sematicDescription);
                    mPlaceInputItemView.setContent(place);
                }

            }
        });
    }

    public final void loadOrderInfo(String dispatchNo) {
        // No request is sent for an empty dispatch number.
        if (!TextUtils.isEmpty(dispatchNo)) {
            HashMap params = ListHelper.mapOf("dispatchno", dispatchNo);
            orderModel.orderSourceInfoModel(this, params, true, bindLifecycle(), new ResultCallback() {
                @Override
                public void onSuccess(Object tResult) {
                    CommonResponse<OrderInfo> commonResponse = (CommonResponse<OrderInfo>) tResult;
                    // Only code 20000 counts as success; any other code only shows the server
                    // message.
                    if (commonResponse.getCode() == 20000) {
                        orderInfo = commonResponse.getData();

                        // Time and place are copied from the order only while dispatchNo is still
                        // empty, that is, before the first successful load, so a reload keeps the
                        // user's edits.
                        if (TextUtils.isEmpty(EditOrderPictureActivity.this.dispatchNo)) {
                            mTimeSettingItemView.setContent(orderInfo.trantime);
                            mPlaceInputItemView.setContent(orderInfo.tranplace);
                        }

                        EditOrderPictureActivity.this.dispatchNo = orderInfo.dispatchno;

                        // Clears the grid before the rebuilt list is set.
                        pictureAdapter.clear();

                        // DetailPictureInfo serves only as a holder for the list handed to the
                        // adapter.
                        DetailPictureInfo pictureInfo = new DetailPictureInfo();
                        pictureInfo.list = new ArrayList<>();

                        DisplayPictureInfo pictureInfo1_1 = new DisplayPictureInfo();
                        pictureInfo1_1.title = "装车回单";
                        pictureInfo1_1.imageId = orderInfo.poundimg;

                        // Each addAndCreate call receives the entry just filled and returns the
                        // next one. The order is poundimg, recepitbill, loadingimg, unloadimg.
                        DisplayPictureInfo pictureInfo1_2 = ListHelper.addAndCreate(pictureInfo.list,
                                pictureInfo1_1);
                        pictureInfo1_2.title = "卸车回单";
                        pictureInfo1_2.imageId = orderInfo.recepitbill;

                        DisplayPictureInfo pictureInfo2_1 = ListHelper.addAndCreate(pictureInfo.list,
                                pictureInfo1_2);
                        pictureInfo2_1.title = "装车车辆";
                        pictureInfo2_1.imageId = orderInfo.loadingimg;

                        DisplayPictureInfo pictureInfo2_2 = ListHelper.addAndCreate(pictureInfo.list,
                                pictureInfo2_1);
                        pictureInfo2_2.title = "卸车车辆";
                        pictureInfo2_2.imageId = orderInfo.unloadimg;

                        // The last entry is not passed to another addAndCreate call, so it is
                        // added here directly.
                        pictureInfo.list.add(pictureInfo2_2);

                        pictureAdapter.setData(pictureInfo.list);
                    } else {
                        AppUtils.showToast(commonResponse.getMsg());
                    }
                }

                @Override
                public void onError(ApiError.ApiException apiException) {
                    AppUtils.showToast(apiException.message);
                }
            });
        }
    }

    @Nullable
    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Nullable
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Nullable
    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_edit_order_picture;
    }

    /**
     * Returns null unless both strings are non-empty. Text that is not a number makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    public final LatLng toLatLng(String lat, String lon) {
        LatLng latLng = null;
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            BigDecimal latitudeBigDecimal = new BigDecimal(lat);
            BigDecimal longitudeBigDecimal = new BigDecimal(lon);
            String latitude = latitudeBigDecimal.toString();
            String longitude = longitudeBigDecimal.toString();

            double latValue = AppUtils.parseDoubleOrZero(latitude);
            double lonValue = AppUtils.parseDoubleOrZero(longitude);

            // Values are scaled only when longitude compares above 200 and latitude above 80. For
            // example, lon "68340000" and lat "13500000" become 113.9 and 22.5, which are passed
            // to CoordinateUtil longitude first. Lon "113.9" with lat "22.5" is used as is.
            if (AppUtils.compareNumbers(longitude, "200") == 1
                    && AppUtils.compareNumbers(latitude, "80") == 1) {
                LatLng standardLatLng =
                        CoordinateUtil.wgs84ToGcj02(lonValue / 600000d, latValue / 600000d);
                latLng = standardLatLng;
                AppUtils.log("", "标准经纬度");
            } else {
                latLng = new LatLng(latValue, lonValue);
                AppUtils.log("", "百度经纬度");
            }
        }

        return latLng;
    }

    /**
     * A null point is ignored. The lookup runs asynchronously and its result arrives in the
     * listener registered by initGeocoder, which writes the place field.
     */
    public final void reverseGeocode(LatLng ptCenter) {
        if (ptCenter == null) {
            return;
        }
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption()
                .location(ptCenter)
                .newVersion(1)
                .radius(200);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }
}
