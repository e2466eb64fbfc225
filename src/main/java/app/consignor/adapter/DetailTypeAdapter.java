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

    public interface DetailFreightListener {

    }

    public interface DetailOperateListener {

    }

    public DetailFreightListener freightListener;
    public DetailOperateListener operateListener;

    public DetailTypeAdapter(Context context) {
        super(context);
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
        return 0;
    }
}
