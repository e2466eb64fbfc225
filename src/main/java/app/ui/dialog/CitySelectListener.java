/*
 * Handles a tap in the city list of a PlaceSelectView. It records the city, refills areaAdapter
 * with that city's areas from RegionData, and writes the city into slot 1 of the breadcrumb
 * placeAdapter. The areas are looked up by currentIndex, the province position stored by
 * ProvinceSelectListener. That index is shifted down by one when selectType is 1, matching the
 * leading entry the province list has in that mode. With selectType 2, the first city entry
 * reports the selection at once instead of loading areas.
 */
package app.ui.dialog;

import android.view.View;

import app.region.RegionData;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder.OnItemClickListener;

import com.fenrario.common.entity.region.AreaInfo;
import com.fenrario.common.entity.region.CityInfo;
import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.PlaceSelectView;

import app.resource.ListHelper;

import java.util.List;

public  class CitySelectListener implements OnItemClickListener {
    public final PlaceSelectView placeSelectView;

    public CitySelectListener(final PlaceSelectView placeSelectView)
    {
        this.placeSelectView = placeSelectView;
    }

    @Override
    public void onItemClick(View view, Object o, int position)
    {
        CityInfo info = (CityInfo)o;

        if(position<=placeSelectView.cityAdapter.getItemCount())
        {
            if(placeSelectView.cityAdapter.selectPosition(position))
            {
                placeSelectView.cityName = placeSelectView.cityAdapter.getSelectedText();
                placeSelectView.selectedCity =info;
            }
            // Moving the breadcrumb focus to index 2 points the view at the area step.
            placeSelectView.placeAdapter.selectedPosition=2;
            // Clearing first means the area list only ever holds the areas of the city just
            // tapped.
            placeSelectView.areaAdapter.items.clear();



            List<AreaInfo>  areaInfoList= null;



            // Example: with selectType 1, a province tapped at position 3 gives currentIndex 3, so
            // areas.get(2) is read; with selectType 2 the same tap reads areas.get(3).
            if(placeSelectView.selectType==1)
            {
                // areas is indexed first by province and then by city, so the inner get uses the
                // city position unchanged.
                areaInfoList =RegionData.RegionDataHolder.instance.areas.get(placeSelectView.currentIndex-1).get(position);
            }else
            {
                areaInfoList =RegionData.RegionDataHolder.instance.areas.get(placeSelectView.currentIndex).get(position);
            }
            if(placeSelectView.selectType==2)
            {
                // In selectType 2 the first city entry ends the selection; selectedArea and
                // areaName are whatever earlier taps left them.
                if(position==0)
                {
                    if(placeSelectView.placeConditionListener!=null)
                    {
                        placeSelectView.placeConditionListener.onRegionSelected(placeSelectView.selectedProvince,placeSelectView.selectedCity,placeSelectView.selectedArea);
                        placeSelectView.placeConditionListener.onRegionNameSelected(placeSelectView.provinceName,placeSelectView.cityName,placeSelectView.areaName);
                        ListHelper.log(new StringBuilder().append("province-").append(placeSelectView.provinceName).append("-city-")
                                .append(placeSelectView.cityName).append("-area-"),placeSelectView.areaName,"");
                    }
                }else
                {
                    // A null or empty area list leaves areaAdapter empty after the clear above.
                    if(areaInfoList!=null&&areaInfoList.size()>0)
                    {
                        placeSelectView.areaAdapter.items.addAll(areaInfoList);
                    }
                }
            }else
            {
                if(areaInfoList!=null&&areaInfoList.size()>0)
                {
                    placeSelectView.areaAdapter.items.addAll(areaInfoList);
                }
            }

            placeSelectView.areaAdapter.notifyDataSetChanged();
            PlaceSelectView.resetSelection(placeSelectView);
            // Slot 1 of placeAdapter holds the city. Its label and code are replaced even when
            // selectPosition returned false.
            RegionInfo placeInfo=placeSelectView.placeAdapter.getAllData().get(1);
            placeInfo.label=info.name;
            placeInfo.code=info.code;
            placeSelectView.placeAdapter.notifyDataSetChanged();
        }
    }
}
