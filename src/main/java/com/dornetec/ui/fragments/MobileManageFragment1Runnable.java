package com.dornetec.ui.fragments;

/**
 * Runnable that carries a double to the first MobileManageFragment callback when it runs, for
 * example when posted to another thread.
 */
final class MobileManageFragment1Runnable implements Runnable {
  private final ProcessProgressTask owner;
  private final double value;

  private MobileManageFragment1Runnable(ProcessProgressTask owner, double value) {
    this.owner = owner;
    this.value = value;
  }

  public static Runnable create(ProcessProgressTask owner, double value) {
    return new MobileManageFragment1Runnable(owner, value);
  }

  @Override
  public void run() {
    ProcessProgressTask.stepArc(owner, value);
  }
}
