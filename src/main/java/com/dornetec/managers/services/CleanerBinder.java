/*
 * Binder that returns the CleanerService instance, so a bound client can call it directly.
 */
package com.dornetec.managers.services;

import android.os.Binder;

public final class CleanerBinder extends Binder {
   private CleanerService service;

   public CleanerBinder(CleanerService service) {
      super();
      this.service = service;
   }

   public final CleanerService getService() {
      return this.service;
   }
}
