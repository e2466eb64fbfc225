package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.common.base.BaseFragment;
import com.common.base.BaseModel;
import com.common.base.CommonAdapter;
import com.consignor.app.util.user.UserInfoManager;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.utils.shuiyin.WaterMarkView;

/**
 * Shows a contract in a web view through a local asset page, with a watermark view in the same
 * layout.
 */
public class ShenHeWatchOneActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.wmv)
    public WaterMarkView wmv;

    public ContractInfo contractInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shenhe_watch;
    }

    @Override
    public BaseModel createModel() {
        return null;
    }

    @Override
    public BaseFragment createPresenter() {
        return null;
    }

    @Override
    public CommonAdapter createAdapter() {
        return null;
    }

    @Override
    public void initView() {
        if (titleBar.titleView != null){
            titleBar.titleView.setText("合同");
        }

        Bundle bundle = getIntent().getExtras();
        // contractInfo stays null when the intent carries no extras.
        if (bundle != null && !bundle.isEmpty()) {
            contractInfo = bundle.getParcelable("contractInfo");
        }

        // JavaScript is turned on for the asset page loaded at the end of this method.
        webView.getSettings().setJavaScriptEnabled(true);

        // A plain WebViewClient keeps page navigation inside this web view instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setSupportZoom(true);// 支持缩放
        webView.getSettings().setBuiltInZoomControls(true);// 启用内置缩放装置
        webView.getSettings().setDisplayZoomControls(false);// 不显示缩放按钮

        String token = UserInfoManager.instance.getToken();
        // The remote address is built from the contract number and the current user token.
        String urlStr = "https://server.example/customer/" + "contract/contractView?fileName="
                + contractInfo.contractno + "&token=" + token;

        // The remote address is appended as the raw query string of the local asset page URL.
        webView.loadUrl("file:///android_asset/indexpdf.html?" + urlStr);
    }

}
