/*
 * Left column of a time picker. Each row shows a SelectItem's text and is drawn selected when its
 * bound position equals selectedPosition. A click only reports the position to selectListener; the
 * adapter never changes selectedPosition itself, so the listener's owner must update it and
 * refresh the list.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listener.OnItemSelectListener;
import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import app.picture.config.SelectItem;
import com.lanbefen.consignor.R;

/**
 * 时间选择列表左侧Adapter
 */
public class LeftTimeAdapter extends ItemAdapter<SelectItem> {

    //选中的位置
    public int selectedPosition = 0;

    public OnItemSelectListener selectListener;

    public LeftTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new LeftTimeHolder(parent, R.layout.item_left_select_time);
    }

    public class LeftTimeHolder extends ItemViewHolder {

        public TextView dayText;

        public LeftTimeHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            dayText = (TextView) getView(R.id.item_left_select_time_dayTextView);
            // getBindPosition is read at click time, so a recycled holder reports the row it
            // currently shows.
            itemView.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onItemSelect(getBindPosition());
                }
            });
        }

        @Override
        public void bindData(Object item) {
            SelectItem selectItem = (SelectItem) item;
            dayText.setText(selectItem.getSelectItemText());
            // Selection is set both ways, so a recycled row loses the highlight when it no longer
            // matches.
            dayText.setSelected(selectedPosition == getBindPosition());
        }
    }
}
