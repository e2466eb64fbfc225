/*
 * Wires OnlyLookQuotListTwoActivity's views and two click handlers, including cl_kufang_body, the
 * section that setupViews hides. The ownership field opens the ownership chooser and the search
 * button starts a fresh page-1 search. Both handlers are DebouncingOnClickListener instances,
 * which ignore rapid repeat clicks. unbind detaches the handlers and clears every bound field and
 * the target.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.GoodsModel;

import app.ui.listener.OnlyLookQuotTwoCallback;

import java.util.HashMap;

public class OnlyLookQuotListTwoActivity_ViewBinding implements Unbinder {

    public OnlyLookQuotListTwoActivity target;
    public View huoQuanView;
    public View searchView;

    public OnlyLookQuotListTwoActivity_ViewBinding(OnlyLookQuotListTwoActivity target, View source) {
        this.target = target;

        target.layout_search_kufang = Utils.findRequiredViewAsType(source, R.id.layout_search_kufang, "field 'layout_search_kufang'", EditText.class);
        // Fetched once as a plain View, so the same instance serves as the bound EditText and as
        // the click source kept in huoQuanView for unbind.
        View view = Utils.findRequiredView(source, R.id.layout_search_huoquan, "field 'layout_search_huoquan' and method 'selectHuoQuan'");
        target.layout_search_huoquan = Utils.castView(view, R.id.layout_search_huoquan, "field 'layout_search_huoquan'", EditText.class);
        huoQuanView = view;
        huoQuanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Dialog dialog = target.goodsDialog;
                // The first click, with no dialog yet, creates the GoodsModel if needed and asks
                // for the options filtered by pid, passing the result to OnlyLookQuotTwoCallback.
                // After goodsDialog is set, clicks just re-show it.
                if (dialog == null) {
                    if (target.goodsModel == null) {
                        target.goodsModel = new GoodsModel();
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pid", "2795");
                    target.goodsModel.dictionaryModel(target, map, true, target.bindLifecycle(), new OnlyLookQuotTwoCallback(target));
                } else {
                    dialog.show();
                }
            }
        });
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.layout_search_editText, "field 'searchEditText'", AutoCompleteTextView.class);
        target.ll_search_body = Utils.findRequiredViewAsType(source, R.id.ll_search_body, "field 'll_search_body'", LinearLayout.class);
        target.cl_kufang_body = Utils.findRequiredViewAsType(source, R.id.cl_kufang_body, "field 'cl_kufang_body'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_search_textView, "method 'searchDriverDetail'");
        searchView = view;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Saves the typed text as searchKeyword, flags a refresh and loads page 1, the
                // same path the refresh event takes.
                String keyword = target.searchKeyword = target.searchEditText.getText().toString();
                target.isRefreshing = true;
                target.loadQuotations(keyword, true, 1);
            }
        });
    }

    @Override
    public void unbind() {
        OnlyLookQuotListTwoActivity target = this.target;
        // Unbinding twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.layout_search_kufang = null;
        target.layout_search_huoquan = null;
        target.searchEditText = null;
        target.ll_search_body = null;
        target.cl_kufang_body = null;

        // Removing the listeners lets go of the anonymous handlers, which hold the activity.
        huoQuanView.setOnClickListener(null);
        huoQuanView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
