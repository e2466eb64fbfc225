/*
 * Click handler for the "yes" choice of the belong-area toggle on LiteDeliverGoodsActivity. It
 * sets isSyncing and gives the first image view the selected icon and the second the unselected
 * one. It also clears the belong-area item text and stores "1" in goodsInfo.belongarea, the
 * reverse of BelongAreaNoClickListener.
 */
package app.deliver.findcar.listener;

import android.view.View;
import android.widget.ImageView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;

public class BelongAreaYesClickListener implements View.OnClickListener {
    public final LiteDeliverGoodsActivity activity;
    public final ImageView belongAreaSelectedImage;
    public final ImageView belongAreaUnselectedImage;

    public BelongAreaYesClickListener(LiteDeliverGoodsActivity activity,
                                      ImageView belongAreaSelectedImage,
                                      ImageView belongAreaUnselectedImage) {
        this.activity = activity;
        this.belongAreaSelectedImage = belongAreaSelectedImage;
        this.belongAreaUnselectedImage = belongAreaUnselectedImage;
    }

    @Override
    public void onClick(View view) {
        // A true flag makes InvoiceDialogClickListener show the invoice amount section on its next
        // click.
        activity.isSyncing = true;
        belongAreaSelectedImage.setImageResource(R.mipmap.icon_selected);
        belongAreaUnselectedImage.setImageResource(R.mipmap.icon_unselected);
        // The area text is cleared on both choices, so switching the toggle always forces a fresh
        // area pick.
        activity.mBelongAreaClickItemView.setContent("");
        activity.goodsInfo.belongarea = "1";
    }
}
