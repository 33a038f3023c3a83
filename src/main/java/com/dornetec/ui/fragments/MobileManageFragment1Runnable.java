package com.dornetec.ui.fragments;

/**
 * Runnable that carries a double to the first MobileManageFragment callback when it runs, for
 * example when posted to another thread.
 */
final class MobileManageFragment1Runnable implements Runnable {
  private final MobileManageFragment$1 owner;
  private final double value;

  private MobileManageFragment1Runnable(MobileManageFragment$1 owner, double value) {
    this.owner = owner;
    this.value = value;
  }

  public static Runnable create(MobileManageFragment$1 owner, double value) {
    return new MobileManageFragment1Runnable(owner, value);
  }

  @Override
  public void run() {
    MobileManageFragment$1.access$4300(owner, value);
  }
}
