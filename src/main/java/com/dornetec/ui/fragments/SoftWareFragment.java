/*
 * initViews reads the page kind from the arguments, sets a SoftWareAdapter over the shared apps
 * list, and starts AppLoadTask. The task shows the progress views, runs loadApps off the UI
 * thread, then refills apps and sets the header count. The adapter and onItemClick both index into
 * that one list, so a row position maps straight to its AppInfo.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.app.util.AppUtils;
import com.dornetec.models.pojo.mobile.AppInfo;
import com.dornetec.pocketlife.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the software manager: the installed user apps for position 0, the system apps
 * otherwise, each with name, version and size. A row opens the app's system details screen.
 */
public class SoftWareFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.topText)
    TextView topText;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.progressBar)
    View mProgressBar;
    @Bind(R.id.progressBarText)
    TextView mProgressBarText;

    /**
     * 0 lists the user apps; any other value lists the system apps.
     */
    int position;
    private List<AppInfo> apps = new ArrayList<>();
    private SoftWareAdapter adapter;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_soft_ware;
    }

    @Override
    protected final void initViews() {
        // A missing "position" key reads as 0, which gives the user-app page.
        this.position = getArguments().getInt("position");
        adapter = new SoftWareAdapter(apps);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        // The list stays empty until this task's onPostExecute runs.
        new AppLoadTask().execute();
    }

    /**
     * Reads the installed packages of this page's kind; the apk file gives the size.
     */
    List<AppInfo> loadApps(PackageManager packageManager) {
        List<AppInfo> list = new ArrayList<>();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // FLAG_SYSTEM is then compared with the page kind; for example, position 0 with a
            // system app gives true == true, so the app is skipped, and position 1 with a user app
            // gives false == false, so it is skipped too.
            boolean system = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // The user page skips system apps, the system page skips the others.
            if (system == (position == 0)) {
                continue;
            }
            AppInfo appInfo = new AppInfo();
            // loadLabel and loadIcon read the package's resources; this happens inside
            // doInBackground, on the worker thread.
            appInfo.appName = applicationInfo.loadLabel(packageManager).toString();
            appInfo.packageName = packageInfo.packageName;
            appInfo.versionName = packageInfo.versionName;
            appInfo.icon = applicationInfo.loadIcon(packageManager);
            // A package without an apk path on record counts as size 0.
            appInfo.size = applicationInfo.sourceDir == null ? 0 : new File(applicationInfo.sourceDir).length();
            list.add(appInfo);
        }
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The tapped row indexes apps directly, because the adapter shows apps in list order; the
        // package: URI names the app for the details screen.
        intent.setData(Uri.parse("package:" + apps.get(position).packageName));
        startActivity(intent);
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

    private final class AppLoadTask extends AsyncTask<Void, Void, List<AppInfo>> {
        /**
         * Read when the task is constructed in initViews, so doInBackground does not touch
         * activity.
         */
        private final PackageManager packageManager = activity.getPackageManager();

        @Override
        protected void onPreExecute() {
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBarText.setText(R.string.mobile_scanning);
        }

        @Override
        protected List<AppInfo> doInBackground(Void... params) {
            // This only builds and returns a new list; apps itself changes on the UI thread in
            // onPostExecute, so the adapter never sees a half-filled list.
            return loadApps(packageManager);
        }

        @Override
        protected void onPostExecute(List<AppInfo> result) {
            // The page may have been detached while the task ran.
            if (!isAdded()) {
                return;
            }
            apps.clear();
            apps.addAll(result);
            adapter.notifyDataSetChanged();
            // Only the count goes into the header here, with no size total.
            topText.setText(getString(R.string.mobile_soft_ware_top, apps.size()));
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Being static, it holds no fragment reference; it reads the same list object the fragment
     * refills, so notifyDataSetChanged is needed after each change.
     */
    static final class SoftWareAdapter extends BaseAdapter {
        private final List<AppInfo> apps;

        SoftWareAdapter(List<AppInfo> apps) {
            this.apps = apps;
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SoftWareViewHolder viewHolder;
            // A recycled row already carries its holder as its tag, so findViewById runs only when
            // a row is first inflated.
            if (convertView == null) {
                // With attachToRoot false, the ListView adds the row itself.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_soft_ware, parent, false);
                viewHolder = new SoftWareViewHolder();
                viewHolder.icon = (ImageView) convertView.findViewById(R.id.app_icon);
                viewHolder.name = (TextView) convertView.findViewById(R.id.app_name);
                viewHolder.version = (TextView) convertView.findViewById(R.id.app_version);
                viewHolder.size = (TextView) convertView.findViewById(R.id.app_size);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (SoftWareViewHolder) convertView.getTag();
            }
            AppInfo appInfo = apps.get(position);
            viewHolder.icon.setImageDrawable(appInfo.icon);
            viewHolder.name.setText(appInfo.appName);
            viewHolder.version.setText(parent.getContext().getString(R.string.mobile_app_version, appInfo.versionName));
            // The size is the apk length in bytes from loadApps, formatted for display.
            viewHolder.size.setText(AppUtils.formatFileSize(appInfo.size));
            return convertView;
        }
    }

    /**
     * Caches the four child views of one row and is stored as that row's tag.
     */
    static final class SoftWareViewHolder {
        ImageView icon;
        TextView name;
        TextView version;
        TextView size;
    }
}
