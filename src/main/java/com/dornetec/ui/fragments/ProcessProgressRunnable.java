package com.dornetec.ui.fragments;

/**
 * Runnable that carries the memory arc's target to ProcessProgressTask.stepArc when it runs, for
 * example when posted to the UI thread.
 */
final class ProcessProgressRunnable implements Runnable {
  private final ProcessProgressTask owner;
  private final double value;

  private ProcessProgressRunnable(ProcessProgressTask owner, double value) {
    this.owner = owner;
    this.value = value;
  }

  public static Runnable create(ProcessProgressTask owner, double value) {
    return new ProcessProgressRunnable(owner, value);
  }

  @Override
  public void run() {
    ProcessProgressTask.stepArc(owner, value);
  }
}
