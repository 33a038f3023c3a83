/*
 * Scans the cache size of each installed application on a background thread and hands the apps
 * with a non-empty cache to the service's callback. For each app it reflectively calls
 * service.getSizeInfoMethod on the package manager with the package name and an observer, and the
 * observers reply asynchronously. Replies are gathered under a lock on a shared list and count
 * down a latch sized to the app count, so the scan waits for every reply. The scan also rebuilds
 * service.totalCacheSize, which ClearCacheTask later reports as the amount cleared.
 */
package com.dornetec.managers.services;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.AsyncTask;

import com.dornetec.models.pojo.mobile.CacheListItem;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

final class CacheScanTask extends AsyncTask {
   /**
    * Number of observer replies so far; it is only changed inside the lock on the item list, so
    * concurrent replies cannot skip or repeat a value.
    */
   int processedCount;
   final CleanerService service;

   private CacheScanTask(CleanerService service) {
      super();
      this.processedCount = 0;
      this.service = service;
   }

   /**
    * The byte argument is ignored; this constructor only delegates to the private one.
    */
   CacheScanTask(CleanerService service, byte unused) {
      this(service);
   }

   private List<CacheListItem> scanCache() {
      // Reset before scanning so sizes from an earlier scan are not added a second time.
      this.service.totalCacheSize = 0L;
      final List<ApplicationInfo> installedApps = this.service.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
      // The first progress report is 0 of N, sent before any observer has replied.
      this.publishProgress(new Integer[]{Integer.valueOf(0), Integer.valueOf(installedApps.size())});
      // One count per app, and each observer reply counts down once. With an empty app list the
      // count is 0 and the await returns at once.
      final CountDownLatch latch = new CountDownLatch(installedApps.size());
      final ArrayList<CacheListItem> items = new ArrayList<CacheListItem>();
      try {
         for(ApplicationInfo info : installedApps) {
            com.lib.util.AppLogger.error(" ++++++++++++ " + String.valueOf(this.service.getSizeInfoMethod));
            Object[] args = new Object[2];
            args[0] = info.packageName;
            // the observer is called back asynchronously for every package
            args[1] = new android.content.pm.IPackageStatsObserver.Stub() {
               public final void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
                  // Replies can arrive on other threads, so this lock guards processedCount, the
                  // item list and totalCacheSize together.
                  synchronized(items) {
                     CacheScanTask.this.publishProgress(new Integer[]{Integer.valueOf(++CacheScanTask.this.processedCount), Integer.valueOf(installedApps.size())});
                     if(succeeded) {
                        // Apps with a cache of 0 bytes are counted in the progress but left out of
                        // the list.
                        if(stats.cacheSize > 0L) {
                           try {
                              PackageManager packageManager = CacheScanTask.this.service.getPackageManager();
                              items.add(new CacheListItem(stats.packageName, packageManager.getApplicationLabel(packageManager.getApplicationInfo(stats.packageName, PackageManager.GET_META_DATA)
).toString(), packageManager.getApplicationIcon(stats.packageName), stats.cacheSize));
                              CacheScanTask.this.service.totalCacheSize = CacheScanTask.this.service.totalCacheSize + stats.cacheSize;
                           }
                           catch(PackageManager.NameNotFoundException e) {
                              // A package that vanished before its reply is skipped; the latch is
                              // still counted down because countDown sits outside this try.
                              e.printStackTrace();
                           }
                        }
                     }
                  }

                  synchronized(latch) {
                     latch.countDown();
                  }
               }
            };
            this.service.getSizeInfoMethod.invoke(this.service.getPackageManager(), args);
         }

         // Blocks the background thread until every package has replied.
         latch.await();
      }
      catch(NullPointerException | InvocationTargetException | InterruptedException | IllegalAccessException e) {
         // Any of these errors ends the wait early, and whatever items were gathered up to that
         // point are returned.
         e.printStackTrace();
         com.lib.util.AppLogger.error(" --------------- " + e);
      }

      return new ArrayList<CacheListItem>(items);
   }

   protected final Object doInBackground(Object[] params) {
      return this.scanCache();
   }

   protected final void onPostExecute(Object result) {
      List items = ((List)result);
      // Each hook checks for a callback, since none may be set.
      if(this.service.callback != null) {
         this.service.callback.onResult(items);
      }

      // finishScan runs after onResult, whether or not a callback is set.
      CleanerService.finishScan(this.service, false);
   }

   protected final void onPreExecute() {
      if(this.service.callback != null) {
         this.service.callback.onBegin();
      }
   }

   protected final void onProgressUpdate(Object[] values) {
      // Each update is a pair of processed count and total app count.
      Integer[] progress = ((Integer[])values);
      if(this.service.callback != null) {
         this.service.callback.onProgress(progress[0].intValue(), progress[1].intValue());
      }
   }
}
