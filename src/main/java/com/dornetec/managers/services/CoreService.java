/*
 * Lists running processes and stops them on request. A client binds through CoreServiceBinder,
 * sets a ProcessListener and calls loadProcesses, which runs ProcessLoadTask. That task reads the
 * activity manager, package manager and context set in onCreate, and writes its result back into
 * runningProcesses. killProcess reduces a process name to its package part, then both kills
 * background processes and reflectively calls forceStopPackage. A start intent with the
 * CLEAN_AND_EXIT action installs a no-op listener and starts a load.
 */
package com.dornetec.managers.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.dornetec.models.pojo.mobile.AppProcessInfo;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class CoreService extends Service {
   Context context;
   ProcessListener listener;
   ActivityManager activityManager = null;
   /**
    * Replaced with a new list by each ProcessLoadTask run.
    */
   List<AppProcessInfo> runningProcesses = null;
   PackageManager packageManager = null;
   private CoreServiceBinder binder = new CoreServiceBinder(this);

   public CoreService() {
      super();
   }

   public final void loadProcesses() {
      ProcessLoadTask task = new ProcessLoadTask(this, ((byte)0));
      Void[] params = new Void[0];
      task.execute(params);
   }

   public final void setListener(ProcessListener listener) {
      this.listener = listener;
   }

   public final void killProcess(String processName) {
      try {
         // A sub-process name such as "com.example.app:remote" becomes "com.example.app".
         if(processName.indexOf(":") != -1) {
            processName = processName.split(":")[0];
         }

         this.activityManager.killBackgroundProcesses(processName);
         // forceStopPackage is hidden, so it is called through reflection
         Class[] paramTypes = new Class[1];
         paramTypes[0] = String.class;
         Method forceStop = this.activityManager.getClass().getDeclaredMethod("forceStopPackage", paramTypes);
         forceStop.setAccessible(true);
         Object[] args = new Object[1];
         args[0] = processName;
         forceStop.invoke(this.activityManager, args);
      }
      catch(Exception e) {
         // Any failure is printed and ignored; by then killBackgroundProcesses has already run.
         e.printStackTrace();
      }
   }

   /**
    * Does a linear scan over installed apps, uninstalled-with-data ones included, and returns the
    * first whose processName equals the argument. It returns null for a null name or when nothing
    * matches.
    */
   public final ApplicationInfo findApplicationInfo(String processName) {
      ApplicationInfo info;
      if(processName != null) {
         Iterator<ApplicationInfo> iterator = this.packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES).iterator();
         do {
            if(!iterator.hasNext()) {
               return null;
            }

            info = iterator.next();
         }
         while(!processName.equals(info.processName));
      }
      else {
         return null;
      }

      return info;
   }

   public IBinder onBind(Intent intent) {
      return this.binder;
   }

   public void onCreate() {
      this.context = this.getApplicationContext();
      // If either lookup throws, the exception is dropped and the fields keep their null defaults.
      try {
         this.activityManager = ((ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE));
         this.packageManager = this.getApplicationContext().getPackageManager();
         return;
      }
      catch(Exception e) {
         return;
      }
   }

   public int onStartCommand(Intent intent, int flags, int startId) {
      String action = intent.getAction();
      if((action != null) && (action.equals("com.dornetec.managers.services.cleaner.CLEAN_AND_EXIT"))) {
         // This replaces any listener a bound client set earlier.
         this.listener = new ProcessListener(){
            public final void onProgress(int current, int total) {
            }

            public final void onResult(List<AppProcessInfo> processes) {
            }

            public final void onPreScan() {
            }
         };
         this.loadProcesses();
      }

      // START_NOT_STICKY tells the system not to recreate the service after it is killed unless
      // new start intents are pending.
      return START_NOT_STICKY;

   }
}
