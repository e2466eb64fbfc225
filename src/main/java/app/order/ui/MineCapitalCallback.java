/*
 * Fills MineFragment's name and balance views from a capital-data response. On code 20000, a
 * customer name replaces the name text for any role position other than 2, with the profile name
 * added when one exists. The available amount is parsed as a BigDecimal and becomes the balance
 * text. Errors are ignored.
 */
package app.order.ui;

import android.text.TextUtils;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.CapitalData;
import com.lanbefen.consignor.mvp.model.enty.UserInfo;
import com.lanbefen.consignor.mvp.ui.fragment.MineFragment;

import java.math.BigDecimal;

import app.storage.UserPrefs;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class MineCapitalCallback implements ResultCallback {
    public final MineFragment mineFragment;
    public final UserInfo userInfo;

    public MineCapitalCallback(MineFragment fragment, UserInfo userData) {
        this.mineFragment = fragment;
        this.userInfo = userData;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse ret = (CommonResponse) data;
        if (ret.getCode() == 20000) {
            CapitalData capitalData = (CapitalData) ret.getData();
            // The name text stays unchanged for role position 2, when there is no data, or when
            // the customer name is empty.
            if (capitalData != null && 2 != UserPrefs.InstanceHolder.instance.getRolePosition() && !TextUtils.isEmpty(capitalData.customername)) {

                // Reads the profile from the UserInfo given at construction, so userInfo and its
                // profile must be non-null here.
                if (!TextUtils.isEmpty(userInfo.profile.name)) {
                    mineFragment.mNameTextView.setText(capitalData.customername + "(" + userInfo.profile.name + "");
                } else {
                    mineFragment.mNameTextView.setText(String.valueOf(capitalData.customername));
                }
            }
            if (capitalData != null) {
                if (capitalData.customerCapital != null) {
                    if (!TextUtils.isEmpty(capitalData.customerCapital.available)) {
                        // new BigDecimal throws NumberFormatException for text that is not a
                        // number; %s prints it via toString, so "12.50" is shown as "12.50".
                        BigDecimal bigDecimal = new BigDecimal(capitalData.customerCapital.available);
                        mineFragment.mBalanceTextView.setText(String.format("%s", bigDecimal));
                    } else {
                        // An empty amount clears the balance text, while a null customerCapital
                        // leaves the current text as it is.
                        mineFragment.mBalanceTextView.setText("");
                    }
                }

            }
        }

    }

    @Override
    public void onError(ApiError.ApiException e) {

    }
}
