/*
 * Writes the total expenditure from a capital reply into the amount text view of an
 * AccountDetailActivity. Only a 20000 reply with non-null CapitalData and customerCapital changes
 * the text. Other codes, null parts and errors leave it unchanged and show no toast.
 */
package app.ui.listener;

import android.text.TextUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.CapitalData;
import com.lanbefen.consignor.mvp.model.enty.CapitalInfo;
import com.lanbefen.consignor.mvp.ui.activity.AccountDetailActivity;

import java.math.BigDecimal;

public class AccountDetailCallback implements ResultCallback {

    public final AccountDetailActivity activity;

    public AccountDetailCallback(AccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (data.getCode() == 20000) {
            CapitalData capitalData = (CapitalData) data.getData();
            if(capitalData != null) {
                CapitalInfo capital = capitalData.customerCapital;
                if(capital != null) {
                    if(!TextUtils.isEmpty(capital.expenditure)) {
                        // The string is parsed into a BigDecimal and printed through its toString
                        // with the unit appended, e.g. "12.50" shows as 12.50 followed by the
                        // unit. Text that is not a number throws NumberFormatException.
                        BigDecimal number = new BigDecimal(capital.expenditure);
                        activity.mTotalAmountTextView.setText(number+"元");
                    }else{
                        // A null or empty expenditure shows zero with the same unit.
                        activity.mTotalAmountTextView.setText("0元");
                    }
                }
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {

    }
}
