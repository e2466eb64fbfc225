package app.ui.carrier.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.model.enty.CarrierInfo;
import com.lanbefen.consignor.mvp.ui.activity.carrier.AddCarrierActivity;

import app.region.RegionData;
import g.r.d.p.h.b.r.e_2;

public class CarrierAddressSelectListener implements e_2 {

  public final AddCarrierActivity activity;

  public CarrierAddressSelectListener(AddCarrierActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean a(View v, int provinceIndex, int cityIndex, int areaIndex) {
    RegionData regionData = null;
    String provinceName = regionData.provider.provinceList.get(provinceIndex).name;
    String cityName = regionData.provider.getCity(provinceIndex, cityIndex).name;
    String areaName = regionData.provider.getArea(provinceIndex, cityIndex, areaIndex).name;
    String areaCode = regionData.provider.getArea(provinceIndex, cityIndex, areaIndex).code;
    String content = provinceName + "" + cityName + "" + areaName;
    activity.addressClickItemView.setContent(content);
    CarrierInfo carrierInfo = activity.carrierInfo;
    carrierInfo.carrierprovince = provinceName;
    carrierInfo.carriercity = cityName;
    carrierInfo.carriercounty = areaName;
    carrierInfo.areacode = areaCode;
    return false;
  }
}
