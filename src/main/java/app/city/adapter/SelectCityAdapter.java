/*
 * Binds RegionInfo rows, each a label plus a line view. The line shows only on the row whose data
 * position equals selectedPosition. For regions at level "1", "2" or "3", a row with a label shows
 * it in the selected state, and a row without one is cleared and unselected.
 */
package app.city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrario.common.entity.region.RegionInfo;

import app.resource.IdResources;
import app.resource.LayoutIds;

import org.yczbj.ycrefreshviewlib.adapter.RecyclerArrayAdapter;
import org.yczbj.ycrefreshviewlib.holder.BaseViewHolder;

public class SelectCityAdapter extends RecyclerArrayAdapter<RegionInfo> {
    /**
     * Read only when a row is bound, so after changing it the adapter must be notified before the
     * line moves; it starts at 0, which marks the first row.
     */
    public int selectedPosition;

    public SelectCityAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectCityViewHolder(parent, LayoutIds.item_select_city);
    }

    public class SelectCityViewHolder extends BaseViewHolder<RegionInfo> {

        public TextView labelView;

        public View lineView;

        public SelectCityViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            labelView = getView(IdResources.item_select_city_textView);
            lineView = getView(IdResources.item_select_city_lineView);
        }

        @Override
        public void setData(RegionInfo data) {
            // A level other than "1", "2" or "3" leaves the label view with whatever text and
            // selected state it had before.
            if (data.level.equals("1")) {
                if (!TextUtils.isEmpty(data.label)) {
                    labelView.setText(data.label);
                    labelView.setSelected(true);
                } else {
                    labelView.setText("");
                    labelView.setSelected(false);
                }
            } else if (data.level.equals("2")) {
                if (!TextUtils.isEmpty(data.label)) {
                    labelView.setText(data.label);
                    labelView.setSelected(true);
                } else {
                    labelView.setText("");
                    labelView.setSelected(false);
                }
            } else if (data.level.equals("3")) {
                if (!TextUtils.isEmpty(data.label)) {
                    labelView.setText(data.label);
                    labelView.setSelected(true);
                } else {
                    labelView.setText("");
                    labelView.setSelected(false);
                }
            }

            // Every bind sets the line to VISIBLE or GONE, so a recycled holder never keeps the
            // previous row's line.
            if (selectedPosition == getDataPosition()) {
                lineView.setVisibility(View.VISIBLE);
            } else {
                lineView.setVisibility(View.GONE);
            }
        }
    }

}
