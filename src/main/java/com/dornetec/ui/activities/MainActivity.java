/*
 * Hosts the main tabbed screen. initViews starts data preparation on a new thread with results
 * observed on the main thread, checks for a newer app version at most every seven days, and starts
 * three services. loadData copies the bundled database and tool list when needed, onDataLoaded
 * builds the four tab fragments and shows home, and the tab handlers swap fragments through
 * switchTab. A newer remote version opens a dialog whose download button fetches the APK behind a
 * progress dialog, and downloadListener installs it.
 */
package com.dornetec.ui.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.common.AppInfo;
import com.common.prefs.PrefsHelper;
import com.app.util.AppUtils;
import com.common.lib.DownloadListener;
import com.common.lib.DownloadManager;
import com.common.lib.DownloadRequest;
import com.dornetec.managers.services.CleanerService;
import com.dornetec.managers.services.CoreService;
import com.dornetec.managers.services.DxService;
import com.dornetec.models.db.action.ToolDataAction;
import com.dornetec.models.db.action.VerAction;
import com.dornetec.models.pojo.AppVersion;
import com.dornetec.network.DxApi;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.fragments.HomeFragment;
import com.dornetec.ui.fragments.PersonalFragment;
import com.dornetec.ui.fragments.SettingsFragment;
import com.dornetec.ui.fragments.ToolsFragment;
import com.dornetec.util.SystemUtils;
import com.valsato.analytics.MobileAction;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** 程序主界面。 */
public class MainActivity extends BaseActivity {
	/**
	 * All four are created together in onDataLoaded and are null before it. The tab handlers pass
	 * these fields to switchTab.
	 */
	HomeFragment homeFragment;
	ToolsFragment toolsFragment;
	PersonalFragment personalFragment;
	SettingsFragment settingsFragment;

	@Bind(R.id.main_layout_loading)
	LinearLayout mLayoutLoading;
	@Bind(R.id.main_tv_home)
	TextView mTvHome;
	@Bind(R.id.main_tv_tools)
	TextView mTvTools;
	@Bind(R.id.main_tv_setting)
	TextView mTvSettings;
	@Bind(R.id.main_iv_home)
	ImageView mIvHome;
	@Bind(R.id.main_iv_tools)
	ImageView mIvTools;
	@Bind(R.id.main_iv_setting)
	ImageView mIvSettings;

	/**
	 * Holds the time of the last back press that showed the exit toast. It is 0 until then, so the
	 * first press always shows the toast.
	 */
	private long lastBackPressTime;
	/** 数据加载和版本检查的订阅, 页面销毁时取消。 */
	private final CompositeSubscription subscriptions = new CompositeSubscription();

