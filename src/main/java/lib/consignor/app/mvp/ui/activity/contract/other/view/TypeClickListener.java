/*
 * Lets the user pick a payment type from a fixed list of three clauses, with the dialog built once
 * and kept in the dialog field. The confirmed text is shown on the type row and as the payment
 * text, stored as settlementType, and triggers a settlement rebuild.
 */
package lib.consignor.app.mvp.ui.activity.contract.other.view;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.CashDeliveryView;

import java.util.Arrays;

import app.ui.dialog.SelectDialog;

/**
 * 选择付款类型：选中的说明显示在类型行，并作为付款约定文字（结算参数四）。
 */
public class TypeClickListener implements View.OnClickListener {
    public final CashDeliveryView view;
    public SelectDialog<String> dialog;

    public TypeClickListener(CashDeliveryView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (dialog == null) {
            dialog = new SelectDialog<>(view.getContext());
            dialog.title = "付款类型";
            dialog.items.addAll(Arrays.asList("款到发货，需方于提货前付清全款。",
                    "货到付款，需方于货到当天付清全款。",
                    "货到当天京东授信付清全款，免息授信期限 天。"));
            dialog.confirmListener = (item, position) -> {
                // Every item is a plain String, so this cast holds.
                String text = (String) item;
                view.typeItem.setContent(text);
                view.fuKuanSettlementText.setContentText(text);
                view.settlementType = text;
                CashDeliveryView.refreshSettlement(view);
            };
        }
        dialog.show();
    }
}
