/*
 * initViews binds CoreService. Once it connects, the fragment registers itself as the
 * ProcessListener and asks for a scan. The scan's onPreScan, onProgress and onResult callbacks
 * drive the progress views and refill the processes list that the adapter displays. onClickClean
 * and showTotal work on that same list. Teardown runs in two steps: onDestroyView detaches the
 * listener, then onDestroy unbinds the service.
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
import com.dornetec.managers.services.CoreService;
import com.dornetec.managers.services.CoreServiceBinder;
import com.dornetec.managers.services.ProcessListener;
import com.dornetec.models.pojo.mobile.AppProcessInfo;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.MemoryCleanAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 手机加速: lists the running processes with their memory through CoreService; the clean button
 * kills the checked ones and tells how much memory they held.
 */
public class MemoryCleanFragment extends BaseFragment implements ProcessListener {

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
     * This is null before onServiceConnected and after onServiceDisconnected. onClickClean calls
     * it without a check, so a clean tap needs a live connection.
     */
    CoreService coreService;
    private MemoryCleanAdapter adapter;
    /**
     * This list is handed to the adapter in initViews. onResult and onClickClean then change it in
     * place and never reassign it.
     */
    private List<AppProcessInfo> processes = new ArrayList<>();

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The IBinder is cast to CoreServiceBinder, so the bound service has to return that
            // type.
            coreService = ((CoreServiceBinder) service).getService();
            coreService.setListener(MemoryCleanFragment.this);
            // The listener is set before the load starts, so the scan's callbacks already have a
            // receiver.
            coreService.loadProcesses();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            coreService = null;
        }
    };

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_memory_clean;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitle(getString(R.string.mobile_speed_up));
        adapter = new MemoryCleanAdapter(activity, processes);
        listview.setAdapter(adapter);
        // BIND_AUTO_CREATE creates the service if it is not running; the matching unbind is in
        // onDestroy.
        activity.bindService(new Intent(activity, CoreService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @OnClick(R.id.clean_button)
    void onClickClean() {
        long freed = 0;
        // An explicit Iterator is used because removing from processes inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<AppProcessInfo> iterator = processes.iterator();
        while (iterator.hasNext()) {
            AppProcessInfo processInfo = iterator.next();
            if (processInfo.checked) {
                coreService.killProcess(processInfo.processName);
                // Example: checked entries with memory 300 and 200 give freed = 500 for the toast,
                // and only the unchecked rows stay in the list.
                freed += processInfo.memory;
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        // The header total is recomputed from the rows that remain; freed only feeds the toast.
        showTotal();
        showToast(getString(R.string.mobile_memory_cleaned, AppUtils.formatFileSize(freed)));
    }

    private void showTotal() {
        // The total covers the current list. An empty list shows 0 processes and a formatted size
        // of 0.
        long memory = 0;
        for (AppProcessInfo processInfo : processes) {
            memory += processInfo.memory;
        }
        topText.setText(getString(R.string.mobile_memory_top, processes.size(), AppUtils.formatFileSize(memory)));
    }

    @Override
    public void onPreScan() {
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBarText.setText(R.string.mobile_scanning);
    }

    @Override
    public void onProgress(int current, int total) {
        mProgressBarText.setText(getString(R.string.mobile_scanning_m_of_n, current, total));
    }

    @Override
    public void onResult(List<AppProcessInfo> result) {
        // The list is cleared before the new result is added, so a repeat scan does not duplicate
        // rows.
        processes.clear();
        processes.addAll(result);
        adapter.notifyDataSetChanged();
        showTotal();
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Results that arrive after the views are gone reach no one.
        if (coreService != null) {
            coreService.setListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // This pairs with the bindService call in initViews. An explicit unbind does not trigger
        // onServiceDisconnected, so coreService keeps its last value.
        activity.unbindService(connection);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}
