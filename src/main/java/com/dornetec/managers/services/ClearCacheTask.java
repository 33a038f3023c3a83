/*
 * Frees cached data by reflectively calling service.freeStorageMethod on the package manager with
 * a byte count and an observer, then waits on a one-count latch until the observer reports
 * completion. The amount it reports is not measured here: it returns service.totalCacheSize from
 * the last scan, resets that field to zero, passes the figure to callback.onCleared, and then
 * calls CleanerService.finishClear.
 */
package com.dornetec.managers.services;

import android.os.AsyncTask;
import android.os.Environment;
import android.os.StatFs;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CountDownLatch;

final class ClearCacheTask extends AsyncTask {
   private CleanerService service;

   private ClearCacheTask(CleanerService service) {
      super();
      this.service = service;
   }

   ClearCacheTask(CleanerService service, byte unused) {
      this(service);
   }

   private Long clearCache() {
      final CountDownLatch latch = new CountDownLatch(1);
      StatFs stats = new StatFs(Environment.getDataDirectory().getAbsolutePath());
      try {
         // asking to free the whole data partition size makes the system drop all app caches
         Object[] args = new Object[2];
         // The casts to long come before the multiply, so a large partition does not overflow int:
         // 1,000,000 blocks times 4096 bytes gives 4,096,000,000.
         args[0] = Long.valueOf((((long)stats.getBlockCount())) * ((long)stats.getBlockSize()));
         args[1] = new android.content.pm.IPackageDataObserver.Stub() {
            public final void onRemoveCompleted(String packageName, boolean succeeded) {
               // A single completion call is expected, which is why the latch starts at 1.
               latch.countDown();
            }
         };
         this.service.freeStorageMethod.invoke(this.service.getPackageManager(), args);
         latch.await();
      }
      catch(InvocationTargetException | InterruptedException | IllegalAccessException e) {
         e.printStackTrace();
      }

      // The figure comes from the last CacheScanTask, not from the space freed by this call.
      return this.service.totalCacheSize;
   }

   protected final Object doInBackground(Object[] params) {
      return this.clearCache();
   }

   protected final void onPostExecute(Object result) {
      Long size = ((Long)result);
      // Reset so that a later clear with no new scan reports 0.
      this.service.totalCacheSize = 0L;
      if(this.service.callback != null) {
         this.service.callback.onCleared(this.service, size.longValue());
      }

      CleanerService.finishClear(this.service, false);
   }

   protected final void onPreExecute() {
      if(this.service.callback != null) {
         // onFinish is the hook sent as clearing begins.
         this.service.callback.onFinish();
      }
   }
}
