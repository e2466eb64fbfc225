/*
 * Lists the quotation lines of one quotation. Each holder loads the line's image from the base_url
 * string resource joined with the line's image path, and fills ten text views. The change and
 * delete actions are shown only when editMode is 1, and both are registered for child clicks.
 * editMode is read on every bind, so after it changes the rows already on screen only update once
 * they are rebound.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import app.picture.select.PictureImageEngine;
import app.resource.ListHelper;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.QuotationListBean;

import java.util.List;

public class QuotationDetailAdapter extends ItemAdapter<QuotationListBean.QuotationRecords.PlasticsQuotationListDTO> {
    /**
     * Kept for the image load and the string-resource lookup in bindData.
     */
    public Context context;
    /**
     * A value of 1 shows the change and delete actions; any other value hides them.
     */
    public int editMode;

    public QuotationDetailAdapter(Context context, List<QuotationListBean.QuotationRecords.PlasticsQuotationListDTO> data, int editMode) {
        super(context);
        this.context = context;
        this.editMode = editMode;
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new QuotationDetailHolder(parent, R.layout.item_quotation_detail_two);
    }


    public class QuotationDetailHolder extends ItemViewHolder {
        public TextView tvPaihao;
        public TextView tvLeixing;
        public TextView tvHuoquan;
        public TextView tvShuliang;
        public TextView tvJiage;
        public TextView tvQuyu;
        public TextView tvCangcu;
        public TextView tvLianxi;
        public TextView tvPhone;
        public TextView tvBeizhu;
        public TextView tvChange;
        public TextView tvDelete;
        public ImageView iconImage;

        public QuotationDetailHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tvPaihao = (TextView) getView(R.id.tv_paihao_text);
            tvLeixing = (TextView) getView(R.id.tv_leixing_text);
            tvHuoquan = (TextView) getView(R.id.tv_huoquan_text);
            tvShuliang = (TextView) getView(R.id.tv_shuliang_text);
            tvJiage = (TextView) getView(R.id.tv_jiage_text);
            tvQuyu = (TextView) getView(R.id.tv_quyu_text);
            tvCangcu = (TextView) getView(R.id.tv_cangcu_text);
            tvLianxi = (TextView) getView(R.id.tv_lianxi_text);
            tvPhone = (TextView) getView(R.id.tv_phone_text);
            tvBeizhu = (TextView) getView(R.id.tv_beizhu_text);
            iconImage = (ImageView) getView(R.id.icon_image);
            tvChange = (TextView) getView(R.id.tv_change);
            tvDelete = (TextView) getView(R.id.tv_delete);
            addChildClickViewIds(R.id.tv_change);
            addChildClickViewIds(R.id.tv_delete);
        }

        @Override
        public void bindData(Object item) {
            QuotationListBean.QuotationRecords.PlasticsQuotationListDTO records = (QuotationListBean.QuotationRecords.PlasticsQuotationListDTO) item;
            // The image path is appended straight after base_url with no separator. A base ending
            // in a slash plus the path img/1.png gives the base followed directly by img/1.png.
            PictureImageEngine.getInstance().loadImage(context, ListHelper.newBuilder(context.getString(R.string.base_url)).append(records.getImgpicture()).toString(), iconImage);
            // Joins maker, name and producer with a bar, for example A|B|C. Concatenation prints a
            // null part as the text null.
            tvPaihao.setText(records.getMfrname() + "|" + records.getName() + "|" + records.getProducer());
            tvLeixing.setText(records.getTypename());
            tvHuoquan.setText(records.getOwnershipname());
            tvShuliang.setText(records.getNumber());
            tvJiage.setText(records.getPrice());
            tvQuyu.setText(records.getSalesarea());
            tvCangcu.setText(records.getWarehouse());
            tvLianxi.setText(records.getContacts());
            tvPhone.setText(records.getPhone());
            tvBeizhu.setText(records.getRemarks());
            // Visibility is set in both branches, so a recycled row never keeps the buttons from
            // the other mode.
            if (1 == editMode) {
                tvChange.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvChange.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
            }
        }
    }
}
