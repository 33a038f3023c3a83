package com.dornetec.managers.services;

import android.app.Service;
import android.content.Intent;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Bound service that scans the cache size of every installed app and frees the caches. The two
 * package manager methods are hidden, so they are looked up by reflection in onCreate; they stay
 * null if the lookup fails.
 */
public class CleanerService extends Service {
   CleanerCallback callback;
   long totalCacheSize = 0L;
   Method getSizeInfoMethod = null;
   Method freeStorageMethod = null;
   private boolean scanning = false;
   private boolean cleaning = false;
   private CleanerBinder binder = new CleanerBinder(this);

   public CleanerService() {
      super();
   }

   static void finishScan(CleanerService service, boolean scanning) {
      service.scanning = scanning;
   }

   static void finishClear(CleanerService service, boolean cleaning) {
      service.cleaning = cleaning;
   }

   /**
    * Results go to whichever callback is set when the task reports, not when it starts.
    */
   public final void scanCache() {
      this.scanning = true;
      CacheScanTask task = new CacheScanTask(this, ((byte)0));
      task.execute(new Void[0]);
   }

   public final void clearCache() {
      this.cleaning = true;
      ClearCacheTask task = new ClearCacheTask(this, ((byte)0));
      task.execute(new Void[0]);
   }

   public final void setCallback(CleanerCallback callback) {
      this.callback = callback;
   }

   public final boolean isScanning() {
      return this.scanning;
   }

   public final boolean isCleaning() {
      return this.cleaning;
   }

   public IBinder onBind(Intent intent) {
      return this.binder;
   }

   public void onCreate() {
      try {
         this.getSizeInfoMethod = this.getPackageManager().getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
         this.freeStorageMethod = this.getPackageManager().getClass().getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class);
      }
      catch(NoSuchMethodException e) {
         e.printStackTrace();
      }
   }
}
