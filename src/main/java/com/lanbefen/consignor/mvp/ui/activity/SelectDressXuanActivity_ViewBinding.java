/*
 * Binds the four views of SelectDressXuanActivity and adds debounced click handlers for confirm,
 * clear and the city dialog; unbind undoes all of it. Confirm is the only way a result leaves this
 * screen. It checks that region text exists and that sourcePathInfo was set, stamps the info with
 * dressType and the detail text, posts it on the EventBus default bus and finishes the activity. A
 * second call to unbind throws IllegalStateException, because target is already null by then.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.CitySearchView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;

import app.storage.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class SelectDressXuanActivity_ViewBinding implements Unbinder {
    public SelectDressXuanActivity target;

    public View viewTrue;
    public View viewFalse;
    public View viewCityDialog;

    public SelectDressXuanActivity_ViewBinding(SelectDressXuanActivity target, View source) {
        this.target = target;


        target.csv_zhuanghuo = Utils.findRequiredViewAsType(source, R.id.csv_zhuanghuo, "field 'csv_zhuanghuo'", CitySearchView.class);
        target.inpiv_zhuanghuo = Utils.findRequiredViewAsType(source, R.id.inpiv_zhuanghuo, "field 'inpiv_zhuanghuo'", InputItemView.class);
        target.tv_dress_text = Utils.findRequiredViewAsType(source, R.id.tv_dress_text, "field 'tv_dress_text'", TextView.class);
        target.lv_dress = Utils.findRequiredViewAsType(source, R.id.lv_dress, "field 'lv_dress'", RecyclerView.class);
        // Confirm button; findRequiredView throws during construction if the layout lacks this id.
        viewTrue = Utils.findRequiredView(source, R.id.tv_true, "method 'selectTrue'");
        viewTrue.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                SelectDressXuanActivity activity = target;
                String content = activity.csv_zhuanghuo.getContent();
                String detailAddress = activity.inpiv_zhuanghuo.getContent();
                // There are two separate refusals: empty region text gives one toast, and region
                // text with no stored region gives another.
                if (TextUtils.isEmpty(content)) {
                    AppUtils.showToast("请先选择省市区");
                } else {
                    SourcePathInfo pathInfo = activity.sourcePathInfo;
                    if (pathInfo == null) {
                        AppUtils.showToast("请选择完整省市县");
                    } else {
                        // The posted info carries the screen's type and the free-text detail,
                        // which may be an empty string.
                        pathInfo.whitchSet = activity.dressType;
                        pathInfo.shuAddress = detailAddress;
                        // The result goes out as an event, not an activity result, so only
                        // subscribers registered for SourcePathInfo receive it.
                        EventBus.getDefault().post(activity.sourcePathInfo);
                        activity.finish();
                    }
                }
            }
        });
        viewFalse = Utils.findRequiredView(source, R.id.tv_false, "method 'selectFalse'");
        viewFalse.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                SelectDressXuanActivity activity = target;
                // Clear only empties the detail input and the result rows; the chosen region and
                // poiItems are kept.
                activity.inpiv_zhuanghuo.setContent("");
                activity.adapter.clear();
            }
        });
        viewCityDialog = Utils.findRequiredView(source, R.id.ll_city_dialog, "method 'cityDialog'");
        viewCityDialog.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                // Tapping the whole city row opens the picker's search dialog.
                target.csv_zhuanghuo.showSearchDialog();
            }
        });
    }

    @Override
    public void unbind() {
        SelectDressXuanActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.csv_zhuanghuo = null;
        target.inpiv_zhuanghuo = null;
        target.tv_dress_text = null;
        target.lv_dress = null;

        // Each listener is detached before its reference is dropped, so the views stop holding
        // handlers that capture the activity.
        viewTrue.setOnClickListener(null);
        viewTrue = null;
        viewFalse.setOnClickListener(null);
        viewFalse = null;
        viewCityDialog.setOnClickListener(null);
        viewCityDialog = null;
    }
}
