package com.dornetec.ui.fragments;

/**
 * Runnable that carries a double to the second MobileManageFragment callback when it runs, for
 * example when posted to another thread.
 */
final class MobileManageFragment2Runnable implements Runnable {
  private final MobileManageFragment$2 owner;
  private final double value;

  private MobileManageFragment2Runnable(MobileManageFragment$2 owner, double value) {
    this.owner = owner;
    this.value = value;
  }

  public static Runnable create(MobileManageFragment$2 owner, double value) {
    return new MobileManageFragment2Runnable(owner, value);
  }

  @Override
  public void run() {
    MobileManageFragment$2.access$4300(owner, value);
  }
}
