/*
 * Gets ProcessLoadTask events on the main thread: scan start, progress as current of total, and
 * the final list.
 */
package com.dornetec.managers.services;

import com.dornetec.models.pojo.mobile.AppProcessInfo;

import java.util.List;

public interface ProcessListener {
   public abstract void onPreScan();

   public abstract void onProgress(int current, int total);

   public abstract void onResult(List<AppProcessInfo> processes);
}
