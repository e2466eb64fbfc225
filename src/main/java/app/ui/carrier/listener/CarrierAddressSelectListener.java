/*
 * Applies a province, city and area chosen in a three-level picker to the add carrier form. It
 * looks up the names and the area code in the shared RegionData instance, shows the combined names
 * on the address item, and writes each part and the area code into the activity's CarrierInfo.
 */
package app.ui.carrier.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.model.enty.CarrierInfo;
import com.lanbefen.consignor.mvp.ui.activity.carrier.AddCarrierActivity;

import app.region.RegionData;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class CarrierAddressSelectListener implements OnOptionsSelectListener {

  public final AddCarrierActivity activity;

  public CarrierAddressSelectListener(AddCarrierActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onOptionsSelect(View v, int provinceIndex, int cityIndex, int areaIndex) {
    RegionData regionData = RegionData.RegionDataHolder.instance;
    // The picker's indices are used directly against RegionData's lists, so they must match the
    // lists the picker was built from.
    String provinceName = regionData.provinces.get(provinceIndex).name;
    String cityName = regionData.getCity(provinceIndex, cityIndex).name;
    String areaName = regionData.getArea(provinceIndex, cityIndex, areaIndex).name;
    String areaCode = regionData.getArea(provinceIndex, cityIndex, areaIndex).code;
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
