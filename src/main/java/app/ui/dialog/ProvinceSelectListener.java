/*
 * Handles a tap in the province list of a PlaceSelectView. It records the province and stores its
 * position in currentIndex for the city listener. It writes the province into slot 0 of the
 * breadcrumb placeAdapter, reloads the city list from RegionData and blanks the city and area
 * labels. With selectType 1, position 0 is an extra leading entry: choosing it reports the
 * province alone to placeConditionListener, and every other position maps to cities.get(position -
 * 1).
 */
package app.ui.dialog;

import android.view.View;

import app.region.RegionData;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder.OnItemClickListener;

import com.fenrario.common.entity.region.CityInfo;
import com.fenrario.common.entity.region.ProvinceInfo;
import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.PlaceSelectView;

import java.util.List;

public  class ProvinceSelectListener implements OnItemClickListener
{
    public final PlaceSelectView placeSelectView;

    public ProvinceSelectListener(PlaceSelectView selectView)
    {
        this.placeSelectView = selectView;
    }

    @Override
    public void onItemClick(View view, Object o, int position)
    {
        ProvinceInfo info = (ProvinceInfo)o;

        if(position<=placeSelectView.provinceAdapter.getItemCount())
        {
            if(placeSelectView.provinceAdapter.selectPosition(position))
            {
                placeSelectView.provinceName = placeSelectView.provinceAdapter.getSelectedText();
                placeSelectView.selectedProvince =info;
            }
            // currentIndex is stored unshifted; CitySelectListener subtracts one itself when
            // selectType is 1.
            placeSelectView.currentIndex=position;
            // Moves the breadcrumb focus to the city step.
            placeSelectView.placeAdapter.selectedPosition=1;
            RegionInfo placeInfo=placeSelectView.placeAdapter.getAllData().get(0);
            placeInfo.label=info.name;
            placeInfo.code=info.code;
            placeSelectView.placeAdapter.notifyDataSetChanged();
            placeSelectView.cityAdapter.items.clear();


            if(placeSelectView.selectType==1)
            {
                if(position==0)
                {
                    if(placeSelectView.placeConditionListener!=null)
                    {
                        //只选择了省，市和县都未选，回调给调用方
                        placeSelectView.placeConditionListener.onRegionSelected(placeSelectView.selectedProvince,null,null);
                        // All names are reported as empty strings, while onRegionSelected still
                        // receives selectedProvince with null city and area.
                        placeSelectView.placeConditionListener.onRegionNameSelected("","","");
                    }
                }else
                {
                    // Example: with selectType 1, a tap at position 4 loads cities.get(3).
                    List<CityInfo> cityInfoList =RegionData.RegionDataHolder.instance.cities.get(position-1);
                    placeSelectView.cityAdapter.items.addAll(cityInfoList);
                }
            }else
            {
                // Without the leading entry, the list position matches the RegionData index
                // directly.
                List<CityInfo> cityInfoList =RegionData.RegionDataHolder.instance.cities.get(position);
                placeSelectView.cityAdapter.items.addAll(cityInfoList);
            }


            placeSelectView.cityAdapter.notifyDataSetChanged();
            placeSelectView.cityAdapter.selectPosition(-1);
            // Only the labels of the city and area slots are blanked. Their codes, and
            // selectedCity, selectedArea, cityName and areaName, keep the values from earlier
            // taps.
            RegionInfo cityInfo=placeSelectView.placeAdapter.getAllData().get(1);
            cityInfo.label="";
            RegionInfo andInfo=placeSelectView.placeAdapter.getAllData().get(2);
            andInfo.label="";
            PlaceSelectView.resetSelection(placeSelectView);
            // Clearing the areas means no list from the previous province remains once a new city
            // is tapped.
            placeSelectView.areaAdapter.items.clear();

        }
    }
}
