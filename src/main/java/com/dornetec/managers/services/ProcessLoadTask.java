/*
 * Builds an AppProcessInfo for each running process on a background thread. Each run replaces
 * service.runningProcesses with a fresh list, fills it, and returns that same list as the result.
 * Icon, label and system flag come from looking up the process name as a package; names that do
 * not resolve fall back as described below. Memory is read per process by pid. The pre-execute,
 * progress and result hooks go to service.listener when one is set.
 */
package com.dornetec.managers.services;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.dornetec.models.pojo.mobile.AppProcessInfo;
import com.dornetec.pocketlife.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ProcessLoadTask extends AsyncTask {
   /**
    * Starts at 0 for each task; an AsyncTask can be executed only once, so a new load needs a new
    * task.
    */
   private int progress;
   private CoreService service;

   private ProcessLoadTask(CoreService service) {
      super();
      this.progress = 0;
      this.service = service;
   }

   ProcessLoadTask(CoreService service, byte unused) {
      this(service);
   }

   private List<AppProcessInfo> loadProcessInfo() {
      this.service.runningProcesses = new ArrayList<AppProcessInfo>();
      List<ActivityManager.RunningAppProcessInfo> processes = this.service.activityManager.getRunningAppProcesses();
      // The first report is 0 of N, before any process is handled.
      this.publishProgress(new Integer[]{Integer.valueOf(0), Integer.valueOf(processes.size())});
      Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
      while(iterator.hasNext()) {
         ActivityManager.RunningAppProcessInfo process = iterator.next();
         // Progress counts up before the lookup, so the nth process reports n before its entry is
         // built.
         this.publishProgress(new Integer[]{Integer.valueOf(++this.progress), Integer.valueOf(processes.size())});
         AppProcessInfo processInfo = new AppProcessInfo(process.processName, process.pid, process.uid);
         try {
            // This lookup only succeeds when the process name equals an installed package name.
            ApplicationInfo appInfo = this.service.packageManager.getApplicationInfo(process.processName, 0);
            // The FLAG_SYSTEM bit of the application flags decides isSystem.
            if((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {

               processInfo.isSystem = true;
            }
            else {
               processInfo.isSystem = false;
            }

            Drawable icon = appInfo.loadIcon(this.service.packageManager);
            String label = appInfo.loadLabel(this.service.packageManager).toString();
            processInfo.icon = icon;
            processInfo.appName = label;
         }
         catch(PackageManager.NameNotFoundException e) {
            // sub-processes like "package:remote" are looked up by their package part
            if(process.processName.indexOf(":") == -1) {
               // A plain name that is not an installed package gets this app's own launcher icon.
               processInfo.icon = this.service.context.getResources().getDrawable(R.mipmap.ic_launcher);
            }
            else {
               // The package part is matched against installed apps' processName through
               // findApplicationInfo.
               ApplicationInfo parentInfo = this.service.findApplicationInfo(process.processName.split(":")[0]);
               if(parentInfo == null) {
                  processInfo.icon = this.service.context.getResources().getDrawable(R.mipmap.ic_launcher);
               }
               else {
                  processInfo.icon = parentInfo.loadIcon(this.service.packageManager);
               }
            }

            // Every process that failed the direct lookup is marked as system and named by its raw
            // process name, even when its parent app was found.
            processInfo.isSystem = true;
            processInfo.appName = process.processName;
         }

         // getTotalPrivateDirty reports kilobytes, and the shift by 10 multiplies by 1024, so 2048
         // kB becomes 2,097,152 bytes.
         processInfo.memory = this.service.activityManager.getProcessMemoryInfo(new int[]{process.pid})[0].getTotalPrivateDirty()<<10;
         this.service.runningProcesses.add(processInfo);
      }

      // The listener receives the same list object that is stored on the service.
      return this.service.runningProcesses;
   }

   protected final Object doInBackground(Object[] params) {
      return this.loadProcessInfo();
   }

   protected final void onPostExecute(Object result) {
      List processes = ((List)result);
      if(this.service.listener != null) {
         this.service.listener.onResult(processes);
      }
   }

   protected final void onPreExecute() {
      if(this.service.listener != null) {
         this.service.listener.onPreScan();
      }
   }

   protected final void onProgressUpdate(Object[] values) {
      Integer[] progressValues = ((Integer[])values);
      if(this.service.listener != null) {
         this.service.listener.onProgress(progressValues[0].intValue(), progressValues[1].intValue());
      }
   }
}
