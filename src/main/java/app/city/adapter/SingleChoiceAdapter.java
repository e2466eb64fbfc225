/*
 * Keeps one selected row among items shown with the item_city layout, using the inherited
 * mSelectPosition. bindData marks a row's text view selected when its position matches.
 * selectPosition moves the selection and redraws, and getSelectedText reads the selected item's
 * text through getDisplayText.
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

/**
 * 描述: 单选适配器
 */
public class SingleChoiceAdapter<T> extends BaseRecyclerAdapter<T> {
    /** 数据列表（即 mData） */
    public final List<T> items = mData;
    public int selectedPosition = 0;

    public SparseBooleanArray checkedStates = new SparseBooleanArray();

    @Override
    public int getItemLayoutId(int position) {
        return LayoutIds.item_city;
    }
    

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, T data) {
        RecyclerViewHolder it = holder;
        int textViewId = IdResources.item_city_textView;
        String cityName = getDisplayText(data);
        View view = it.findView(textViewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(cityName);
        }
        // Only the row at mSelectPosition is selected, so at most one row shows as selected.
        it.select(IdResources.item_city_textView, mSelectPosition == position);
    }

    /**
     * 选择某个位置
     *
     * @param position 位置索引
     * @return 状态是否发生变化
     */
    public boolean selectPosition(int position) {
        if (position == mSelectPosition) {
            return false;
        } else {
            mSelectPosition = position;
            // A full refresh rebinds both the old and the new selected rows.
            notifyDataSetChanged();
            return true;
        }
    }

    /**
     * Shared by bindData and getSelectedText, so a row and the reported selection show the same
     * text for the same item.
     */
    public final String getDisplayText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof SelectItem) {
            return ((SelectItem) item).getSelectItemText();
        } else {
            return item.toString();
        }
    }

    public String getSelectedText() {
        return getDisplayText(getItem(mSelectPosition));
    }


}
