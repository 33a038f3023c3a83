/*
 * Full-screen launch screen that fades in and enlarges the splash image over two seconds while an
 * RxJava timer waits the same two seconds on the main thread. When the timer fires, the screen
 * compares the installed version code with the stored "app_version" preference. It opens
 * GuideActivity if the installed version is higher and MainActivity otherwise, then finishes
 * itself. Back presses are ignored, and MobclickAgent tracking wraps resume and pause.
 */
package com.dornetec.ui.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import butterknife.Bind;

import com.app.common.AppInfo;
import com.common.prefs.PrefsHelper;
import com.dornetec.pocketlife.R;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SplashActivity extends BaseActivity {
	@Bind(R.id.splash_image) ImageView mIvSplash;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected final void initViews() {
		Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(SplashTimeConsumer.create(this));
		AnimatorSet animatorSet = new AnimatorSet();
		// Scale runs from 1 to 1.2 on both axes and alpha from 0 to 1. All three share one set, so
		// they use the same 2000 ms duration and decelerating curve.
		ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(mIvSplash, "scaleX", 1f, 1.2f);
		ObjectAnimator scaleYObjectAnimator = ObjectAnimator.ofFloat(mIvSplash, "scaleY", 1f, 1.2f);
		ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofFloat(mIvSplash, "alpha", 0, 1f);
		animatorSet.playTogether(scaleXObjectAnimator, scaleYObjectAnimator, alphaObjectAnimator);
		animatorSet.setInterpolator(new DecelerateInterpolator());
		animatorSet.setDuration(2000).start();
	}
	static void onCountdown(SplashActivity activity, Long tick) {
		// Show the guide when the installed version is newer than the saved one
		int savedVersion = PrefsHelper.getInstance(activity.context).getPreferences().getInt("app_version", 0);
		// With nothing stored, the default 0 applies, so a version code of 3 goes to
		// GuideActivity; if 3 were stored, the same build would go to MainActivity.
		activity.startActivity(AppInfo.getInstance(activity.context).getVersionCode() > savedVersion
				? new Intent(activity, GuideActivity.class)
				: new Intent(activity, MainActivity.class));
		activity.finish();
	}

	/**
	 * The empty body swallows the back key, so the splash cannot be left before the timer picks
	 * the next screen.
	 */
	@Override
	public void onBackPressed() {
	
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to come before any content is set, so both window calls precede
		// super.onCreate.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	protected void onPause() {
	    super.onPause();
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd(SplashActivity.class.getSimpleName());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart(SplashActivity.class.getSimpleName());
	}
	
}
