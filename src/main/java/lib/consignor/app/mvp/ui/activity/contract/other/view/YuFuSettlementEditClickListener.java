/*
 * Click listener that forwards every click to yuFuSettlementEdit on the wrapped view, keeping only
 * that view reference.
 */
package lib.consignor.app.mvp.ui.activity.contract.other.view;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.CashDeliveryView;

/**
 * 「编辑/保存」预付款约定文字。
 */
public class YuFuSettlementEditClickListener implements View.OnClickListener {
    public final CashDeliveryView view;

    public YuFuSettlementEditClickListener(CashDeliveryView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.yuFuSettlementEdit();
    }
}
