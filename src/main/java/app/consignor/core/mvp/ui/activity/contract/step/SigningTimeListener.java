/*
 * Shows the date picked for signing time on the second step's item as yyyy-MM-dd text; only the
 * view text changes, not the contract model.
 */
package app.consignor.core.mvp.ui.activity.contract.step;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepTwoActivity;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Date;

import app.storage.AppUtils;

/**
 * 签订时间选中：按 yyyy-MM-dd 显示。
 */
public class SigningTimeListener implements OnTimeSelectListener {
    public final ContractAddStepTwoActivity activity;

    public SigningTimeListener(ContractAddStepTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(Date date, View v) {
        // The pattern drops the time of day, so two picks on the same day show the same text.
        activity.mSigningTimeClickItemView.setContent(AppUtils.formatDate(date.getTime(), "yyyy-MM-dd"));
    }
}
