/*
 * Binds the nine step-status views of InquiryDeliverGoodsActivity from a root view and clears them
 * again, in the shape of a ButterKnife generated binder. The constructor fills the target's public
 * fields. unbind nulls them and drops the target, so a second unbind throws.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanbefen.consignor.R;

import butterknife.internal.Utils;

public class InquiryDeliverGoodsActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind and null afterwards; a null value is how a repeated unbind is detected.
     */
    public InquiryDeliverGoodsActivity target;

    public InquiryDeliverGoodsActivity_ViewBinding(InquiryDeliverGoodsActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to be present in source with the given type. If it is not,
        // ButterKnife raises an error that quotes the field name given here.
        target.mFirstArrowImageView = Utils.findRequiredViewAsType(source, R.id.layout_inquiry_deliver_status_firstArrowImageView, "field 'mFirstArrowImageView'", ImageView.class);
        target.mSecondArrowImageView = Utils.findRequiredViewAsType(source, R.id.layout_inquiry_deliver_status_secondArrowImageView, "field 'mSecondArrowImageView'", ImageView.class);
        target.mThirdArrowImageView = Utils.findRequiredViewAsType(source, R.id.layout_inquiry_deliver_status_thirdArrowImageView, "field 'mThirdArrowImageView'", ImageView.class);
        target.mSecondImageView = Utils.findRequiredViewAsType(source, R.id.layout_inquiry_deliver_status_secondImageView, "field 'mSecondImageView'", ImageView.class);
        target.mThirdImageView = Utils.findRequiredViewAsType(source, R.id.layout_inquiry_deliver_status_thirdImageView, "field 'mThirdImageView'", ImageView.class);
        target.mFourthImageView=Utils.findRequiredViewAsType(source, R.id.layout_inquiry_deliver_status_fourthImageView, "field 'mFourthImageView'", ImageView.class);
        target.mSecondTextView = Utils.findRequiredViewAsType(source, R.id.layout_inquiry_deliver_status_secondTextView, "field 'mSecondTextView'", TextView.class);
        target.mThirdTextView = Utils.findRequiredViewAsType(source, R.id.layout_inquiry_deliver_status_thirdTextView, "field 'mThirdTextView'", TextView.class);
        target.mFourthTextView=Utils.findRequiredViewAsType(source, R.id.layout_inquiry_deliver_status_fourthTextView, "field 'mFourthTextView'", TextView.class);

    }

    @Override
    public void unbind() {
        InquiryDeliverGoodsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above rejects any later call.
        this.target = null;

        // Nulling the fields lets the views be released with the layout while the activity object
        // lives on.
        target.mFirstArrowImageView = null;
        target.mSecondArrowImageView = null;
        target.mThirdArrowImageView = null;
        target.mSecondImageView = null;
        target.mThirdImageView = null;
        target.mFourthImageView = null;
        target.mSecondTextView = null;
        target.mThirdTextView = null;
        target.mFourthTextView = null;
    }
}
