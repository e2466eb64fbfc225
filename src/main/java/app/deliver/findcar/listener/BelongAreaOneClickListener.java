/*
 * Handles a tap on the first of two area choices on the car-search audit screen. It sets the
 * invoice flag to true, shows the first icon as selected and the second as unselected, clears the
 * area item view's text and stores "1" as the goods area code.
 */
package app.deliver.findcar.listener;

import android.view.View;
import android.widget.ImageView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

/**
 * 所属区域1按钮点击监听器
 */
public class BelongAreaOneClickListener implements View.OnClickListener{

    private final CarSearchAuditActivity activity;
    private final ImageView selectedIcon;
    private final ImageView unselectedIcon;

    public BelongAreaOneClickListener(CarSearchAuditActivity activity, ImageView selectedIcon,
                                      ImageView unselectedIcon) {
        this.activity = activity;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public void onClick(View v) {
        // InvoiceConfirmClickListener later reads hasFapiao to decide whether the invoice amount
        // section is shown.
        activity.hasFapiao = true;
        selectedIcon.setImageResource(R.mipmap.icon_selected);
        unselectedIcon.setImageResource(R.mipmap.icon_unselected);
        activity.mBelongAreaClickItemView.setContent("");
        activity.goodsInfo.belongarea = "1";
    }
}
