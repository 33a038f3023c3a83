package com.dornetec.managers.services;

/**

 * Passes a location only when it is non-null. No other check is made on the fix.
 */
final class LocationValidFilter implements rx.functions.Func1 {
   private static final LocationValidFilter instance = new LocationValidFilter();

   private LocationValidFilter() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public final Object call(Object location) {
      boolean valid = false;
      if(location != null) {

         valid = true;
      }

      return Boolean.valueOf(valid);
   }
}
