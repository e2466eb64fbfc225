/*
 * Connects the nine step-indicator views declared on DeliverGoodsActivity to a layout and later
 * releases them. The constructor looks up each view by id in source, casts it to the field's type
 * and assigns it to the target. unbind nulls the same fields, so the activity holds no view
 * references once it has run.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class DeliverGoodsActivity_ViewBinding implements Unbinder {
    public DeliverGoodsActivity target;

    /**
     * Each lookup fails with an exception naming the field if the layout lacks that id or holds a
     * view of another type. Every listed id must therefore exist in any layout bound to a
     * DeliverGoodsActivity.
     */
    public DeliverGoodsActivity_ViewBinding(DeliverGoodsActivity target, View source) {
        this.target = target;

        target.mFirstArrowImageView = Utils.findRequiredViewAsType(source, R.id.layout_deliver_status_firstArrowImageView, "field 'mFirstArrowImageView'", ImageView.class);
        target.mSecondArrowImageView = Utils.findRequiredViewAsType(source, R.id.layout_deliver_status_secondArrowImageView, "field 'mSecondArrowImageView'", ImageView.class);
        target.mThirdArrowImageView = Utils.findRequiredViewAsType(source, R.id.layout_deliver_status_thirdArrowImageView, "field 'mThirdArrowImageView'", ImageView.class);
        target.mSecondImageView = Utils.findRequiredViewAsType(source, R.id.layout_deliver_status_secondImageView, "field 'mSecondImageView'", ImageView.class);
        target.mThirdImageView = Utils.findRequiredViewAsType(source, R.id.layout_deliver_status_thirdImageView, "field 'mThirdImageView'", ImageView.class);
        target.mFourthImageView = Utils.findRequiredViewAsType(source, R.id.layout_deliver_status_fourthImageView, "field 'mFourthImageView'", ImageView.class);
        target.mSecondTextView = Utils.findRequiredViewAsType(source, R.id.layout_deliver_status_secondTextView, "field 'mSecondTextView'", TextView.class);
        target.mThirdTextView = Utils.findRequiredViewAsType(source, R.id.layout_deliver_status_thirdTextView, "field 'mThirdTextView'", TextView.class);
        target.mFourthTextView = Utils.findRequiredViewAsType(source, R.id.layout_deliver_status_fourthTextView, "field 'mFourthTextView'", TextView.class);
    }

    /**
     * Can succeed only once: a second call finds target already null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        DeliverGoodsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a repeated call is caught by the check
        // above even though the target's fields were already nulled.
        this.target = null;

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
