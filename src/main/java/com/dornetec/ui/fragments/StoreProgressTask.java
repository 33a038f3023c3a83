/*
 * Animates arcStore from storeTimer. Each run posts a runnable, built from this task and the
 * storage percent, onto the activity's UI thread. stepArc raises the arc by one per call, or it
 * cancels storeTimer once the arc reaches the target.
 */
package com.dornetec.ui.fragments;

import java.util.TimerTask;

final class StoreProgressTask extends TimerTask {
    private double percent;
    MobileManageFragment fragment;
    StoreProgressTask(MobileManageFragment target, double percent) {
        fragment = target;
        this.percent = percent;
    }

    @Override
    public final void run() {
        try {
            // Advances the arc one step per tick until it reaches the target percentage
            fragment.getActivity().runOnUiThread(StoreProgressRunnable.create(this, percent));
        } catch (Exception e) {
            // A detached fragment's null activity lands here, and that tick is skipped.
            e.printStackTrace();
        }
    }

    static void stepArc(StoreProgressTask task, double percent) {
        MobileManageFragment fragment = task.fragment;
                // For example, a storePercent of 68.75 stops the arc at 68.
                if (fragment.arcStore.getProgress() >= (int) percent) {
                    fragment.storeTimer.cancel();
                } else {
                    fragment.arcStore.setProgress(fragment.arcStore.getProgress() + 1);
                }
    }
}
