/*
 * Lists consignor accounts in a pop-up. Each row shows the customer name and its count in
 * parentheses, plus a check mark when the row's useId equals the consignor id saved in UserPrefs.
 * The saved id is read again on every bind, so after it changes the list must be refreshed before
 * the mark moves to the new row.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import app.storage.UserPrefs;
import app.resource.ListHelper;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;

/**
 * 货主账号弹出框列表Adapter
 */
public class ConsignorAdapter extends ItemAdapter<ConsignorInfo> {

    public ConsignorAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ConsignorHolder(parent, R.layout.item_consignor_list);
    }

    public class ConsignorHolder extends ItemViewHolder {

        public TextView consignorText;
        public ImageView checkImage;
        public TextView countsText;

        public ConsignorHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            consignorText = (TextView) getView(R.id.item_consignor_list_consignorTextView);
            checkImage = (ImageView) getView(R.id.item_consignor_list_checkImageView);
            countsText = (TextView) getView(R.id.tv_counts);
        }

        @Override
        public void bindData(Object item) {
            ConsignorInfo consignorInfo = (ConsignorInfo) item;

            consignorText.setText(consignorInfo.customername);

            String consignorId = UserPrefs.InstanceHolder.instance.getConsignorId();
            // TextUtils.isEmpty also covers null, so equals never runs on a null id. With no saved
            // id, no row is checked, even a row whose useId is empty.
            if (!TextUtils.isEmpty(consignorId) && consignorId.equals(consignorInfo.useId)) {
                checkImage.setVisibility(View.VISIBLE);
            } else {
                checkImage.setVisibility(View.GONE);
            }
            // Wraps the count in parentheses, so a count of 3 shows as "(3)".
            countsText.setText(ListHelper.newBuilder("(").append( consignorInfo.counts ).append(")").toString());
        }
    }
}
