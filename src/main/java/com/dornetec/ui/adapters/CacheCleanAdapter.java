/*
 * Lists apps with cached data, showing each app's icon, name and cache size. getView inflates a
 * row only when none is recycled, caches its views in a CacheViewHolder kept as the view's tag,
 * and stores the app's package name in that holder. onItemClick reads the package name back from
 * the clicked view's tag and opens the system app-details screen for it. onItemClick runs only if
 * the adapter is also registered as the list's item click listener.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetec.models.pojo.mobile.CacheListItem;
import com.dornetec.pocketlife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 软件列表Adapter
 *
 */
public final class CacheCleanAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

  private List<CacheListItem> items;
  private LayoutInflater inflater = null;
  private Context context;

  public CacheCleanAdapter(Context context, List<CacheListItem> items) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.items = new ArrayList<>();
    // The caller's list is kept as is, so the ArrayList created on the line above is not used.
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    CacheViewHolder viewHolder;
    if (convertView == null) {
      // Passing parent with false applies the parent's layout params to the row without attaching
      // the row to the parent.
      convertView = inflater.inflate(R.layout.item_rublish_clean, parent, false);
      viewHolder = new CacheViewHolder(this);
      viewHolder.icon = (ImageView) convertView.findViewById(R.id.app_icon);
      viewHolder.appName = (TextView) convertView.findViewById(R.id.app_name);
      viewHolder.appSize = (TextView) convertView.findViewById(R.id.app_size);

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (CacheViewHolder) convertView.getTag();
    }
    CacheListItem apk = (CacheListItem) getItem(position);
    if (apk != null) {
      viewHolder.icon.setImageDrawable(apk.getApplicationIcon());
      viewHolder.appName.setText(apk.getApplicationName());
      // The cache size in bytes is shown as a short, human-readable size with a unit, such as
      // megabytes.
      viewHolder.appSize.setText(Formatter.formatShortFileSize(context, apk.getCacheSize()));
      // onItemClick depends on this field, because it finds the package through the clicked view's
      // tag and not through the position.
      viewHolder.packageName = apk.getPackageName();
    }
    return convertView;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    CacheViewHolder viewHolder = (CacheViewHolder) view.getTag();
    // Rows whose item was null still have a holder but no package name, so a click on them does
    // nothing.
    if (viewHolder != null && viewHolder.packageName != null) {
      Intent i = new Intent();
      i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // NEW_TASK lets startActivity work when context is not an Activity.
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      // A package: URI with ACTION_APPLICATION_DETAILS_SETTINGS opens that app's settings page.
      i.setData(Uri.parse("package:" + viewHolder.packageName));
      context.startActivity(i);
    }
  }
}
