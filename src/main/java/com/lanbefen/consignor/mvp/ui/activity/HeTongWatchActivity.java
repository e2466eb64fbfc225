/*
 * Shows a contract document in a WebView. It reads a ContractInfo from the intent extras, builds a
 * viewer URL from the stored web base, the contract number and the login token, and loads a local
 * asset page with that URL as its query string.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.utils.shuiyin.WaterMarkView;

import app.storage.UserPrefs;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

public class HeTongWatchActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.wmv)
    public WaterMarkView wmv;

    public ContractInfo contract;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_hetong_watch;
    }

    @Override
    public void initViews() {
        TextView titleView = toolbarHelper.titleView;
        if (titleView != null) {
            titleView.setText("合同");
        }

        //获取上个界面传递的值
        Bundle bundle = getIntent().getExtras();
        // contract is set only when extras are present. Callers must supply a ContractInfo under
        // "contractInfo", because the URL below reads contract.contractno.
        if (bundle != null && !bundle.isEmpty()) {
            contract  = bundle.getParcelable("contractInfo");
        }



        //允许WebView执行js脚本
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link loads inside this WebView instead of handing
        // them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom works, but no on-screen zoom buttons are shown.
        webView.getSettings().setDisplayZoomControls(false);
        //用webview打开loadUrl
        String token = UserPrefs.InstanceHolder.instance.getToken();

        // The token is read each time the screen opens, so the URL carries the current login.
        // The web address is a setting: the one saved by a server switch, else R.string.base_web_url.
        String webBase = UserPrefs.InstanceHolder.instance.preferences.getString("baseWebUrl", getString(R.string.base_web_url));
        // No separator is added, so the base must end with "/". For a base B, contract number N
        // and token T, the result is B + "contract/contractView?fileName=N&token=T".
        String url = webBase + "contract/contractView?fileName="+contract.contractno+"&token="+token;

        // The whole server URL, including its own "?" and "&" parts, follows the first "?", so the
        // asset page receives it as its query string.
        webView.loadUrl("file:///android_asset/indexpdf.html?"+ url);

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
    public EmptyViewProvider createFragment() {
        return null;
    }

}
