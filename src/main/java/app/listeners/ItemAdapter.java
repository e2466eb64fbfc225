/*
 * Base RecyclerView adapter that keeps one list of items and builds holders through a chain of
 * factory methods. Each bind wires click listeners before calling the holder's bindData. Row
 * clicks go to up to three listeners and child-view clicks to up to three, each read at click
 * time. The getters and mutators are aliases over the same items list, and every mutation calls
 * notifyDataSetChanged.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.widget.recycler.holder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 列表 Adapter 基类：持有数据列表，创建并绑定 ItemViewHolder，分发条目点击和子控件点击
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    /** 条目点击（位置） */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** 条目点击（被点的条目视图或子控件、位置） */
    public interface OnItemViewClickListener {
        void onItemClick(View view, int position);
    }

    /** 条目内子控件点击（子控件、位置） */
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    public Context context;
    /** 数据列表；子类以 items 或 mData 读取，二者是同一个列表 */
    public final List<T> items = new ArrayList<>();
    public final List<T> mData = items;
    /**
     * Only its size is used here: itemClickListener gets the adapter position minus this count.
     */
    public final List<View> headerViews = new ArrayList<>();

    public OnItemClickListener onItemClickListener;
    /**
     * Unlike onItemClickListener, this gets the position with the header count subtracted.
     */
    public OnItemClickListener itemClickListener;
    public OnItemViewClickListener onItemViewClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public OnItemChildClickListener itemChildClickListener;

    public ItemAdapter(Context context) {
        this.context = context;
    }

    /** 按 viewType 创建条目的 holder；子类覆写 createHolder、onCreateItemHolder 或 createItemHolder 之一 */
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    public ItemViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Last link in the factory chain; if a subclass overrides none of the three methods, null
     * reaches onCreateViewHolder.
     */
    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public int getViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        // bindPosition records the position at bind time, while the click handlers read
        // getAdapterPosition, which stays current after items move.
        holder.bindPosition = position;
        // The listeners are read at click time, so ones set after binding still take effect. A
        // holder that handles its own row clicks (the time picker's lists) keeps its listener.
        if (!holder.itemView.hasOnClickListeners()) holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a row, so the click is dropped.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(pos);
            }
            if (itemClickListener != null) {
                // With two header views, a tap at adapter position 5 reports 3 here, while
                // onItemClickListener gets 5.
                itemClickListener.onItemClick(pos - headerViews.size());
            }
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onItemClick(v, pos);
            }
        });
        // Child listeners are set again on every bind, replacing those from an earlier row; ids
        // not found in this row's layout are skipped.
        for (int id : holder.childClickIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(v, pos);
                }
                if (itemChildClickListener != null) {
                    itemChildClickListener.onItemChildClick(v, pos);
                }
                // onItemViewClickListener hears both row and child clicks; the View argument tells
                // them apart.
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onItemClick(v, pos);
                }
            });
        }
        // bindData runs last, after the listeners are wired, so a holder can still replace them
        // while binding.
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getData() {
        return items;
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getItemsList() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }

    public int getDataSize() {
        return items.size();
    }

    public int getDataCount() {
        return items.size();
    }

    public T get(int position) {
        return items.get(position);
    }

    /** 替换全部数据并刷新 */
    public void setData(List<? extends T> data) {
        // Clearing comes before copying, so null leaves an empty list, and passing this adapter's
        // own list clears it and copies nothing.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** 在末尾追加数据并刷新 */
    public void addData(List<? extends T> data) {
        // null adds nothing but still refreshes the whole list.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Removes by index and refreshes the whole list; an index outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** 替换全部数据并刷新（同 setData） */
    public void setItems(List<? extends T> data) {
        setData(data);
    }

    /** 数据条数（同 getDataSize） */
    public int getSize() {
        return items.size();
    }

    /** 在末尾追加数据并刷新（同 addData） */
    public void addAll(List<? extends T> data) {
        addData(data);
    }
}
