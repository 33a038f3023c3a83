/*
 * Stores the outcome of a location lookup in preferences. It looks up a weather district by
 * district, city and province, and always saves the given timestamp as last_location. It saves
 * weather_id only when a district matched, and it writes the display city under both
 * weather_loc_city and push_loc_city. The timestamp is the one WeatherSyncAction took before it
 * requested the location.
 */
package com.dornetec.managers.services;

import android.text.TextUtils;

import com.dornetec.models.db.action.WeatherDistAction;
import com.dornetec.models.db.extdao.WeatherDist;
import com.tencent.map.geolocation.TencentLocation;

final class LocationWeatherAction implements rx.functions.Action1 {
   private final DxService service;
   private final long timestamp;

   private LocationWeatherAction(DxService service, long timestamp) {
      super();
      this.service = service;
      this.timestamp = timestamp;
   }

   public static rx.functions.Action1 create(DxService service, long timestamp) {
      return new LocationWeatherAction(service, timestamp);
   }

   public final void call(Object result) {
      TencentLocation location = ((TencentLocation)result);
      WeatherDist weatherDist = new WeatherDistAction(this.service).getWeatherDist(location.getDistrict(), location.getCity(), location.getProvince());
      // This is written even when no district matches; weather_id then stays unset, so the next
      // tick relocates anyway.
      com.common.prefs.PrefsHelper.getInstance(this.service).getPreferences().put("last_location", this.timestamp);
      if(weatherDist != null) {
         com.common.prefs.PrefsHelper.getInstance(this.service).getPreferences().put("weather_id", weatherDist.getId().longValue());
      }

      String city;
      // TextUtils.isEmpty also treats null as empty, so a missing district falls back to the city.
      if(TextUtils.isEmpty(location.getDistrict())) {
         city = location.getCity();
      }
      else {
         city = location.getDistrict();
      }

      com.common.prefs.PrefsHelper.getInstance(this.service).getPreferences().put("weather_loc_city", city);
      com.common.prefs.PrefsHelper.getInstance(this.service).getPreferences().put("push_loc_city", city);
   }
}
