/*
 * Keeps an EditText's text within a fixed character set. onTextChanged records where the latest
 * edit inserted text and how much. afterTextChanged then removes that inserted span if the text
 * holds emoji, or else removes the first character outside the allowed set, showing a toast either
 * way.
 */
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

    /**
     * Filled by onTextChanged, which Android calls before afterTextChanged for the same edit.
     */
    private int mStart;
    private int mCount;

    public IllegalInputWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        mStart = start;
        mCount = count;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String input = editable.toString();
        if (TextUtils.isEmpty(input)) {
            return;
        }
        // The check covers the whole text, but only the latest insertion is removed. If the edit
        // inserted nothing (mCount 0), the toast still shows and nothing is removed.
        if (SearchKeyValidator.containsEmoji(input)) {//过滤掉emoji
            // Drops the text that was just inserted.
            if (mCount > 0) {
                editable.delete(mStart, mStart + mCount);
            }
            AppUtils.showToast("不能输入表情符号");
            return;
        }
        if(!TextUtils.isEmpty(input)){
            Pattern p = Pattern.compile("^[a-zA-Z0-9\u4E00-\u9FA5,.\uFF0C\u3002\uFF1F?!\uFF01()\uFF08\uFF09\\-_\u2014\u2014\u3001/$@#\uffe5%\u2026\u2026^&*\u00b7`]+$");
            Matcher m = p.matcher(input);
            if (!m.matches()) {
                // Removes the first disallowed character per pass; each delete re-enters this watcher,
                // so a pasted run of disallowed characters is removed one by one.
                Matcher bad = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5,.\uFF0C\u3002\uFF1F?!\uFF01()\uFF08\uFF09\\-_\u2014\u2014\u3001/$@#\uffe5%\u2026\u2026^&*\u00b7`]").matcher(input);
                // This class is the negation of the whitelist above, so for non-empty text that
                // fails the full match, find() succeeds.
                if (bad.find()) {
                    editable.delete(bad.start(), bad.start() + 1);
                }
                AppUtils.showToast("不能输入非法字符");
                return;
            }
        }
    }
}
