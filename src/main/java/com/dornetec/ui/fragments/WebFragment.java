/*
 * Shows one web page inside the tools detail activity, with back, forward, refresh-or-stop and
 * close buttons. newInstance stores the title and URL as arguments, and initViews reads them, sets
 * the activity title, hides the action bar, configures the WebView and starts loading. The refresh
 * button uses loadState to stop a running load or reload the current URL. Pause and resume are
 * mirrored both to analytics and to the WebView.
 */
package com.dornetec.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;

public class WebFragment extends BaseFragment {

    // 1 while a page is loading
    int loadState;

    @Bind(R.id.web_progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.webview)
    WebView mWebView;
    @Bind(R.id.web_ib_backward)
    ImageButton mIbBackward;
    @Bind(R.id.web_ib_forward)
    ImageButton mIbForward;
    @Bind(R.id.web_ib_refresh)
    ImageButton mIbRefresh;

    private String title;

    /**
     * These argument keys must match the ones read back in initViews.
     */
    public static WebFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString("com.dornetec.TITLE", title);
        args.putString("com.dornetec.URL", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected final void initViews() {
        // Needs the arguments set by newInstance. Without them getArguments returns null, and the
        // next line throws NullPointerException.
        Bundle bundle = getArguments();
        title = bundle.getString("com.dornetec.TITLE");
        String url = bundle.getString("com.dornetec.URL");

        ((ToolsDetailActivity) activity).setTitle(title);
        getActionBarCompat().hide();

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        // A wide viewport with overview mode lays the page out at its own viewport width and then
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        // LOAD_DEFAULT serves a cached copy only while the page's cache headers keep it fresh, so
        // a revisit or the refresh button fetches current content.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebPageStateClient(this, (byte) 0));
        mWebView.setWebChromeClient(new WebProgressChromeClient(this, (byte) 0));
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    @OnClick(R.id.web_ib_backward)
    void onIbBackwardClick() {
        // Back and forward do nothing when the WebView's history has no step in that direction.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    @OnClick(R.id.web_ib_forward)
    void onIbForwardClick() {
        if (mWebView.canGoForward()) {
            mWebView.goForward();
        }
    }

    @OnClick(R.id.web_ib_refresh)
    void onIbRefreshClick() {
        if (loadState == 1) {
            mWebView.stopLoading();
        } else {
            // Any state other than 1 counts as idle, so the click reloads the current URL.
            mWebView.loadUrl(mWebView.getUrl());
        }
    }

    @OnClick(R.id.web_ib_close)
    void onIbCloseClick() {
        finishActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name tag + title must match the one passed to onPageStart in onResume, so that
        // the analytics start and end pair up.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag + title);
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag + title);
        mWebView.onResume();
    }
}
