/*
 * Lists AMap PoiItemV2 search results, one row per point of interest, with its title above its
 * snippet.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItemV2;
import com.lanbefen.consignor.R;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;

public class PoiAdapter extends ItemAdapter<PoiItemV2> {
    public PoiAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // One view type: every row inflates item_pop_dress.
        return new PoiViewHolder(parent, R.layout.item_pop_dress);
    }

    public class PoiViewHolder extends ItemViewHolder {
        public TextView titleView;
        public TextView snippetView;

        public PoiViewHolder(ViewGroup parent, int id) {
            super(parent, id);
            titleView = getView(R.id.item_text);
            snippetView = getView(R.id.tv_xiangxi);
        }

        @Override
        public void bind(Object data) {
            PoiItemV2 info = (PoiItemV2) data;
            // The title goes to item_text and the snippet to tv_xiangxi. Both are set on every
            // bind, so recycled rows never keep old text.
            titleView.setText(info.getTitle());
            snippetView.setText(info.getSnippet());
        }
    }
}
