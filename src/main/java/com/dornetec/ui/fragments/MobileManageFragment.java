/*
 * Shows phone memory and storage use as two animated arcs, and its four cards open CommonActivity.
 * initViews sets the host activity's title and keeps the application context. onResume measures
 * memory and storage, resets both arcs to zero and starts one Timer for each arc. Each timer's
 * task raises its arc toward the measured percentage and cancels that timer when it gets there.
 * onDestroy cancels both timers in case an animation is still running.
 */
package com.dornetec.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.models.pojo.mobile.SDCardInfo;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.widget.circleprogress.ArcProgress;
import com.dornetec.util.SystemUtils;

import java.util.Timer;

public class MobileManageFragment extends BaseFragment {

    @Bind(R.id.arc_store)
    ArcProgress arcStore;
    @Bind(R.id.arc_process)
    ArcProgress arcProcess;
    @Bind(R.id.capacity)
    TextView capacity;
    private Context appContext;
    /**
     * Cancelled by ProcessProgressTask.stepArc once arcProcess reaches its target.
     */
    Timer processTimer;
    /**
     * Same role for arcStore, cancelled by StoreProgressTask.stepArc.
     */
    Timer storeTimer;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_tools_mobile_manage;
    }

    @OnClick(R.id.auto_start_card)
    void autoStartManager() {
        Intent intent = new Intent(getActivity(), CommonActivity.class);
        // Each card sends its own index to CommonActivity: speed up 7, rubbish clean 8, auto start
        // 9, software 10.
        intent.putExtra("com.dornetec.INDEX", 9);
        startActivity(intent);
    }

    @Override
    protected final void initViews() {
        ((ToolsDetailActivity) activity).setTitle(
                getString(R.string.mobile_manage));
        // onResume uses this for the memory query, so initViews has to run before onResume.
        appContext = getContext().getApplicationContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timers exist only after onResume, so cancel can throw here.
        try {
            processTimer.cancel();
            storeTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

        processTimer = null;
        storeTimer = null;
        // New timers are made on every resume because a Timer that has been cancelled cannot
        // schedule again.
        processTimer = new Timer();
        storeTimer = new Timer();
        final long avail = SystemUtils.getAvailableMemory(appContext);
        final long total = SystemUtils.getTotalMemory();
        // Used memory as a percentage: with total 4 GB and avail 1 GB, (4 − 1) / 4 × 100 = 75.0.
        double percent = (double) (total - avail) / total * 100;
        arcProcess.setProgress(0);
        // The first tick comes after 50 ms and later ticks every 20 ms, so 75 one-point steps take
        // about 1.5 s.
        processTimer.schedule(new ProcessProgressTask(MobileManageFragment.this, percent), 50, 20);

        SDCardInfo sdcard = AppUtils.getSdCardInfo();
        SDCardInfo extSdcard = AppUtils.getSecondarySdCardInfo();
        final long free;
        final long totalStorage;
        if (null != sdcard) {
            // extSdcard is read on both paths, so it must not be null.
            free = sdcard.free + extSdcard.free;
            totalStorage = sdcard.total + extSdcard.total;
        } else {
            free = extSdcard.free;
            totalStorage = extSdcard.total;
        }
        // For example, 10 GB free of 32 GB gives 68.75; the arc stops at 68 because stepArc
        // truncates.
        final double storePercent = (double) (totalStorage - free) / totalStorage * 100;
        // Text reads used/total, with both sizes formatted by AppUtils.formatFileSize.
        capacity.setText(AppUtils.formatFileSize(totalStorage - free) + "/" + AppUtils.formatFileSize(totalStorage));
        arcStore.setProgress(0);
        storeTimer.schedule(new StoreProgressTask(MobileManageFragment.this, storePercent), 50, 20);
    }

    @OnClick(R.id.rubbish_clean_card)
    void rubbishClean() {
        Intent intent = new Intent(getActivity(), CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 8);
        startActivity(intent);
    }

    @OnClick(R.id.soft_ware_card)
    void softwareManager() {
        Intent intent = new Intent(getActivity(), CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 10);
        startActivity(intent);
    }

    @OnClick(R.id.speed_up_card)
    void speedUp() {
        Intent intent = new Intent(getActivity(), CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 7);
        startActivity(intent);
    }
}
