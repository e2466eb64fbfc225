/*
 * Limits how many digits an EditText accepts after the decimal point. After each edit,
 * afterTextChanged clears a lone dot. When two or three places are configured and the fraction
 * grows longer, it deletes one character and shows a toast.
 */
package ui.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.storage.AppUtils;
import com.fenrario.common.application.CommonApplication;

import app.resource.StringRes;

/**
 * 描述：限制小数位数的文本监听器
 */

public class DecimalLimitWatcher implements TextWatcher {
    public EditText editText;
    /**
     * Only 2 and 3 take effect; any other value turns the limit off.
     */
    public int decimalPlaces = 2;

    public DecimalLimitWatcher(EditText editText) {
        this.editText = editText;
    }

    public DecimalLimitWatcher(EditText editText, int decimalPlaces) {
        this.editText = editText;
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String temp = editable.toString();
        // Clearing through setText re-enters this watcher with empty text, which then returns at
        // the dot check below.
        if (editable.length() == 1 && editable.toString().equals(".")) {
            editText.setText("");
            return;
        }
        int posDot = temp.indexOf(".");
        // Skips text without a dot (-1) or text that starts with one (0), so ".567" is never
        // trimmed.
        if (posDot <= 0) {
            return;
        }
        if (decimalPlaces == 2) {
            if (temp.length() - posDot - 1 > 2) {
                // Deletes the third fraction digit. For a paste of "1.2345", each delete re-enters
                // this watcher, giving "1.235" and then "1.23".
                editable.delete(posDot + 3, posDot + 4);
                AppUtils.showToast(CommonApplication.appContext.getResources().getString(StringRes.tip_input_two_decimal));
            }
        } else if (decimalPlaces == 3) {
            if (temp.length() - posDot - 1 > 3) {
                editable.delete(posDot + 4, posDot + 5);
                AppUtils.showToast(CommonApplication.appContext.getResources().getString(StringRes.tip_input_three_decimal));
            }
        }
    }
}
