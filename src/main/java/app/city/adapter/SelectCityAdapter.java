package app.city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrario.common.entity.region.RegionInfo;

import app.resource.IdResources;
import app.resource.LayoutIds;

public class SelectCityAdapter extends k.d.a.d.e_2<RegionInfo> {
    public int selectedPosition;

    public SelectCityAdapter(Context context) {
        super(context);
    }

    @Override
    public k.d.a.e.a a(ViewGroup parent, int viewType) {
        return new SelectCityViewHolder(parent, LayoutIds.item_select_city);
    }

    public class SelectCityViewHolder extends k.d.a.e.a<RegionInfo> {

        public TextView labelView;

        public View lineView;

        public SelectCityViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            labelView = (TextView) b(IdResources.item_select_city_textView);
            lineView = b(IdResources.item_select_city_lineView);
        }

        @Override
        public void a(RegionInfo data) {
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

            if (selectedPosition == b()) {
                lineView.setVisibility(View.VISIBLE);
            } else {
                lineView.setVisibility(View.GONE);
            }
        }
    }

}
