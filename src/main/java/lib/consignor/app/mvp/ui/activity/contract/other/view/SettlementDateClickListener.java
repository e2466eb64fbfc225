/*
 * Opens a date picker for the settlement date. The picker is built on the first click and cached
 * on the view, so later clicks reuse it. The chosen date is formatted, shown on the date row and
 * fed into the settlement rebuild.
 */
package lib.consignor.app.mvp.ui.activity.contract.other.view;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.CashDeliveryView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;

import app.storage.AppUtils;

/**
 * 选择发货结算日期：选定后写入日期行和结算参数一，并重新生成发货结算文字。选择器只建一次。
 */
public class SettlementDateClickListener implements View.OnClickListener {
    public final CashDeliveryView view;

    public SettlementDateClickListener(CashDeliveryView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first so it does not stay open over the picker.
        view.hideKeyboard();
        // The null check makes the picker a one-time build, so the callback captured below serves
        // every later show.
        if (view.datePickerDialog == null) {
            PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
            options.context = view.getContext();
            options.type = TimePickerType.DEFAULT.mType;
            options.textContentTitle = "结算日期";
            options.timeSelectListener = view.listener = (date, picked) -> {
                // The pattern yyyy年MM月dd日 gives zero-padded month and day, so the date reads as
                // one unit inside the clause text.
                view.settlementDate = AppUtils.formatDate(date.getTime(), "yyyy年MM月dd日");
                view.deliverySettlementDateItem.setContent(view.settlementDate);
                CashDeliveryView.refreshSettlement(view);
            };
            view.datePickerDialog = new TimePickerView(options);
        }
        view.datePickerDialog.show();
    }
}
