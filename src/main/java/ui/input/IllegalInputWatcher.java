package ui.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import app.storage.AppUtils;

import app.resource.util.SearchKeyValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：非法字符监听
 */

public class IllegalInputWatcher implements TextWatcher {

    public EditText editText;

    public IllegalInputWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String editable = s.toString();
        if (TextUtils.isEmpty(editable)) {
            return;
        }
        if (SearchKeyValidator.containsEmoji(editable)) {//过滤掉emoji
            // Drops the last two UTF-16 units, the width of one surrogate-pair emoji.
            s.delete(s.length() - 2, s.length());
            AppUtils.showToast("不能输入表情符号");
            return;
        }
        if(!TextUtils.isEmpty(editable)){
            // The whole string must match: ASCII letters, digits, CJK ideographs and the listed
            // punctuation.
            Pattern p = Pattern.compile("^[a-zA-Z0-9\u4E00-\u9FA5,.\uFF0C\u3002\uFF1F?!\uFF01()\uFF08\uFF09\\-_\u2014\u2014\u3001/$@#\uffe5%\u2026\u2026^&*\u00b7`]+$");
            Matcher m = p.matcher(editable);
            if (!m.matches()) {
                // Removes one character per pass; each delete re-enters this watcher, so a pasted
                // run of disallowed characters is trimmed from the end.
                s.delete(s.length() - 1, s.length());
                AppUtils.showToast("不能输入非法字符");
                return;
            }
        }
    }
}
