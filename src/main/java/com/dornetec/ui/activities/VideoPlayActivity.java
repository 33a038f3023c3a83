package com.dornetec.ui.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dornetec.pocketlife.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 视频播放: a web page of videos with backward, forward, refresh and close buttons. When the page
 * plays a video full screen, VideoChromeClient moves the video's view into videoLayout, turns the
 * screen to landscape and calls enterFullScreen; leaving full screen brings the page back and calls
 * restoreLayout.
 */
public class VideoPlayActivity extends BaseActivity {
    /**
     * The page the player opens.
     */
    public static final String VIDEO_URL = "http://m.youku.com";

    // 1 while a page is loading, 2 once it has finished
    int loadState;

    LinearLayout titleLayout;
    ProgressBar mProgressBar;
    WebView mWebView;
    FrameLayout videoLayout;
    LinearLayout bottomLayout;
    ImageButton mIbBackward;
    ImageButton mIbForward;
    ImageButton mIbRefresh;

    /**
     * Set while a video is shown full screen.
     */
    WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video_play;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        titleLayout = (LinearLayout) findViewById(R.id.video_layout_title);
        mProgressBar = (ProgressBar) findViewById(R.id.video_progress_bar);
        mWebView = (WebView) findViewById(R.id.video_webview);
        videoLayout = (FrameLayout) findViewById(R.id.video_layout_full);
        bottomLayout = (LinearLayout) findViewById(R.id.video_layout_bottom);
        mIbBackward = (ImageButton) findViewById(R.id.video_ib_backward);
        mIbForward = (ImageButton) findViewById(R.id.video_ib_forward);
        mIbRefresh = (ImageButton) findViewById(R.id.video_ib_refresh);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new VideoWebClient(this));
        mWebView.setWebChromeClient(new VideoChromeClient(this, (byte) 0));
        mWebView.loadUrl(VIDEO_URL);

        mIbBackward.setOnClickListener(v -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
        });
        mIbForward.setOnClickListener(v -> {
            if (mWebView.canGoForward()) {
                mWebView.goForward();
            }
        });
        // Stops the page while it loads, reloads it otherwise.
        mIbRefresh.setOnClickListener(v -> {
            if (loadState == 1) {
                mWebView.stopLoading();
            } else {
                mWebView.reload();
            }
        });
        findViewById(R.id.video_ib_close).setOnClickListener(v -> finish());
    }

    /**
     * Hides the status bar and shows the title over the video.
     */
    static void enterFullScreen(VideoPlayActivity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Brings the status bar back and drops the video view that full screen added.
     */
    void restoreLayout() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoLayout.removeAllViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
        MobclickAgent.onResume(this);
    }
}
