/*
 * Shows the date picked for supplier delivery on its form item as yyyy-MM-dd; only the view text
 * changes, and contractInfo is left as it is.
 */
package app.consignor.core.mvp.ui.activity.hetong.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepOneActivityNew;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Date;

import app.storage.AppUtils;

/**
 * 提货时间选中：按 yyyy-MM-dd 显示；下一步时读作 methoddate。
 */
public class DistributionDateSelectListener implements OnTimeSelectListener {
    public final ContractAddStepOneActivityNew activity;

    public DistributionDateSelectListener(ContractAddStepOneActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(Date date, View v) {
        // The pattern keeps year, month and day and drops the time of day from the picked Date.
        activity.mSupplierDistributionClickItemView.setContent(AppUtils.formatDate(date.getTime(), "yyyy-MM-dd"));
    }
}
