/*
 * Binding to CleanerService in initViews leads the connection to register this fragment as the
 * callback and start a scan unless one is already running. The service then drives the screen
 * through onBegin, onProgress and onResult while scanning, and through onFinish and onCleared
 * while clearing. items is shared with the adapter and read by showTotal, so each callback changes
 * it in place and then notifies the adapter. The callback is dropped in onDestroyView and the
 * service unbound in onDestroy.
 */
package com.dornetec.ui.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.managers.services.CleanerBinder;
import com.dornetec.managers.services.CleanerCallback;
import com.dornetec.managers.services.CleanerService;
import com.dornetec.models.pojo.mobile.CacheListItem;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.CacheCleanAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 垃圾清理: CleanerService scans the cache of every installed app; the apps with a cache are listed
 * with the total, a row opens the app's system details, and the clean button frees the caches.
 */
public class RubbishCleanFragment extends BaseFragment implements CleanerCallback {

    @Bind(R.id.topText)
    TextView topText;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.progressBar)
    View mProgressBar;
    @Bind(R.id.progressBarText)
    TextView mProgressBarText;
    @Bind(R.id.clean_button)
    Button cleanButton;

    /**
     * Null until the connection arrives and again after a disconnect; onClickClean checks it
     * before use.
     */
    CleanerService cleanerService;
    private CacheCleanAdapter adapter;
    /**
     * The adapter holds this same list object, so the list is cleared and refilled rather than
     * replaced.
     */
    private List<CacheListItem> items = new ArrayList<>();

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            cleanerService = ((CleanerBinder) service).getService();
            cleanerService.setCallback(RubbishCleanFragment.this);
            // The callback is set before this check, so the results of a scan that is already
            // running still reach this fragment.
            if (!cleanerService.isScanning()) {
                cleanerService.scanCache();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            cleanerService = null;
        }
    };

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_rubbish_clean;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitle(getString(R.string.mobile_rubbish_clean));
        adapter = new CacheCleanAdapter(activity, items);
        listview.setAdapter(adapter);
        // The adapter handles row clicks itself.
        listview.setOnItemClickListener(adapter);
        // BIND_AUTO_CREATE creates the service if needed; the scan starts only once
        // onServiceConnected runs.
        activity.bindService(new Intent(activity, CleanerService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @OnClick(R.id.clean_button)
    void onClickClean() {
        // A tap does nothing before the service is connected or while a scan or a clear is
        // running.
        if (cleanerService != null && !cleanerService.isScanning() && !cleanerService.isCleaning()) {
            cleanerService.clearCache();
        }
    }

    private void showTotal() {
        // Sizes are summed as long; for example, two items of 1500 and 2500 bytes give 4000, shown
        // together with the count 2.
        long total = 0;
        for (CacheListItem item : items) {
            total += item.getCacheSize();
        }
        topText.setText(getString(R.string.mobile_cache_top, items.size(), AppUtils.formatFileSize(total)));
    }

    @Override
    public void onBegin() {
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBarText.setText(R.string.mobile_scanning);
    }

    @Override
    public void onProgress(int current, int total) {
        mProgressBarText.setText(getString(R.string.mobile_scanning_m_of_n, current, total));
    }

    @Override
    public void onResult(List<CacheListItem> result) {
        items.clear();
        items.addAll(result);
        adapter.notifyDataSetChanged();
        showTotal();
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Sent when clearing begins.
     */
    @Override
    public void onFinish() {
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBarText.setText(R.string.mobile_cleaning);
    }

    @Override
    public void onCleared(Context context, long size) {
        // The list is emptied rather than rescanned, so showTotal then reports 0 items and a zero
        // size.
        items.clear();
        adapter.notifyDataSetChanged();
        showTotal();
        mProgressBar.setVisibility(View.GONE);
        // The toast shows the size passed in by the service, not a total computed from items.
        showToast(getString(R.string.mobile_memory_cleaned, AppUtils.formatFileSize(size)));
    }

    @Override
    public void onDestroyView() {
        // Results that arrive after the views are gone reach no one.
        if (cleanerService != null) {
            cleanerService.setCallback(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // This pairs with the bindService call that initViews made on the same activity.
        activity.unbindService(connection);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page timing ends here and starts again in onResume, keyed by tag.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}
