/*
 * Service that allows no binding. From creation it emits a tick at once and then every 30 minutes
 * on the main thread, and WeatherSyncAction handles each tick.
 */
package com.dornetec.managers.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DxService extends Service {
   public DxService() {
      super();
   }

   public IBinder onBind(Intent intent) {
      return null;
   }

   public void onCreate() {
      super.onCreate();
      Observable.interval(0L, 30L, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).subscribe(WeatherSyncAction.create(this));
   }
}
