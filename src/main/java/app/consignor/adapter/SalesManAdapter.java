/*
 * Lists salespeople in a pop-up. Each SalesManHolder shows the name and account from a
 * SalesManInfo in item_sales_man_list. The avatar view is looked up, but bind never sets it, so it
 * shows whatever the layout gives it.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.SalesManInfo;

/**
 * 销售人员弹出框列表Adapter
 */
public class SalesManAdapter extends ItemAdapter<SalesManInfo> {

    public SalesManAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new SalesManHolder(parent, R.layout.item_sales_man_list);
    }

    public class SalesManHolder extends ItemViewHolder {

        public ImageView avatarImage;
        public TextView nameText;
        public TextView phoneText;

        public SalesManHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            avatarImage = (ImageView) getView(R.id.item_select_dialog_imageView);
            nameText = (TextView) getView(R.id.item_sales_man_list_nameTextView);
            phoneText = (TextView) getView(R.id.item_sales_man_list_phoneTextView);
        }

        @Override
        public void bindData(Object item) {
            // The cast is unchecked, so only SalesManInfo items may be added.
            SalesManInfo salesManInfo = (SalesManInfo) item;

            nameText.setText(salesManInfo.name);
            // The view named for the phone shows the account field.
            phoneText.setText(salesManInfo.account);
        }
    }
}
