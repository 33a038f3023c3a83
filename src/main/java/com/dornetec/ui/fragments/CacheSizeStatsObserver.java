/*
 * Binder callback for a package-stats query: the reported PackageStats.cacheSize is passed to
 * SettingsFragment.setCacheSize together with the fragment captured at construction.
 */
package com.dornetec.ui.fragments;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

final class CacheSizeStatsObserver extends IPackageStatsObserver.Stub {
      private SettingsFragment fragment;
      CacheSizeStatsObserver(SettingsFragment settingsFragment)
      {
        fragment = settingsFragment;
      }

      @Override
      public final void onGetStatsCompleted(PackageStats stats, boolean succeeded)
      {
        SettingsFragment.setCacheSize(fragment, stats.cacheSize);
      }
    }
