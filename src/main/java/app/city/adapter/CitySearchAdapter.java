/*
 * Binds a list of RegionInfo search results to rows of the item_city_search layout.
 * OnCreateViewHolder gives each row a CitySearchViewHolder, which looks up its text view once and
 * then, on every bind, shows the region's label.
 */
package app.city.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrario.common.entity.region.RegionInfo;

import app.resource.IdResources;
import app.resource.LayoutIds;

import org.yczbj.ycrefreshviewlib.adapter.RecyclerArrayAdapter;
import org.yczbj.ycrefreshviewlib.holder.BaseViewHolder;

public class CitySearchAdapter extends RecyclerArrayAdapter<RegionInfo> {

    public CitySearchAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CitySearchViewHolder(parent, LayoutIds.item_city_search);
    }

    public class CitySearchViewHolder extends BaseViewHolder<RegionInfo> {

        public TextView cityTextView;

        public CitySearchViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Looked up once per holder, so a recycled row rebinds without searching its view tree
            // again.
            cityTextView = getView(IdResources.item_city_search_textView);
        }

        @Override
        public void setData(RegionInfo data) {
            cityTextView.setText(data.label);
        }
    }

}
