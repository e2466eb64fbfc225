/*
 * Shows items as tag rows from one layout and marks each tag's text view selected or not. setItems
 * replaces the content and clears the paging flags.
 */
package app.city.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.picture.config.SelectItem;
import app.resource.IdResources;
import app.resource.LayoutIds;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class FlexboxSelectAdapter<T> extends BaseRecyclerAdapter<T> {
    /** 数据列表（即 mData） */
    public final List<T> items = mData;
    public int keepOpen = 0;
    public SparseBooleanArray selectedStates = new SparseBooleanArray();
    public boolean hasMore;
    public boolean refreshing;
    // 是否可多选
    public boolean singleSelect;

    @Override
    public int getItemLayoutId(int position) {
        return LayoutIds.adapter_flexbox_layout_item;
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, T data) {
        RecyclerViewHolder it = holder;
        int textViewId = IdResources.tv_tag;
        // A null item shows an empty tag rather than failing.
        String text = data == null ? "" : data instanceof SelectItem ? ((SelectItem) data).getSelectItemText() : data.toString();
        View view = it.findView(textViewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }

        // With singleSelect set, each position reads its own flag from selectedStates, so several
        // tags can be on at once; otherwise only the row at mSelectPosition is.
        if (singleSelect) {
            it.select(IdResources.tv_tag, selectedStates.get(position));
        } else {
            it.select(IdResources.tv_tag, mSelectPosition == position);
        }
    }

    public void setItems(List<T> items) {
        // The list is refilled in place, so the items field, bound to this list when the adapter
        // was built, still sees the new data.
        this.mData.clear();
        this.mData.addAll(items);
        notifyDataSetChanged();
        refreshing = false;
        hasMore = false;
    }

}
