package com.dornetec.ui.fragments;

/**
 * Runnable that carries the storage arc's target to StoreProgressTask.stepArc when it runs, for
 * example when posted to the UI thread.
 */
final class StoreProgressRunnable implements Runnable {
  private final StoreProgressTask owner;
  private final double value;

  private StoreProgressRunnable(StoreProgressTask owner, double value) {
    this.owner = owner;
    this.value = value;
  }

  public static Runnable create(StoreProgressTask owner, double value) {
    return new StoreProgressRunnable(owner, value);
  }

  @Override
  public void run() {
    StoreProgressTask.stepArc(owner, value);
  }
}
