/*
 * Handles a tap on a search result in CitySearchView: it records the region, writes its label into
 * the input, empties and hides the result list, then notifies the select listener if one is set.
 */
package base.common.core.widget.city;

import android.view.View;

import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;

import org.yczbj.ycrefreshviewlib.inter.OnItemClickListener;

/**
 * 点选搜索结果中的城市：填入输入框，收起列表，通知选择监听
 */
public class AdapterItemClickListener implements OnItemClickListener {
    public final CitySearchView view;

    public AdapterItemClickListener(CitySearchView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(int position) {
        RegionInfo region = view.adapter.getItem(position);
        // A null item leaves the view untouched.
        if (region == null) {
            return;
        }
        view.currentRegion = region;
        view.inputItemView.setContent(region.label);
        view.adapter.clear();
        view.recyclerView.setVisibility(View.GONE);
        if (view.selectListener != null) {
            view.selectListener.onCitySelected(region);
        }
    }
}
