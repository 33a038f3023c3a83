/*
 * Caches one cache-list row's views and the package name of the app it shows.
 */
package com.dornetec.ui.adapters;

import android.widget.ImageView;
import android.widget.TextView;

final class CacheViewHolder {
  ImageView icon;
  TextView appName;
  TextView appSize;
  String packageName;

  CacheViewHolder(CacheCleanAdapter adapter) {
  }
}
