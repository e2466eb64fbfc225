package com.fenrario.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.ui.dialog.LoadingDialog;

/**
 * Shows the page given by the "url" and "title" extras. It has no fragment, presenter or view, so
 * CommonActivity adds no fragment and links no presenter.
 */
public class WebViewActivity extends CommonActivity {
    public g.l.a.f.a agentWeb;

    public LinearLayout                        container;
    public LoadingDialog                       loadingDialog;

    @Override
    public void onBackPressed() {
        g.l.a.f.a agentWeb = this.agentWeb;
        if (agentWeb != null) {
            // 由AgentWeb处理返回，无法后退时关闭页面
            if (agentWeb.j == null) {
                WebView webView = ((g.l.a.j.f.c_2) agentWeb.c).l;
                g.l.a.f.c.b eventInterceptor = agentWeb.z;
                if (eventInterceptor == null) {
                    g.l.a.f.e.a webSecurity = agentWeb.s_2;
                    if (webSecurity instanceof g.l.a.f.e.b) {
                        eventInterceptor = (g.l.a.f.c.b) webSecurity;
                        agentWeb.z = eventInterceptor;
                    } else {
                        eventInterceptor = null;
                    }
                }
                agentWeb.j = new g.l.a.f.c.a(webView, eventInterceptor);
            }
            g.l.a.f.c.a eventHandler = agentWeb.j;
            g.l.a.f.c.b interceptor = eventHandler.b;
            boolean handled = true;
            // The interceptor gets the first chance; a true result consumes the press. Otherwise
            // the web history is tried, and only when it cannot go back does the screen close.
            if (interceptor == null || !interceptor.a()) {
                WebView webView = eventHandler.a;
                if (webView != null && webView.canGoBack()) {
                    eventHandler.a.goBack();
                } else {
                    handled = false;
                }
            }
            if (!handled) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        g.l.a.f.a agentWeb = this.agentWeb;
        if (agentWeb != null) {
            g.l.a.f.f.h.a lifeCycle = (g.l.a.f.f.h.a) agentWeb.r;
            WebView webView = lifeCycle.a;
            if (webView != null) {
                // pauseTimers is process-wide, so timers are resumed before teardown to avoid
                // leaving other WebViews paused.
                webView.resumeTimers();
            }
            g.l.a.i.a.a(lifeCycle.a);
        }
    }

    @Override
    public void onPause() {
        g.l.a.f.a agentWeb = this.agentWeb;
        if (agentWeb != null) {
            g.l.a.f.f.h.a lifeCycle = (g.l.a.f.f.h.a) agentWeb.r;
            WebView webView = lifeCycle.a;
            if (webView != null) {
                webView.onPause();
                // Pauses JavaScript timers for every WebView in the process; onResume reverses
                // this.
                lifeCycle.a.pauseTimers();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        g.l.a.f.a agentWeb = this.agentWeb;
        if (agentWeb != null) {
            g.l.a.f.f.h.a lifeCycle = (g.l.a.f.f.h.a) agentWeb.r;
            WebView webView = lifeCycle.a;
            if (webView != null) {
                webView.onResume();
                lifeCycle.a.resumeTimers();
            }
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
        // With no extras, url stays null and the toolbar title is left unchanged.
        if (!(extras == null || extras.isEmpty())) {
            url = extras.getString("url");
            setToolbarTitle(extras.getString("title"));
        }

        // 配置AgentWeb
        g.l.a.f.a.b builder = g.l.a.f.a.a(this);
        LinearLayout container = this.container;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        builder.b = container;
        builder.g_4 = params;
        builder.f = true;
        builder.i = chromeClient;
        builder.h = webViewClient;
        builder.B = R.layout.agentweb_error_page;
        builder.C = -1;
        builder.q = g.l.a.f.a.e_2.STRICT_CHECK;
        builder.w = g.l.a.f.b.b.c_2.ASK;
        builder.x = true;
        if (builder.D == 1 && container == null) {
            throw new NullPointerException("ViewGroup is null,Please check your parameters .");
        }
        g.l.a.f.a.d_2 preAgentWeb = new g.l.a.f.a.d_2(new g.l.a.f.a(builder, null));
        preAgentWeb.a();
        if (!preAgentWeb.b_3) {
            preAgentWeb.a();
        }

        // 加载网页
        g.l.a.f.a agentWeb = preAgentWeb.a_4;
        ((g.l.a.f.d.c_2) agentWeb.q).a(url, null);

        // The progress indicator is shown only when there is a URL to load.
        if (!TextUtils.isEmpty(url)) {
            g.l.a.j.f.d_2 indicatorController = agentWeb.f;
            if (indicatorController != null) {
                g.l.a.j.f.a indicator = indicatorController.a;
                if (indicator != null) {
                    indicator.show();
                }
            }
        }
        this.agentWeb = agentWeb;

        // 页面放大缩小
        ((g.l.a.f.f.a) agentWeb.d_4).a.setBuiltInZoomControls(true);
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
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // One dialog is created on the first page start and reused afterwards; touching
            // outside cannot close it, only onPageFinished does.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(WebViewActivity.this);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

}
