/*
 * Screen for entering a carrier: it fills a CarrierInfo from intent extras or a driver lookup,
 * lets the user pick ID card photos for upload, and leaves the final checks and sending to the
 * binding class's submit handler. initViews prepares region data, the two models and the photo
 * helpers. showCarrierInfo and showDriverInfo push data into the views and copy region and photo
 * fields back into the shared carrierInfo. The submit handler later completes that record and
 * sends it through CarrierModel.
 */
package com.lanbefen.consignor.mvp.ui.activity.carrier;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.entity.UploadPictureInfo;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.CarrierModel;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.enty.CarrierInfo;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;

import app.storage.AppUtils;

import app.picture.select.PictureSelectHelper;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.region.RegionData;
import app.photo.loader.ImageLoaderManager;
import app.ui.dialog.SelectDialog;
import app.upload.PictureUploader;
import app.ui.carrier.listener.CarrierBackPhotoClickListener;
import app.ui.carrier.listener.CarrierFrontPhotoClickListener;
import app.ui.carrier.listener.CarrierPhotoUploadCallback;
import app.ui.carrier.listener.CarrierDriverQueryCallback;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;

import java.util.HashMap;

public class AddCarrierActivity extends BaseActivity {
  @BindView(R.id.activity_add_carrier_leftImageView)
  public ImageView idCardFrontImageView;//身份证正面
  @BindView(R.id.activity_add_carrier_rightImageView)
  public ImageView idCardBackImageView;//身份证反面
  @BindView(R.id.activity_add_carrier_carrierNumberInputItemView)
  public InputItemView carrierNumberInputItemView;//承运商编号
  @BindView(R.id.activity_add_carrier_carrierNameInputItemView)
  public InputItemView carrierNameInputItemView;//承运商名称
  @BindView(R.id.activity_add_carrier_carrierTypeClickItemView)
  public ClickItemView carrierTypeClickItemView;//承运商类型
  @BindView(R.id.activity_add_carrier_idCardNumberInputItemView)
  public InputItemView idCardNumberInputItemView;//身份证号
  @BindView(R.id.activity_add_carrier_contractsInputItemView)
  public InputItemView contractsInputItemView;//联系人
  @BindView(R.id.activity_add_carrier_carrierPhoneInputItemView)
  public InputItemView carrierPhoneInputItemView;//电话
  @BindView(R.id.activity_add_carrier_addressClickItemView)
  public ClickItemView addressClickItemView;//地址

  public CarrierModel carrierModel;
  public DriverModel driverModel;
  /**
   * Record being built; initViews makes sure it is non-null before any click handler runs, because
   * showDriverInfo and the submit handler write into it.
   */
  public CarrierInfo carrierInfo;

  public PictureSelectHelper frontPictureRequest;//身份证正面图片
  public PictureSelectHelper backPictureRequest;//身份证反面图片

  public SelectDialog carrierTypePicker;
  public OptionsPickerView addressPicker;
  /**
   * Result of filling region data in initViews; the address click handler will not open the picker
   * while this is false.
   */
  public boolean dataLoaded;

  @Override
  public int getLayoutId2() {
    return R.layout.activity_add_carrier;
  }

  @Override
  public void initViews() {
    TextView titleView = toolbarHelper.titleView;
    if (titleView != null) {
      titleView.setText("添加承运商");
    }
    // Region lists must be ready before the address picker reads provinces, cities and areas; the
    // returned flag is kept for that check.
    this.dataLoaded = RegionData.RegionDataHolder.instance.fillRegions(0);
    this.driverModel = new DriverModel();
    this.carrierModel = new CarrierModel();

    Bundle bundle = getIntent().getExtras();

    // Extras are optional: with none, the screen starts from an empty CarrierInfo.
    if (bundle != null && !bundle.isEmpty()) {
      DriverInfo driverInfo = bundle.getParcelable("driverInfo");
      if (driverInfo != null) {
        // A driver without an id cannot be queried, so a toast reports the failure and the model
        // is not called.
        if (!TextUtils.isEmpty(driverInfo.id)) {
          HashMap<String, String> params = new HashMap<>();
          params.put("id", driverInfo.id);
          // The query is keyed only by the driver id, and the callback is given this activity.
          driverModel.driverInfoModel(this, params, true, bindLifecycle(), new CarrierDriverQueryCallback(this));
        } else {
          AppUtils.showToast("获取司机信息失败");
        }
      }
      // When both driverInfo and carrierInfo extras are present, the carrier is displayed here as
      // well.
      this.carrierInfo = bundle.getParcelable("carrierInfo");
      if (this.carrierInfo != null) {
        showCarrierInfo(carrierInfo);
      }
    }

    // Fallback so later writes into carrierInfo never hit null, whether the extras were missing or
    // carried no carrier.
    if (this.carrierInfo == null) {
      this.carrierInfo = new CarrierInfo();
    }

    // The front and back photos each get their own helper with cropping enabled, and the click
    // listeners receive the activity.
    this.frontPictureRequest = new PictureSelectHelper();
    this.frontPictureRequest.enableCrop = true;
    this.backPictureRequest = new PictureSelectHelper();
    this.backPictureRequest.enableCrop = true;
    this.idCardFrontImageView.setOnClickListener(new CarrierFrontPhotoClickListener(this));
    this.idCardBackImageView.setOnClickListener(new CarrierBackPhotoClickListener(this));
  }

