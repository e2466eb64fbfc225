/*
 * Builds a typed detail list. getViewType turns each item's class into a type from 1 to 7, and
 * createHolder builds the matching holder, passing freightListener to the freight holder and
 * operateListener to the picture and operate holders. Both listeners are read when holders are
 * created, so they must be set before rows bind. Child clicks from any row are forwarded to
 * operateClickListener, which is checked on every click and so can be set or replaced at any time.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.detail.freight.DetailViewHolder;
import app.detail.freight.FreightTipViewHolder;
import app.detail.freight.FreightViewHolder;
import app.detail.freight.LineViewHolder;
import app.detail.freight.OperateViewHolder;
import app.detail.freight.PictureViewHolder2;
import app.detail.freight.RemarkViewHolder;
import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightTipInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

public class DetailTypeAdapter extends ItemAdapter {

    /**
     * onFreightChanged defaults to onFreightSubmit. An implementer that overrides only
     * onFreightSubmit therefore also receives every edit, in the same argument order.
     */
    public interface DetailFreightListener {
        /** 运费条目的六个金额，依次传入 */
        void onFreightSubmit(String weight, String tradePrice, String unitPrice, String notePrice, String commissionRate, String taxRate);

        /** 运费条目某项编辑后，以同样顺序报告当前六个金额 */
        default void onFreightChanged(String weight, String tradePrice, String unitPrice, String notePrice, String commissionRate, String taxRate) {
            onFreightSubmit(weight, tradePrice, unitPrice, notePrice, commissionRate, taxRate);
        }
    }

    /**
     * Declares no methods; it only types the listener handed to the picture and operate holders.
     */
    public interface DetailOperateListener {

    }

    /**
     * Passed to each FreightViewHolder once, in createHolder.
     */
    public DetailFreightListener freightListener;
    public DetailOperateListener operateListener;

    /** 条目内“操作”文字的点击 */
    public ItemAdapter.OnItemViewClickListener operateClickListener;

    public DetailTypeAdapter(Context context) {
        super(context);
        // Installs the inherited child-click listener in the constructor, so every registered
        // child view routes through here. Clicks are dropped while operateClickListener is null.
        onItemChildClickListener = (view, position) -> {
            if (operateClickListener != null) {
                operateClickListener.onItemClick(view, position);
            }
        };
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new DetailViewHolder(parent, R.layout.item_detail);
            case 2:
                return new PictureViewHolder2(parent, R.layout.item_detail_picture, operateListener);
            case 3:
                return new RemarkViewHolder(parent, R.layout.item_detail_remark);
            case 4:
                return new OperateViewHolder(parent, R.layout.item_detail_operate, operateListener);
            case 5:
                return new FreightViewHolder(parent, R.layout.item_detail_freight, freightListener);
            case 6:
                return new FreightTipViewHolder(parent, R.layout.item_detail_freight_tip);
            case 7:
                return new LineViewHolder(parent, R.layout.item_detail_line);
        }
        return null;
    }

    @Override
    public int getViewType(int position) {
        // The checks run in order and the first match wins. DetailFreightTipInfo and
        // DetailLineInfo map to 6 and 7.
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
        }
        // An unmatched item gets type 0, and createHolder returns null for it.
        return 0;
    }
}