	/**
	 * Replaces the container's fragment and recolors the labelled tabs: index 1 is home, 2 tools
	 * and 4 settings. Index 3 matches none of the checks, so all three labelled tabs show their
	 * normal colors and icons.
	 */
	final void switchTab(int tabIndex, Fragment fragment) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.main_layout_container, fragment);
		ft.commit();
		mTvHome.setTextColor(
				tabIndex == 1 ? getColorCompat(R.color.primary_cyan)
						: getColorCompat(R.color.text_primary_gray));
		mIvHome.setImageResource(tabIndex == 1 ? R.drawable.ic_home_checked
				: R.drawable.ic_home_normal);
		mTvTools.setTextColor(
				tabIndex == 2 ? getColorCompat(R.color.primary_cyan)
						: getColorCompat(R.color.text_primary_gray));
		mIvTools.setImageResource(tabIndex == 2 ? R.drawable.ic_tools_checked
				: R.drawable.ic_tools_normal);
		mTvSettings.setTextColor(
				tabIndex == 4 ? getColorCompat(R.color.primary_cyan)
						: getColorCompat(R.color.text_primary_gray));
		mIvSettings
				.setImageResource(tabIndex == 4 ? R.drawable.ic_personal_checked
						: R.drawable.ic_personal_normal);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_main;
	}

	/**
	 * subscribeOn applies to the whole chain wherever it appears. The deferred data work therefore
	 * runs on a new thread, while observeOn moves its result back to the main thread.
	 */
	@Override
	public final void initViews() {
		// 在后台线程准备本地数据库和工具数据, 完成后在主线程创建各个页面
		subscriptions.add(Observable.defer(MainTaskCallable.create(this))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.newThread())
				.subscribe(MainBooleanConsumer.create(this)));

		// 上次检查更新的时间
		long lastCheckTime = PrefsHelper.getInstance(this).getPreferences()
				.getLong("last_version_check", 0L);
		long currentTime = System.currentTimeMillis();

		// The span is 604,800,000 ms, which still fits in int arithmetic. A lastCheckTime of 0,
		// the default on first run, always passes.
		if (currentTime - lastCheckTime >= 7 * 24 * 60 * 60 * 1_000) {
			// 每七天检测一次版本更新!
			PrefsHelper.getInstance(this).getPreferences()
					.putLong("last_version_check", currentTime);

			// The time is saved before the request is made, so a failed check is also not retried
			// for another seven days.
			subscriptions.add(DxApi.createService(this).appVerCheck()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io()).onErrorReturn(ThrowableMapper.getInstance())
					.filter(AppVersionMapper.getInstance())
					.subscribe(AppVersionConsumer.create(this)));
		}

		startService(new Intent(this, DxService.class));
		startService(new Intent(this, CoreService.class));
		startService(new Intent(this, CleanerService.class));
	}

	/**
	 * Does all its work synchronously before returning, so it blocks whichever thread calls it. It
	 * copies the bundled database when the stored version is 0 or less, then reloads tools.json
	 * when the version code has risen or the tool table is empty. The returned Observable always
	 * emits true.
	 */
	static Observable<Boolean> loadData(MainActivity activity) {
		if (VerAction.getVersion(activity.context) <= 0) {
			AppUtils.copyDatabaseFromAssets(activity.context, "external.db");
		}
		int savedVersion = PrefsHelper.getInstance(activity.context).getPreferences()
				.getInt("app_version", 0);
		int currentVersion = AppInfo.getInstance(activity.context).getVersionCode();
		ToolDataAction action = new ToolDataAction(activity.context);
		// For example, saved 0 on first install with current 5 gives a reload. Saved 5 with
		// current 5 reloads only if getAll() is empty.
		if (savedVersion < currentVersion || action.getAll().size() == 0) {
			action.insert(AppUtils.loadJsonAsset(activity.context, "tools.json",
					new ToolDataListType(activity).getType()));
			PrefsHelper.getInstance(activity.context).getPreferences()
					.putInt("app_version", currentVersion);
		}
		return Observable.just(true);
	}

	/**
	 * The result flag is ignored. The home tab is selected only after all four fragments exist.
	 */
	static void onDataLoaded(MainActivity activity, Boolean result) {
		activity.mLayoutLoading.setVisibility(View.GONE);
		activity.homeFragment = new HomeFragment();
		activity.toolsFragment = new ToolsFragment();
		activity.personalFragment = new PersonalFragment();
		activity.settingsFragment = new SettingsFragment();
		activity.switchTab(1, activity.homeFragment);
	}

	/**
	 * Discards the error and yields null. checkVersion returns false for null, so a failed check
	 * can be filtered out instead of reaching a subscriber.
	 */
	static AppVersion handleError(Throwable throwable) {
		return null;
	}

	static Boolean checkVersion(AppVersion version) {
		return version != null;
	}

	static void showVersionDialog(MainActivity activity, AppVersion version) {
		// Nothing is shown unless the remote code is strictly greater, for example remote 12 over
		// installed 11; equal codes are ignored. The null negative listener just dismisses the
		// dialog.
		if (version.getVersionCode() > AppInfo.getInstance(activity).getVersionCode()) {
			new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.main_text_new_version))
					.setPositiveButton(R.string.main_text_download, VersionDialogClickListener.create(activity, version))
					.setNegativeButton(R.string.text_cancel, null).create().show();
		}
	}

	/**
	 * The progress dialog is indeterminate and cannot be cancelled. It is assigned before the
	 * download is queued because downloadListener hides it on finish or error.
	 */
	static void onVersionDialogClick(MainActivity activity, AppVersion version, DialogInterface dialog, int which) {
		activity.progressDialog = ProgressDialog.show(activity.context, "",
				activity.getString(R.string.text_updating), true, false);
		new DownloadManager().add(new DownloadRequest()
				.setUrl(version.getUrl()).setDownloadListener(activity.downloadListener));
	}

	@Override
	public void onBackPressed() {
		// Two presses within 2000 ms exit. A press at 10,000 then 11,500 leaves a gap of 1,500 and
		// finishes; a second press at 12,500 instead leaves a gap of 2,500, shows the toast again
		// and restarts the window.
		final long exitInterval = 2000;

		long current = System.currentTimeMillis();
		if (current - lastBackPressTime > exitInterval) {
			Toast.makeText(this, getString(R.string.main_press_again_exit), Toast.LENGTH_SHORT).show();
			lastBackPressTime = current;
			return;
		}

		finish();
	}

	/**
	 * Home Tab Click Event
	 */
	@OnClick(R.id.main_layout_home)
	void onHomeClick() {
		switchTab(1, homeFragment);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobileAction.onPause(MainActivity.this);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobileAction.onResume(MainActivity.this);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// Cancelled before super so the loading and version callbacks are not delivered to a
		// destroyed activity.
		subscriptions.unsubscribe();
		super.onDestroy();
	}

	/**
	 * Settings Tab Click Event
	 */
	@OnClick(R.id.main_layout_setting)
	void onSettingsClick() {
		switchTab(4, settingsFragment);
	}

	@OnClick(R.id.main_layout_personal)
	void onPersonalClick() {
		switchTab(3, personalFragment);
	}

	/**
	 * Tools Tab Click Event
	 */
	@OnClick(R.id.main_layout_tools)
	void onToolsClick() {
		switchTab(2, toolsFragment);
	}

	/**
	 * Set in onVersionDialogClick and read by downloadListener. It is null until a download
	 * starts.
	 */
	ProgressDialog progressDialog;

	/**
	 * 下载 Apk 文件的监听类。
	 */
	DownloadListener downloadListener = new DownloadListener() {
		@Override
		public void onStart() {
			// progressDialog is shown before the download is added
		}

		@Override
		public void onFinish(String path) {
			// 下载完成！
			progressDialog.hide();
			// The file at the path reported by the download is handed to the installer through
			// context.
			SystemUtils.installApk(context, new File(path));
		}

		@Override
		public void onError() {
			// 下载失败
			progressDialog.hide();
		}
	};
}
