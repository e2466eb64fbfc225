/*
 * Lists quotations that each have a collapsible section. Each holder fills the quoter, creation
 * time, reviewer, review time and remarks, and loads an image from base_url followed by the
 * record's image path. The expand indicator is chosen from the record's isZhankai flag. The expand
 * body and the modify and delete texts are registered for child clicks, while bind hides the
 * modify, delete and status texts on every row. A change to isZhankai only shows after that row is
 * rebound.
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

public class QuotationListAdapter extends ItemAdapter<QuotationListBean.QuotationRecords> {
    public Context context;

    public QuotationListAdapter(Context context, int editMode) {
        super(context);
        this.context = context;
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new QuotationListHolder(parent, R.layout.item_quotation_list);
    }

    public class QuotationListHolder extends ItemViewHolder {
        public TextView tvBaojia;
        public TextView tvBaojiaTime;
        public TextView tvText;
        public TextView tvContent;
        public TextView tvShenhe;
        public TextView tvShehtime;
        public TextView tvBeizhu;
        public TextView tvZankai;
        public ImageView iconImage;
        public TextView tvXiugai;
        public TextView tvShanchu;
        public ImageView imageView;

        public QuotationListHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tvBaojia = (TextView) getView(R.id.tv_baojia);
            tvBaojiaTime = (TextView) getView(R.id.tv_baojia_time);
            tvText = (TextView) getView(R.id.tv_baojia_type);
            tvContent = (TextView) getView(R.id.tv_content);
            tvShenhe = (TextView) getView(R.id.tv_shenhe);
            tvShehtime = (TextView) getView(R.id.tv_shenhe_time);
            tvBeizhu = (TextView) getView(R.id.tv_beizhu);
            tvZankai = (TextView) getView(R.id.tv_zankai);
            iconImage = (ImageView) getView(R.id.iv_zankai_icon);
            tvXiugai = (TextView) getView(R.id.tv_xiugai);
            tvShanchu = (TextView) getView(R.id.tv_shanchu);
            imageView = (ImageView) getView(R.id.iv_image);
            // The expand body has no field because it is only clicked, never bound.
            addChildClickViewIds(R.id.ll_zhankai_boady);
            addChildClickViewIds(R.id.tv_xiugai);
            addChildClickViewIds(R.id.tv_shanchu);
        }

        @Override
        public void bindData(Object item) {
            QuotationListBean.QuotationRecords quotationRecords = (QuotationListBean.QuotationRecords) item;
            tvBaojia.setText(quotationRecords.getUsername());
            tvBaojiaTime.setText(quotationRecords.getCreate_time());
            // The image path follows base_url directly, with no separator added.
            PictureImageEngine.getInstance().loadImage(context, ListHelper.newBuilder(context.getString(R.string.base_url)).append(quotationRecords.getImgpicture()).toString(), imageView);
            tvText.setText(quotationRecords.getStatusname());
            // Each value is appended to a builder with an empty prefix and shown as its toString.
            tvContent.setText(ListHelper.newBuilder("").append(quotationRecords.getContent()).toString());
            tvShenhe.setText(ListHelper.newBuilder("").append(quotationRecords.getVerifyusername()).toString());
            tvShehtime.setText(ListHelper.newBuilder("").append(quotationRecords.getVerifytime()).toString());
            tvBeizhu.setText(quotationRecords.getRemarks());
            // True shows the right-pointing icon and false the down-pointing one. Both branches
            // set the icon, so a recycled row never keeps another record's indicator.
            if (quotationRecords.isZhankai()) {
                tvZankai.setText("");
                iconImage.setImageResource(R.mipmap.icon_blue_right);
            } else {
                tvZankai.setText("");
                iconImage.setImageResource(R.mipmap.icon_blue_down);
            }
            addChildClickViewIds(R.id.tv_xiugai);
            addChildClickViewIds(R.id.tv_shanchu);
            // Modify, delete and the status text are hidden on every bind, whatever the record
            // holds.
            tvXiugai.setVisibility(View.GONE);
            tvShanchu.setVisibility(View.GONE);
            tvText.setVisibility(View.GONE);
        }
    }
}
