/*
 * Handles the reply to sending a find-car list: on code 20000 it rebuilds the search key from the
 * fragment's search box and reloads the list; any other code, or an error, shows a message.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class SearchResultCallback implements ResultCallback {
    public final FindCarListFragment fragment;

    public SearchResultCallback(FindCarListFragment activity) {
        this.fragment = activity;
    }

    @Override
    public void onSuccess(Object res) {
        CommonResponse response = (CommonResponse) res;
        if (response.getCode() == 20000) {
            String key = fragment.mSearchKeyEditText.getText().toString();
            // 去掉搜索词中的空格
            try {
                // Removes runs of space characters only; for example, "ab  c " becomes "abc",
                // while tabs stay.
                key = key.replaceAll(" +", "");
            } catch (Exception e) {
                AppUtils.log("", e.toString());
            }
            fragment.searchKey = key;
            // The cleaned key replaces searchKey before reloadData(true), so loadPage queries with
            // it.
            fragment.reloadData(true);
        } else {
            AppUtils.showToast(response.getMsg());

        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
