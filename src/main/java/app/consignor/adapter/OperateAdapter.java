/*
 * Shows order operations, each as an icon and a name, and reflects each entry's isEnable flag on
 * the row and its label. Every bind sets or clears both the image and the enabled state. A
 * recycled row therefore never keeps the previous entry's icon or greyed state.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

/**
 * 运单详情的操作列表：每条一个操作（图标、名称），不可用的操作置灰
 */
public class OperateAdapter extends ItemAdapter<OrderOperateInfo> {

    public OperateAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new OperateHolder(parent, R.layout.item_order_operate);
    }

    public class OperateHolder extends ItemViewHolder {

        public ImageView iconImage;
        public TextView nameText;

        public OperateHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            iconImage = getView(R.id.item_order_operate_iconImageView);
            nameText = getView(R.id.item_order_operate_nameTextView);
        }

        @Override
        public void bindData(Object data) {
            OrderOperateInfo info = (OrderOperateInfo) data;
            nameText.setText(info.operate);
            // Resource ids are never 0, so 0 stands for "no icon". Clearing the drawable keeps a
            // reused row from showing the last icon.
            if (info.operateImageId != 0) {
                iconImage.setImageResource(info.operateImageId);
            } else {
                iconImage.setImageDrawable(null);
            }
            // A disabled itemView does not fire its click listener. nameText is disabled too, so
            // any state-dependent text styling on it follows the same flag.
            itemView.setEnabled(info.isEnable);
            nameText.setEnabled(info.isEnable);
        }
    }
}
