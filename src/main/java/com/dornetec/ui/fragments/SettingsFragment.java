/*
 * Handles the settings screen's actions: each row click opens another screen, shares, opens the
 * store page, checks for an update or clears the cache. An update check runs the version request
 * on an IO thread and delivers the result on the main thread. If the server's version code is
 * higher than the installed one, the package is downloaded through downloadListener, which shows a
 * blocking progress dialog and installs the file when done. Cache clearing is throttled by
 * lastClearTime, and page start and end are reported to analytics in onResume and onPause.
 */
package com.dornetec.ui.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import butterknife.OnClick;

import com.app.common.AppInfo;
import com.app.util.AppUtils;
import com.common.lib.DownloadListener;
import com.common.lib.DownloadManager;
import com.common.lib.DownloadRequest;
import com.dornetec.models.pojo.AppVersion;
import com.dornetec.network.DxApi;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.FeedbackActivity;
import com.dornetec.ui.widget.ShareDialog;
import com.dornetec.util.SystemUtils;
import com.dornetec.util.TimeUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsFragment extends BaseFragment {

    private String cacheSize;
    /**
     * Wall-clock millis of the last real clear; starts at 0, so the first click always clears.
     */
    private long lastClearTime;

    //DownloadListener
    DownloadListener downloadListener = new DownloadListener() {

        private ProgressDialog progressDialog;

        @Override
        public void onStart() {
            // The dialog is indeterminate and not cancelable, so it stays until onFinish or
            // onError dismisses it; the field lets those later callbacks reach it.
            progressDialog = ProgressDialog.show(activity, "",
                    getString(R.string.text_updating), true, false);
        }

        @Override
        public void onFinish(String path) {
            progressDialog.dismiss();
            SystemUtils.installApk(activity, new File(path));
        }

        @Override
        public void onError() {
            progressDialog.dismiss();
        }
    };

    @OnClick(R.id.subscription_lay)
    void onSubscriptionClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 2);
        startActivity(intent);
    }

    @OnClick(R.id.share_lay)
    void onShareClick() {
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.shareDetailInfo(getString(R.string.personal_share_title),
                getString(R.string.personal_share_content), "http://portal.example");
    }

    @OnClick(R.id.comments_lay)
    void onCommentsClick() {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        if (TimeUtils.isAvailable(getActivity(), uri)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), getString(R.string.personal_comments_not_found),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.feedback_lay)
    void onFeedbackClick() {
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
    }

    @OnClick(R.id.update_lay)
    void onUpdateClick() {
        // subscribeOn moves the request to an IO thread and observeOn returns results to the main
        // thread, where the toast and the download start happen. Because onErrorReturn comes
        // before filter, a failed request is turned into a value that then passes through the same
        // filter as a real response.
        DxApi.createService(activity)
                .appVerCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(SettingsThrowableMapper.getInstance())
                .filter(AppVersionMapper.getInstance())
                .subscribe(SettingsVersionCallback.of(this));
    }

    static AppVersion noVersion(Throwable throwable) {
        return null;
    }

    static Boolean hasVersion(AppVersion version) {
        return version != null;
    }

    /**
     * Downloads only when the server's version code is strictly higher: server 12 against
     * installed 12 gives the up-to-date toast, while 13 starts a download whose progress and
     * install are handled by downloadListener. version must be non-null.
     */
    static void onVersionChecked(SettingsFragment fragment, AppVersion version) {
        if (version.getVersionCode() <= AppInfo.getInstance(fragment.activity).getVersionCode()) {
            fragment.showToastById(R.string.personal_update_state);
        } else {
            new DownloadManager().add(new DownloadRequest()
                    .setUrl(version.getUrl())
                    .setDownloadListener(fragment.downloadListener));
        }
    }

    /**
     * Size reported by the package manager for the app's cache.
     */
    static void setCacheSize(SettingsFragment fragment, long cacheSize) {
        fragment.cacheSize = AppUtils.formatFileSize(cacheSize);
    }

    @OnClick(R.id.clear_lay)
    void onClearCacheClick() {
        String packageName = activity.getPackageName();
        PackageManager packageManager = getActivity().getPackageManager();
        // getPackageSizeInfo is a hidden API, so it is called through reflection
        try {
            // Any failure of the lookup or invoke is only logged, and the size read and clear
            // below still run.
            Method getPackageSizeInfo = packageManager.getClass().getMethod(
                    "getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            getPackageSizeInfo.invoke(packageManager, packageName, new CacheSizeStatsObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Overwrites any value set through setCacheSize with a size read directly; if this
            // throws, the previous cacheSize text is kept for the toast.
            cacheSize = AppUtils.getCacheSize(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTime = new Date().getTime();
        // Allows a real clear at most once every 5 seconds: a last clear at 10000 ms and a click
        // at 13000 ms give 3000, which is not over 5000, so only the already-cleaned toast shows.
        if (currentTime - lastClearTime > 5000) {
            lastClearTime = currentTime;
            AppUtils.clearCache(activity);
            AppUtils.clearExternalCache(activity);
            Toast.makeText(getActivity(), getString(R.string.personal_clear_cache_complete)
                    + cacheSize, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getString(R.string.personal_clear_cache_cleaned),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.about_lay)
    void onAboutClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 34);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // tag names this page; onPause ends the same page, so the reported span covers the time it
        // is visible.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

}
