/*
 * Lists saved addresses as contact, phone and a joined address line, and marks one row as
 * selected. bindData compares each holder's adapter position with the public selectedPosition.
 * Nothing here refreshes rows when that field changes. The code that changes it must rebind the
 * old and new rows, or the whole list, before the marks move.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 历史地址列表Adapter：每行显示联系人、电话和地址，selectedPosition 所在的行显示为选中
 */
public class SourcePathAdapter extends ItemAdapter<SourcePathInfo> {

    /** 选中的行；确认时返回这一行 */
    public int selectedPosition;

    /**
     * selectedPosition keeps its default of 0, so the first row shows as selected until it is
     * changed.
     */
    public SourcePathAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new SourcePathHolder(parent, R.layout.item_source_path);
    }

    public class SourcePathHolder extends ItemViewHolder {

        public TextView nameText;
        public TextView phoneText;
        public TextView addressText;
        public ImageView checkImage;

        public SourcePathHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            nameText = getView(R.id.item_source_path_nameTextView);
            phoneText = getView(R.id.item_source_path_phoneTextView);
            addressText = getView(R.id.item_source_path_addressTextView);
            checkImage = getView(R.id.item_source_path_checkImageView);
        }

        @Override
        public void bindData(Object item) {
            SourcePathInfo info = (SourcePathInfo) item;
            nameText.setText(info.placeusername);
            phoneText.setText(info.placetel);
            StringBuilder address = new StringBuilder();
            // The parts are joined with no separator, and null or empty parts are skipped. For
            // example, A省, B市, an empty county and C路1号 give "A省B市C路1号".
            for (String part : new String[]{info.placeprovince, info.placecity, info.placecounty, info.placedetails}) {
                if (!TextUtils.isEmpty(part)) {
                    address.append(part);
                }
            }
            addressText.setText(address.toString());
            // The comparison uses the row's current adapter position. During a pending layout that
            // position is -1, which matches no valid selectedPosition.
            boolean selected = getAdapterPosition() == selectedPosition;
            // Both drawables are set explicitly, so a recycled row never keeps the previous row's
            // check mark.
            checkImage.setImageResource(selected ? R.drawable.icon_source_path_checked : R.drawable.icon_source_path_unchecked);
            // The row's selected state is set as well, so any state-dependent drawable on itemView
            // follows the same choice.
            itemView.setSelected(selected);
        }
    }
}