  /**
   * Maps carrier fields onto a DriverInfo so one display routine serves both sources, e.g.
   * carrierno becomes driverno and idcard becomes driveridcard; phone, contact and type are not
   * carried over.
   */
  public void showCarrierInfo(CarrierInfo carrierInfo) {
    DriverInfo driverInfo = new DriverInfo();
    driverInfo.idcardtphoto = carrierInfo.idcardtphoto;
    driverInfo.idcardfphoto = carrierInfo.idcardfphoto;
    driverInfo.driverno = carrierInfo.carrierno;
    driverInfo.drivername = carrierInfo.carriername;
    driverInfo.driveridcard = carrierInfo.idcard;
    driverInfo.driverprovince = carrierInfo.carrierprovince;
    driverInfo.drivercity = carrierInfo.carriercity;
    driverInfo.drivercounty = carrierInfo.carriercounty;
    driverInfo.areacode = carrierInfo.areacode;
    showDriverInfo(driverInfo);
  }

  /**
   * Static form that forwards to the instance showDriverInfo of the given activity.
   */
  public static void showDriverInfo(AddCarrierActivity activity, DriverInfo driverInfo) {
    activity.showDriverInfo(driverInfo);
  }

  /**
   * Shows both photos, the number, the name, the ID number and a space-joined address (province A,
   * city B, county C gives "A B C"). It then copies the region, area code and both photo URLs into
   * carrierInfo so they are submitted with it; carrierInfo must already be non-null.
   */
  public final void showDriverInfo(DriverInfo driverInfo) {
    loadImage(idCardFrontImageView, driverInfo.idcardtphoto);
    loadImage(idCardBackImageView, driverInfo.idcardfphoto);
    carrierNumberInputItemView.setContent(driverInfo.driverno);
    carrierNameInputItemView.setContent(driverInfo.drivername);
    idCardNumberInputItemView.setContent(driverInfo.driveridcard);

    addressClickItemView.setContent(driverInfo.driverprovince + " " + driverInfo.drivercity + " " + driverInfo.drivercounty);

    this.carrierInfo.carrierprovince = driverInfo.driverprovince;
    this.carrierInfo.carriercity = driverInfo.drivercity;
    this.carrierInfo.carriercounty = driverInfo.drivercounty;
    this.carrierInfo.areacode = driverInfo.areacode;
    this.carrierInfo.idcardtphoto = driverInfo.idcardtphoto;
    this.carrierInfo.idcardfphoto = driverInfo.idcardfphoto;
  }

  public final void loadImage(ImageView imageView, String url) {
    ImageLoaderManager.getInstance().loader.load(imageView, url);
  }

  /**
   * Uploads the picture at path under the module name "driver"; uploadPhotoType is passed to the
   * upload callback together with the activity.
   */
  public static void uploadPicture(AddCarrierActivity activity, final String path, final int uploadPhotoType) {
    UploadPictureInfo uploadPictureInfo = new UploadPictureInfo();
    uploadPictureInfo.pictureModule = "driver";
    uploadPictureInfo.picturePath = path;
    new PictureUploader(new CarrierPhotoUploadCallback(activity, uploadPhotoType)).upload(activity, uploadPictureInfo);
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
