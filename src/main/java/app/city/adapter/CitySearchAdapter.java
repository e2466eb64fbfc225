package app.city.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrario.common.entity.region.RegionInfo;

import app.resource.IdResources;
import app.resource.LayoutIds;

public class CitySearchAdapter extends k.d.a.d.e_2<RegionInfo> {

    public CitySearchAdapter(Context context) {
        super(context);
    }

    @Override
    public k.d.a.e.a a(ViewGroup parent, int viewType) {
        return new CitySearchViewHolder(parent, LayoutIds.item_city_search);
    }

    public class CitySearchViewHolder extends k.d.a.e.a<RegionInfo> {

        public TextView cityTextView;

        public CitySearchViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            cityTextView = (TextView) b(IdResources.item_city_search_textView);
        }

        @Override
        public void a(RegionInfo data) {
            cityTextView.setText(data.label);
        }
    }

}
