package com.dornetec.managers.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

public class DxService extends Service {
   public DxService() {
      super();
   }

   public IBinder onBind(Intent intent) {
      return null;
   }

   public void onCreate() {
      super.onCreate();
      // Emits once at once and then every 30 minutes. Each tick runs WeatherSyncAction.
      rx.a_2.a(0L, 30L, TimeUnit.MINUTES).a(rx.a.b.a_2.a()).b(WeatherSyncAction.create(this));
   }
}
