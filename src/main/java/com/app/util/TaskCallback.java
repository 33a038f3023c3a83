package com.app.util;

/**
 * Called on the handler thread of an AppUtils instance, one method per way a task is handed in.
 */
public interface TaskCallback {
  void onDispatch();

  void onSubmit();

  void onDelay(long delay);

  void onRange(long start, long end);

  void onStatus(int status, String message);
}
