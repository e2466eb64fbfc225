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

/**
 * 描述: 单选适配器
 */
public class SingleChoiceAdapter<T> extends a {
    public int selectedPosition = 0;

    public SparseBooleanArray checkedStates = new SparseBooleanArray();

    @Override
    public int a(int position) {
        return LayoutIds.item_city;
    }
    

    @Override
    public void a(RecyclerView.ViewHolder holder, int position, Object data) {
        b it = (b) holder;
        int textViewId = IdResources.item_city_textView;
        String cityName = getDisplayText(data);
        View view = it.a(textViewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(cityName);
        }
        it.a(IdResources.item_city_textView, c == position);
    }

    /**
     * 选择某个位置
     *
     * @param position 位置索引
     * @return 状态是否发生变化
     */
    public boolean selectPosition(int position) {
        if (position == c) {
            return false;
        } else {
            c = position;
            notifyDataSetChanged();
            return true;
        }
    }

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
        return getDisplayText(getItem(c));
    }


}
