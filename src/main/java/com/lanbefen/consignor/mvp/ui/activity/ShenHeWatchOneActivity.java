/*
 * Shows a contract document by loading a local HTML page and passing it a remote address built
 * from the contract number received in the intent. initViews reads the contractInfo parcel,
 * enables JavaScript and zoom, then composes and loads the address. The binding class reads
 * contractInfo again when its button is tapped.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.storage.UserPrefs;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.utils.shuiyin.WaterMarkView;

public class ShenHeWatchOneActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.wmv)
    public WaterMarkView wmv;

    /**
     * This is set from the contractInfo extra in initViews and stays null when the intent carries
     * no extras.
     */
    public ContractInfo contractInfo;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_shenhe_watch;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {
        if (toolbarHelper.titleView != null){
            toolbarHelper.titleView.setText("合同");
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            contractInfo = bundle.getParcelable("contractInfo");
        }

        webView.getSettings().setJavaScriptEnabled(true);

        // A plain WebViewClient keeps page navigation inside this web view instead of passing
        // links to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setSupportZoom(true);// 支持缩放
        webView.getSettings().setBuiltInZoomControls(true);// 启用内置缩放装置
        // Pinch zoom stays available even though the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);// 不显示缩放按钮

        String token = UserPrefs.InstanceHolder.instance.getToken();
        // The remote address is built from the contract number and the current user token; its
        // base is a setting: the one saved by a server switch, else R.string.base_web_url.
        String webBase = UserPrefs.InstanceHolder.instance.preferences.getString("baseWebUrl", getString(R.string.base_web_url));
        String urlStr = webBase + "contract/contractView?fileName="
                + contractInfo.contractno + "&token=" + token;

        webView.loadUrl("file:///android_asset/indexpdf.html?" + urlStr);
    }

}
