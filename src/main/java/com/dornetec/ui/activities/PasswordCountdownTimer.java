/*
 * Runs the cooldown after an auth code is requested on RetrievePasswordActivity. While the timer
 * runs, each tick disables the auth-code and commit buttons, greys the commit text and shows the
 * seconds left. On finish, both buttons are re-enabled with white text and the auth button gets
 * its normal label back.
 */
package com.dornetec.ui.activities;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.dornetec.pocketlife.R;

final class PasswordCountdownTimer extends CountDownTimer {
    private RetrievePasswordActivity activity;

    public PasswordCountdownTimer(RetrievePasswordActivity activity, long millisInFuture, long countDownInterval) {
        // The timer always lasts 15000 ms with a tick every 1000 ms, whatever duration and
        // interval the caller passes.
        super(15 * 1000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.obtainAuthBtn.setEnabled(true);
        activity.obtainAuthBtn.setTextColor(Color.WHITE);
        activity.obtainAuthBtn.setText(activity.getString(R.string.personal_register_get_auth));
        activity.commitBtn.setEnabled(true);
        activity.commitBtn.setTextColor(Color.WHITE);
        activity.commitBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.login_btn_background));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.obtainAuthBtn.setEnabled(false);
        activity.obtainAuthBtn.setTextColor(Color.WHITE);
        // Integer division drops the fraction, so 14600 ms left shows as (14s).
        activity.obtainAuthBtn.setText(activity.getString(R.string.personal_login_auth_send) + '(' + millisUntilFinished / 1000 + "s)");
        activity.commitBtn.setEnabled(false);
        activity.commitBtn.setTextColor(activity.getResources().getColor(R.color.octonary_gray));
        activity.commitBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.login_btn_background));
    }
}
