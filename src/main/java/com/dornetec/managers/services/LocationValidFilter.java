package com.dornetec.managers.services;

import com.tencent.map.geolocation.TencentLocation;

/**
 * Passes a location only when it is non-null. No other check is made on the fix.
 */
final class LocationValidFilter implements rx.c.d {
   private static final LocationValidFilter instance = new LocationValidFilter();

   private LocationValidFilter() {
   }

   public static rx.c.d getInstance() {
      return instance;
   }

   @Override
   public final Object a(Object location) {
      boolean valid = false;
      if(((TencentLocation)location) != null) {
         valid = true;
      }

      return Boolean.valueOf(valid);
   }
}
