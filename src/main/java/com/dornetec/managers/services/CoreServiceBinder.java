/*
 * Binder that returns the CoreService instance, so a bound client can call setListener and
 * loadProcesses directly.
 */
package com.dornetec.managers.services;

import android.os.Binder;

public final class CoreServiceBinder extends Binder {
   private CoreService service;

   public CoreServiceBinder(CoreService service) {
      super();
      this.service = service;
   }

   public final CoreService getService() {
      return this.service;
   }
}
