/*
 * Opens the quotation web page in the shared web container. When the caller passes no url, it
 * fills in a default url and title.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenrario.common.WebViewActivity;

import app.network.ApiManager;

/**
 * 报价网页：在网页容器中打开报价页；layout_search_huoquan 显示所选日期（BaoJiaWebDateListener 写入）
 */
public class BaoJiaWebActivity extends WebViewActivity {

    public TextView layout_search_huoquan;

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // getExtras returns a copy, so the defaults reach the intent only through putExtras, which
        // happens before super.initViews() runs.
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (extras.getString("url") == null) {
            extras.putString("url", ApiManager.getInstance().service.baseUrl + "h5/quotation");
            extras.putString("title", "报价");
            intent.putExtras(extras);
        }
        super.initViews();
        layout_search_huoquan = new TextView(this);
    }
}
