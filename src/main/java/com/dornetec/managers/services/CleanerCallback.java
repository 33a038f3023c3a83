/*
 * Hooks the cleaner tasks call on the main thread: scan start, scan progress and result, clearing
 * start through onFinish, and the cleared size.
 */
package com.dornetec.managers.services;

import android.content.Context;

import com.dornetec.models.pojo.mobile.CacheListItem;

import java.util.List;

public interface CleanerCallback {
   public abstract void onBegin();

   public abstract void onCleared(Context context, long size);

   public abstract void onFinish();

   public abstract void onProgress(int current, int total);

   public abstract void onResult(List<CacheListItem> items);
}
