/*
 * Shows an order detail page as a mixed list. getViewType maps each item's class to a type from 1
 * to 8, and createHolder maps that type back to a holder and layout, so a new item kind needs a
 * case in both. Only the freight holder gets a callback, the listener field, which is read when
 * that holder is created. Items that match no class get type 0, and createHolder returns null for
 * that type.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.detail.freight.AllPriceViewHolder;
import app.detail.freight.DetailInfoViewHolder;
import app.detail.freight.FreightDetailHolder;
import app.detail.freight.FreightTipSummaryViewHolder;
import app.detail.freight.LineViewHolder;
import app.detail.freight.OperateDetailHolder;
import app.detail.freight.PictureViewHolder;
import app.detail.freight.RemarkViewHolder;
import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailAllPriceInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightTipInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

public class DetailAdapter extends ItemAdapter {
    /**
     * Callback for the freight entry. onFreightSubmit carries six values as strings, in the order
     * of its parameters, and onTextSubmit carries two text fields.
     */
    public interface FreightListener {
        void onFreightSubmit(String price, String deducePice, String type, String deduceType, String postponedText, String offsetText);

        void onTextSubmit(String operateText, String specialText);
    }

    /**
     * Callback shape for order operations: an operation code plus the OrderOperateInfo it applies
     * to.
     */
    public interface OperateListener {
        void onOperate(int opType, OrderOperateInfo operateInfo);
    }

    /**
     * Read only when a FreightDetailHolder is built. Holders created earlier keep the value they
     * were given, so set this before the first freight item binds.
     */
    public DetailAdapter.FreightListener listener;

    public DetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // viewType is the number getViewType returns. The picture and operate holders are given
        // null where a listener argument is taken.
        switch (viewType) {
            case 1:
                return new DetailInfoViewHolder(parent, R.layout.item_salecar_detail);
            case 2:
                return new PictureViewHolder(parent, R.layout.item_sale_car_picture, null);
            case 3:
                return new RemarkViewHolder(parent, R.layout.item_detail_remark);
            case 4:
                return new OperateDetailHolder(parent, R.layout.item_detail_operate, null);
            case 5:
                return new FreightDetailHolder(parent, R.layout.item_detail_freight, listener);
            case 6:
                return new FreightTipSummaryViewHolder(parent, R.layout.item_sale_car_tip);
            case 7:
                return new LineViewHolder(parent, R.layout.item_detail_line);
            case 8:
                return new AllPriceViewHolder(parent, R.layout.item_all_price);
        }
        return null;
    }

    @Override
    public int getViewType(int position) {
        // The instanceof checks run in order and the first match wins. The order only matters if
        // one detail class extends another.
        Object item = items.get(position);
        if (item instanceof DetailInfo) {
            return 1;
        } else if (item instanceof DetailRemarkInfo) {
            return 3;
        } else if (item instanceof DetailOperateInfo) {
            return 4;
        } else if (item instanceof DetailPictureInfo) {
            return 2;
        } else if (item instanceof DetailFreightInfo) {
            return 5;
        } else if (item instanceof DetailFreightTipInfo) {
            return 6;
        } else if (item instanceof DetailLineInfo) {
            return 7;
        } else if (item instanceof DetailAllPriceInfo) {
            return 8;
        }
        // Type 0 has no case in createHolder.
        return 0;
    }


}
