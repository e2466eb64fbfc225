/*
 * Binds the search field of SourcePathListActivity and adds debounced handlers for confirm and
 * search. Confirm returns the selected history entry as an activity result under "pathInfo", using
 * the activity's resultCode, or shows a toast when the list is empty. Search copies the typed text
 * into searchKey and reloads from page 1. unbind detaches both handlers and throws
 * IllegalStateException on a second call.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;

import app.consignor.adapter.SourcePathAdapter;

import app.storage.AppUtils;

public class SourcePathListActivity_ViewBinding implements Unbinder {
    public SourcePathListActivity target;

    public View viewConfirm;
    public View viewSearch;

    public SourcePathListActivity_ViewBinding(SourcePathListActivity target, View source) {
        this.target = target;


        target.searchKeyEditText = Utils.findRequiredViewAsType(source, R.id.layout_search_editText, "field 'searchKeyEditText'", AutoCompleteTextView.class);
        viewConfirm = Utils.findRequiredView(source, R.id.activity_source_path_list_confirmButton, "method 'confirm'");
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                SourcePathListActivity activity = target;
                // An empty list stops here with a toast and the screen stays open.
                if (activity.adapter.getDataSize() > 0) {
                    SourcePathAdapter sourcePathAdapter = activity.sourcePathAdapter;
                    // A position not below the data size gives null. For example, with 3 items,
                    // position 3 gives null and position 2 gives the third item.
                    SourcePathInfo info = sourcePathAdapter.selectedPosition < sourcePathAdapter.getDataSize() ? sourcePathAdapter.getData().get(sourcePathAdapter.selectedPosition) : null;
                    // Without a valid selection the previously selected path is returned
                    if (info != null) {
                        // The returned item also gets its city code copied into placeparentcode.
                        info.placeparentcode = info.placecitycode;
                    }
                    // fillAddress also makes the chosen item the new selectedPath before it is put
                    // into the intent.
                    activity.fillAddress(info);
                    Intent intent = new Intent();
                    intent.putExtra("pathInfo", activity.selectedPath);
                    activity.setResult(activity.resultCode, intent);
                    activity.finish();
                    // Logging after finish still works, because finish only schedules the close
                    // and the activity fields stay readable.
                    AppUtils.log("SourcePathListActivity 信息", AppUtils.toJson2(activity.selectedPath));
                } else {
                    AppUtils.showToast("暂无可导入信息");
                }
            }
        });
        viewSearch = Utils.findRequiredView(source, R.id.layout_search_textView, "method 'search'");
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                SourcePathListActivity activity = target;
                activity.searchKey = activity.searchKeyEditText.getText().toString();
                // Marks the list as refreshing and restarts from page 1 with the new key.
                activity.isRefreshing = true;
                activity.requestData(1, true);
            }
        });
    }

    @Override
    public void unbind() {
        SourcePathListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.searchKeyEditText = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
