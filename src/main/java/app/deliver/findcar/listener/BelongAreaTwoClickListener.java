/*
 * Counterpart of BelongAreaOneClickListener for the second area choice: it sets the invoice flag
 * to false, clears the area item view and stores "2" as the area code.
 */
package app.deliver.findcar.listener;

import android.view.View;
import android.widget.ImageView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

/**
 * 所属区域2按钮点击监听器
 */
public class BelongAreaTwoClickListener implements View.OnClickListener{

    private final CarSearchAuditActivity activity;
    private final ImageView selectedIcon;
    private final ImageView unselectedIcon;

    public BelongAreaTwoClickListener(CarSearchAuditActivity activity, ImageView selectedIcon,
                                      ImageView unselectedIcon) {
        this.activity = activity;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public void onClick(View v) {
        activity.hasFapiao = false;
        // The icons are reversed compared with the first listener: the view held as selectedIcon
        // is shown unselected and unselectedIcon is shown selected, so one pair of views can be
        // given to both listeners.
        selectedIcon.setImageResource(R.mipmap.icon_unselected);
        unselectedIcon.setImageResource(R.mipmap.icon_selected);
        activity.mBelongAreaClickItemView.setContent("");
        activity.goodsInfo.belongarea = "2";
    }
}
