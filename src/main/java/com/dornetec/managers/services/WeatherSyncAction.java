/*
 * Handles each DxService tick. It reads weather_id and last_location from preferences and, when a
 * relocation is due, asks LocationProvider for a location. Errors and null results are dropped,
 * and a valid result goes to LocationWeatherAction with this tick's time. For example, with a
 * weather_id set, a last location taken 31 minutes ago triggers a lookup and one taken 10 minutes
 * ago does not.
 */
package com.dornetec.managers.services;

import com.dornetec.network.LocationProvider;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class WeatherSyncAction implements rx.functions.Action1 {
   private final DxService service;

   private WeatherSyncAction(DxService service) {
      super();
      this.service = service;
   }

   public static rx.functions.Action1 create(DxService service) {
      return new WeatherSyncAction(service);
   }

   public final void call(Object tick) {
      long weatherId = com.common.prefs.PrefsHelper.getInstance(this.service).getPreferences().get("weather_id", 0L);
      long lastLocation = com.common.prefs.PrefsHelper.getInstance(this.service).getPreferences().get("last_location", 0L);
      // This time is stored as last_location once a valid location arrives.
      long now = System.currentTimeMillis();
      // relocate when no weather area is known yet or the last fix is older than 30 minutes
      if(weatherId == 0L || now - lastLocation > TimeUnit.MINUTES.toMillis(30L)) {
         // onErrorReturn turns an error into null, and the filter then drops it, so a failed
         // lookup ends quietly and a later tick tries again.
         LocationProvider.getInstance().locate(this.service).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).onErrorReturn(throwable -> null).filter(LocationValidFilter.getInstance()).subscribe(LocationWeatherAction.create(this.service, now));
      }
   }
}
