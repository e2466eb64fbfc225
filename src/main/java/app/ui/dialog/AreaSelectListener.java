/*
 * Handles a tap in the area list of a PlaceSelectView. It records the chosen area and its name,
 * and blanks the name when it is "全市". It writes the area into slot 2 of the breadcrumb
 * placeAdapter and reports province, city and area to placeConditionListener. The province and
 * city values it reports are whatever ProvinceSelectListener and CitySelectListener left on the
 * same view.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder.OnItemClickListener;

import com.fenrario.common.entity.region.AreaInfo;
import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.PlaceSelectView;

import app.resource.ListHelper;

public  class AreaSelectListener implements OnItemClickListener

{
    public final PlaceSelectView placeSelectView;

    public AreaSelectListener(final PlaceSelectView placeSelectView)
    {
        this.placeSelectView = placeSelectView;
    }

    @Override
    public void onItemClick(View view, Object o, int position)
    {
        AreaInfo info = (AreaInfo)o;

        if(position<=placeSelectView.areaAdapter.getItemCount())
        {
            // selectedArea and areaName change only when selectPosition returns true; otherwise
            // the earlier values stay and are still reported below.
            if(placeSelectView.areaAdapter.selectPosition(position))
            {
                placeSelectView.areaName = placeSelectView.areaAdapter.getSelectedText();
                placeSelectView.selectedArea=info;
            }

            // "全市" becomes an empty name, so callers receive "" as the area name when that entry
            // is picked, while selectedArea still holds the tapped item.
            if(!TextUtils.isEmpty(placeSelectView.areaName)&&placeSelectView.areaName.equals("全市"))
            {
                placeSelectView.areaName="";
            }

            // Index 2 of placeAdapter is the area slot; slots 0 and 1 are filled by the province
            // and city listeners. The label and code come from the tapped item even when
            // selectPosition returned false.
            RegionInfo placeInfo=placeSelectView.placeAdapter.getAllData().get(2);
            placeInfo.label=info.name;
            placeInfo.code=info.code;
            placeSelectView.placeAdapter.notifyDataSetChanged();



            if(placeSelectView.placeConditionListener!=null)
            {

                //省，市和县都选了，回调给调用方
                placeSelectView.placeConditionListener.onRegionSelected(placeSelectView.selectedProvince,placeSelectView.selectedCity,placeSelectView.selectedArea);
                placeSelectView.placeConditionListener.onRegionNameSelected(placeSelectView.provinceName,placeSelectView.cityName,placeSelectView.areaName);
                ListHelper.log(new StringBuilder().append("province-").append(placeSelectView.provinceName).append("-city-")
                        .append(placeSelectView.cityName).append("-area-"),placeSelectView.areaName,"");
            }
        }
    }
}
