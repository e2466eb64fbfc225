/*
 * Base holder for list rows: builds the row from a layout id or accepts a ready view, looks up
 * children, records child ids whose clicks should be reported, and routes binding through
 * bindData, then bind, then setData, where setData does nothing by default.
 */
package common.widget.recycler.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表条目的 ViewHolder 基类：按布局 id 创建条目视图，提供视图查找、子控件点击登记和数据绑定
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    /** 已登记点击的子控件 id，由 ItemAdapter 在绑定时设置监听 */
    public final List<Integer> childClickIds = new ArrayList<>();
    /** 最近一次绑定的数据位置 */
    public int bindPosition = RecyclerView.NO_POSITION;

    public ItemViewHolder(ViewGroup parent, int layoutId) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * findView, findViewById and getView all perform the same lookup.
     */
    public <T extends View> T findView(int id) {
        return getView(id);
    }

    public <T extends View> T findViewById(int id) {
        return getView(id);
    }

    public int getBindPosition() {
        return bindPosition;
    }

    /** 登记点击后回调 ItemAdapter.onItemChildClickListener 的子控件 */
    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            // Duplicate ids are skipped, so registering an id twice keeps a single entry.
            if (!childClickIds.contains(id)) {
                childClickIds.add(id);
            }
        }
    }

    /**
     * These add-click variants all delegate to addChildClickViewIds.
     */
    public void addClickView(int... ids) {
        addChildClickViewIds(ids);
    }

    public void addClickId(int... ids) {
        addChildClickViewIds(ids);
    }

    public void addChildClick(int... ids) {
        addChildClickViewIds(ids);
    }

    public void addOnClickListener(int... ids) {
        addChildClickViewIds(ids);
    }

    /** 绑定一条数据；子类覆写 bindData、bind 或 setData 之一 */
    public void bindData(Object data) {
        bind(data);
    }

    public void bind(Object data) {
        setData(data);
    }

    public void setData(Object data) {
    }
}
