package app.city.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.picture.config.SelectItem;
import app.resource.IdResources;
import app.resource.LayoutIds;

import g.r.d.m.a.a;
import g.r.d.m.a.b;

import java.util.List;

public class FlexboxSelectAdapter<T> extends a {
    public int keepOpen = 0;
    public SparseBooleanArray selectedStates = new SparseBooleanArray();
    public boolean hasMore;
    public boolean refreshing;
    // 是否可多选
    public boolean singleSelect;

    @Override
    public int a(int position) {
        return LayoutIds.adapter_flexbox_layout_item;
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, int position, Object data) {
        b it = (b) holder;
        int textViewId = IdResources.tv_tag;
        String text = data == null ? "" : data instanceof SelectItem ? ((SelectItem) data).getSelectItemText() : data.toString();
        View view = it.a(textViewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }

        if (singleSelect) {
            it.a(IdResources.tv_tag, selectedStates.get(position));
        } else {
            it.a(IdResources.tv_tag, c == position);
        }
    }

    public void setItems(List<T> items) {
        this.a.clear();
        this.a.addAll(items);
        notifyDataSetChanged();
        refreshing = false;
        hasMore = false;
    }

}
