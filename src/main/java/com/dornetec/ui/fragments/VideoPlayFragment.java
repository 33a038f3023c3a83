/*
 * Hosts a page in a WebView with JavaScript and DOM storage on, loaded from
 * VideoPlayActivity.VIDEO_URL, with buttons for back, forward, stop-or-reload and closing the
 * activity. The web and chrome clients are handed this fragment, and the refresh button reads
 * loadState to choose between stopping and reloading. enterFullScreen and exitFullScreen toggle
 * the window's full-screen flag and the title and video layouts. onPause and onResume forward the
 * lifecycle to the WebView and to Umeng page analytics, so initViews must have run before either
 * is called.
 */
package com.dornetec.ui.fragments;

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
import com.dornetec.ui.activities.VideoPlayActivity;

/**
 * The video page as a fragment: the same screen as VideoPlayActivity, driven by VideoChromeClient
 * and VideoWebViewClient.
 */
public class VideoPlayFragment extends BaseFragment {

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
        // getView() must already return the inflated layout; called any earlier it is null and the
        // first findViewById throws.
        View view = getView();
        titleLayout = (LinearLayout) view.findViewById(R.id.video_layout_title);
        mProgressBar = (ProgressBar) view.findViewById(R.id.video_progress_bar);
        mWebView = (WebView) view.findViewById(R.id.video_webview);
        videoLayout = (FrameLayout) view.findViewById(R.id.video_layout_full);
        bottomLayout = (LinearLayout) view.findViewById(R.id.video_layout_bottom);
        mIbBackward = (ImageButton) view.findViewById(R.id.video_ib_backward);
        mIbForward = (ImageButton) view.findViewById(R.id.video_ib_forward);
        mIbRefresh = (ImageButton) view.findViewById(R.id.video_ib_refresh);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out at its own viewport width and zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Both clients are installed before loadUrl so the first load already reports to them.
        mWebView.setWebViewClient(new VideoWebViewClient(this));
        mWebView.setWebChromeClient(new VideoChromeClient(this, (byte) 0));
        mWebView.loadUrl(VideoPlayActivity.VIDEO_URL);

        // Back and forward are guarded, so a tap at either end of the history does nothing.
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
        view.findViewById(R.id.video_ib_close).setOnClickListener(v -> finishActivity());
    }

    /**
     * Hides the status bar and shows the title over the video.
     */
    static void enterFullScreen(VideoPlayFragment fragment) {
        // getActivity() is null once the fragment is detached, so this must only be called while
        // it is attached.
        fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fragment.titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Brings the status bar back and drops the video view that full screen added.
     */
    void exitFullScreen() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoLayout.removeAllViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // tag comes from BaseFragment; onPageEnd here pairs with onPageStart in onResume so each
        // visible span is measured once.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
        mWebView.onResume();
    }
}
