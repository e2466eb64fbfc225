/*
 * Shows a web page inside the base activity with AgentWeb: initViews reads "url" and "title" from
 * the intent extras, sets the title bar and loads the page into the container. The web client
 * shows a loading dialog when a page starts and dismisses it when it finishes. The activity's
 * pause, resume and destroy callbacks are forwarded to AgentWeb, and back presses step through web
 * history before closing. The screen uses no fragment, presenter or view.
 */
package com.fenrario.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.LoadingDialog;

public class WebViewActivity extends CommonActivity {
    public AgentWeb agentWeb;

    public LinearLayout                        container;
    public LoadingDialog                       loadingDialog;

    @Override
    public void onBackPressed() {
        // 由AgentWeb处理返回，无法后退时关闭页面
        if (agentWeb != null && !agentWeb.back()) {
            // The activity closes only when AgentWeb has no page to go back to; while agentWeb is
            // null a back press does nothing.
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            // The web content is paused before the activity itself pauses, and on resume it is
            // resumed before the activity.
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViews() {
        this.container = (LinearLayout) findViewById(R.id.activity_web_view_webView);
        Bundle extras = getIntent().getExtras();
        String url = null;
        // Without extras the url stays null and is passed to AgentWeb as is; the title can be set
        // here because the title bar is attached before initViews runs.
        if (!(extras == null || extras.isEmpty())) {
            url = extras.getString("url");
            setToolbarTitle(extras.getString("title"));
        }

        // 配置AgentWeb，加载网页
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

        // 页面放大缩小
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
    }

    @Override
    public EmptyViewProvider createFragment() {
        // Returning null from these three factories means no fragment is added and no
        // presenter-view link is made.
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

    /**
     * Both clients are field initializers, so they exist before onCreate calls initViews and hands
     * them to the AgentWeb builder.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished page closes the dialog that onPageStarted opened.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A single dialog is created the first time and reused for later pages; touching
            // outside it does not close it.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(WebViewActivity.this);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            // The check keeps a page start that comes while the dialog is already up from showing
            // it again.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // URL handling is left to the default client behaviour.
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

}
