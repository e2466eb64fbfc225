/*
 * Binds the quotation detail screen's views onto an AddQuotationDetailActivity and gives four of
 * them click handlers: back finishes the screen, the first right text opens PaiHaoActivity to add
 * an item, the second asks for the last quotation through the activity's driverModel, and the
 * submit text saves the quotation. The handlers dereference driverModel and quotationRecords on
 * the activity, so both must be set before any click. unbind clears the bound text, edit and list
 * fields, detaches all four listeners and throws if called twice.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;


import app.ui.listener.AddQuotationCallback;
import app.ui.listener.AddQuotationLoadCallback;

import java.util.HashMap;
import app.storage.AppUtils;

public class AddQuotationDetailActivity_ViewBinding implements Unbinder {

    public AddQuotationDetailActivity target;

    public View backView;

    public View rightTextView;

    public View rightTextTwoView;

    public View updateView;

    public AddQuotationDetailActivity_ViewBinding(final AddQuotationDetailActivity target, View source) {
        this.target = target;

        View view;
        // One lookup feeds both the rl_back field and its click binding.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'close'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'rightText'");
        target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
        rightTextView = view;
        // Starts PaiHaoActivity without extras, unlike the edit path, which passes the item as
        // quatationDetailItem.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                //添加品号
                target.startActivity2(PaiHaoActivity.class);
            }
        });
        target.tv_title_middle = Utils.findRequiredViewAsType(source, R.id.tv_title_middle, "field 'tv_title_middle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_text_two, "field 'tv_right_text_two' and method 'textTwo'");
        target.tv_right_text_two = Utils.castView(view, R.id.tv_right_text_two, "field 'tv_right_text_two'", TextView.class);
        rightTextTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                //获取上一次报价
                HashMap<String, String> params = new HashMap<>();
                // An empty parameter map is sent, the call is tied to the activity through
                // bindLifecycle, and the reply goes to an AddQuotationLoadCallback built on the
                // activity.
                target.driverModel.getLastBaoJia(target, params, true, target.bindLifecycle(), new AddQuotationLoadCallback(target));
            }
        });
        target.et_baojia_text = Utils.findRequiredViewAsType(source, R.id.et_baojia_text, "field 'et_baojia_text'", EditText.class);
        target.et_beizhu_text = Utils.findRequiredViewAsType(source, R.id.et_beizhu_text, "field 'et_beizhu_text'", EditText.class);
        target.rv_select_body = Utils.findRequiredViewAsType(source, R.id.rv_select_body, "field 'rv_select_body'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_updata, "field 'tv_updata' and method 'upData'");
        target.tv_updata = Utils.castView(view, R.id.tv_updata, "field 'tv_updata'", TextView.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                String content = target.et_baojia_text.getText().toString();
                String remarks = target.et_beizhu_text.getText().toString();
                // Saving needs at least one item; with an empty list only a toast appears and
                // nothing is sent.
                if (target.quotationRecords.getPlasticsQuotationList().size() == 0) {
                    AppUtils.showToast("报价要大于一条");
                } else {
                    // Content, remarks and a status of "2" are written onto the record on every
                    // save, before it is sent.
                    target.quotationRecords.setContent(content);
                    target.quotationRecords.setRemarks(remarks);
                    target.quotationRecords.setStatus("2");
                    // The whole record, items included, goes to requestQuotationSave, and
                    // AddQuotationCallback handles the reply.
                    target.driverModel.requestQuotationSave(target, target.quotationRecords, true, target.bindLifecycle(), new AddQuotationCallback(target));
                }
            }
        });
    }

    @Override
    public void unbind() {
        AddQuotationDetailActivity target = this.target;
        // target is nulled below, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_right_text = null;
        target.tv_title_middle = null;
        target.tv_right_text_two = null;
        target.et_baojia_text = null;
        target.et_beizhu_text = null;
        target.rv_select_body = null;
        target.tv_updata = null;

        // Every listener captures the activity, so each is detached before its view reference is
        // dropped, leaving the views no handler that points back to it.
        backView.setOnClickListener(null);
        backView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
        rightTextTwoView.setOnClickListener(null);
        rightTextTwoView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }
}
