/*
 * Animates arcProcess from a Timer. Each run posts a runnable, built from this task and the target
 * percent, onto the activity's UI thread. stepArc does one step: it raises the arc by one, or it
 * cancels the fragment's processTimer once the arc has reached the target.
 */
package com.dornetec.ui.fragments;

import android.app.Activity;

import java.util.TimerTask;

final class ProcessProgressTask extends TimerTask {
    private double percent;
    MobileManageFragment fragment;
    ProcessProgressTask(MobileManageFragment target, double percent) {
        fragment = target;
        this.percent = percent;
    }

    @Override
    public final void run() {
        try {
            Activity activity = fragment.getActivity();
            // Advances the arc one step per tick until it reaches the target percentage
            activity.runOnUiThread(ProcessProgressRunnable.create(this, percent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void stepArc(ProcessProgressTask task, double percent) {
        MobileManageFragment fragment = task.fragment;
                // The cast truncates, so a target of 75.9 stops at 75; cancelling the Timer ends
                // every later run of this task.
                if (fragment.arcProcess.getProgress() >= (int) percent) {
                    fragment.processTimer.cancel();
                } else {
                    fragment.arcProcess.setProgress(fragment.arcProcess.getProgress() + 1);
                }
    }
}
