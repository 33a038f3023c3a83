package com.dornetec.ui.fragments;

/**
 * Runnable that carries a double to the second MobileManageFragment callback when it runs, for
 * example when posted to another thread.
 */
final class MobileManageFragment2Runnable implements Runnable {
  private final StoreProgressTask owner;
  private final double value;

  private MobileManageFragment2Runnable(StoreProgressTask owner, double value) {
    this.owner = owner;
    this.value = value;
  }

  public static Runnable create(StoreProgressTask owner, double value) {
    return new MobileManageFragment2Runnable(owner, value);
  }

  @Override
  public void run() {
    StoreProgressTask.stepArc(owner, value);
  }
}
