/*
 * Displays FindCarDeliveryInfo.CarRecords entries from item_find_car_list. FindCarListHolder keeps
 * final references to fourteen text views, looked up once in its constructor. bind copies the
 * record's getters into the value views and formats the quantity as a number. bind writes only the
 * value views, and this adapter registers no clickable ids.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.FindCarDeliveryInfo;
import app.storage.AppUtils;

public class FindCarListAdapter extends ItemAdapter<FindCarDeliveryInfo.CarRecords> {

    public FindCarListAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindCarListHolder(parent,R.layout.item_find_car_list);
    }

    public class FindCarListHolder extends ItemViewHolder {
        public final TextView receiptTitle;
        public final TextView receiptNumText;
        public final TextView smallGoodsTitle;
        public final TextView smallGoodsNumText;
        public final TextView destinationTitle;
        public final TextView destinationNumText;
        public final TextView totalWeightTitle;
        public final TextView totalWeightText;
        public final TextView remarkTitle;
        public final TextView remarkText;
        public final TextView stockNumText;
        public final TextView originNumText;
        public final TextView customerTitle;
        public final TextView customerText;

        public FindCarListHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            receiptTitle=findView(R.id.tv_huoquan_title);
            receiptNumText=findView(R.id.tv_huoquan_num);
            smallGoodsTitle=findView(R.id.tv_xiaohuo_title);
            smallGoodsNumText=findView(R.id.tv_xiaohuo_num);
            destinationTitle=findView(R.id.tv_mudi_title);
            destinationNumText=findView(R.id.tv_mudi_num);
            totalWeightTitle=findView(R.id.tv_zongliang_title);
            totalWeightText=findView(R.id.tv_zongliang_num);
            remarkTitle=findView(R.id.tv_beizhu_title);
            remarkText=findView(R.id.tv_beizhu_num);
            stockNumText=findView(R.id.tv_cunhuo_num);
            originNumText=findView(R.id.tv_chandi_num);
            customerTitle = findView(R.id.tv_kehu_title);
            customerText = findView(R.id.tv_kehu_num);
        }

        @Override
        public void bind(Object data) {
            FindCarDeliveryInfo.CarRecords item = (FindCarDeliveryInfo.CarRecords) data;
            receiptNumText.setText(item.getHq());
            smallGoodsNumText.setText(item.getCode());
            destinationNumText.setText(item.getAddress());
            remarkText.setText(item.getMemo());
            // Stock text joins getDccf and getInventoryname with a single space; a null from
            // either getter appears as null in the text.
            stockNumText.setText(item.getDccf()+" "+item.getInventoryname());
            originNumText.setText(item.getCd());
            customerText.setText(item.getPartnername());
            try {

                // Quantity arrives as a String and is parsed with Double.valueOf, which throws
                // NumberFormatException on non-numeric text; the catch below logs it and leaves
                // totalWeightText as it was.
                String quantity = item.getQuantity();
                // A null or empty quantity skips formatting entirely, so the weight view keeps its
                // current text.
                if (!TextUtils.isEmpty(quantity)){
                    String format = String.format("", Double.valueOf(quantity));
                    totalWeightText.setText(format);
                }
            }catch (Exception e){
                AppUtils.log("",e.toString());
            }

        }
    }
}
