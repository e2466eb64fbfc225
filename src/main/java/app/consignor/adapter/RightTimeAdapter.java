/*
 * Right column of a time picker, mirroring the left one. Rows show SelectItem text, and the row
 * whose adapter position equals selectedPosition is drawn selected. A click only reports the bound
 * position to selectListener; the owner must update selectedPosition and refresh the list.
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
 * 时间选择列表右侧Adapter
 */
public class RightTimeAdapter extends ItemAdapter<SelectItem> {

    //选中的位置
    public int selectedPosition;

    public OnItemSelectListener selectListener;

    public RightTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new RightTimeHolder(parent, R.layout.item_right_select_time);
    }

    public class RightTimeHolder extends ItemViewHolder {

        public TextView timeText;

        public RightTimeHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            timeText = (TextView) getView(R.id.item_right_select_time_timeTextView);
            // Set once per holder. The position is read at click time, so a recycled holder
            // reports the row it currently shows.
            itemView.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onItemSelect(getBindPosition());
                }
            });
        }

        @Override
        public void bindData(Object item) {
            SelectItem selectItem = (SelectItem) item;
            timeText.setText(selectItem.getSelectItemText());

            // Selection is set both ways, so a recycled row loses the highlight when its position
            // no longer matches.
            timeText.setSelected(selectedPosition == getAdapterPosition());
        }
    }
}
