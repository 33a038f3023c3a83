/*
 * Fills a list with rows of auto-start apps. Each row shows the app's icon, its label, a fixed
 * status string, and a switch whose background is drawn on or off from the app's enabled flag.
 * getView inflates a row only when no recycled view is passed in, caches its views in an
 * AutoStartViewHolder stored as the view's tag, and reuses that holder for recycled rows. The
 * static showNeedRootToast shows a short message saying the action needs root.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetec.models.pojo.mobile.AutoStartInfo;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 自启动应用列表Adapter
 *
 */
public final class AutoStartAdapter extends BaseAdapter {

  Context context;
  private List<AutoStartInfo> mAppList;
  private LayoutInflater inflater = null;

  public AutoStartAdapter(Context context, List<AutoStartInfo> appList, Handler myHandler) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    // The list passed in replaces the new ArrayList, so the adapter reads the caller's own list in
    // getCount and getItem.
    this.mAppList = new ArrayList<>();
    this.mAppList = appList;
  }

  // Click on the switch: changing auto start needs root
  static void showNeedRootToast(AutoStartAdapter adapter, View view) {
    MyToast.showShort(adapter.context, R.string.mobile_app_need_root);
  }

  @Override
  public int getCount() {
    return mAppList.size();
  }

  @Override
  public Object getItem(int position) {
    return mAppList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    AutoStartViewHolder viewHolder;

    if (convertView == null) {
      // With a null root, the layout_ attributes on the row layout's root element are not applied.
      convertView = inflater.inflate(R.layout.item_auto_start, null);
      viewHolder = new AutoStartViewHolder(this);
      viewHolder.image = (ImageView) convertView.findViewById(R.id.app_icon);
      viewHolder.name = (TextView) convertView.findViewById(R.id.app_name);
      // The status text is bound to the view with id app_size.
      viewHolder.stateText = (TextView) convertView.findViewById(R.id.app_size);
      viewHolder.disableSwitch = (TextView) convertView.findViewById(R.id.disable_switch);

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (AutoStartViewHolder) convertView.getTag();
    }

    AutoStartInfo apk = (AutoStartInfo) getItem(position);

    if (apk != null) {
      viewHolder.image.setImageDrawable(apk.getIcon());
      viewHolder.name.setText(apk.getLabel());
      viewHolder.stateText.setText(R.string.mobile_app_self_turn_on);
      // The switch is a TextView, and its drawn state comes only from its background drawable.
      if (apk.isEnable()) {
        viewHolder.disableSwitch.setBackgroundResource(R.drawable.switch_on);
      } else {
        viewHolder.disableSwitch.setBackgroundResource(R.drawable.switch_off);
      }
      viewHolder.disableSwitch.setOnClickListener(AutoStartSwitchClickListener.create(this));

      String pkgName = apk.getPackageName();
    }

    return convertView;
  }
}
