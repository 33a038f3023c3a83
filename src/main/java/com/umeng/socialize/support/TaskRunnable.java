/*
 * Runs on the shared worker thread, calling the owning task's doInBackground and posting a
 * ResultRunnable with the result to the main-thread handler. owner is package-visible so that
 * ResultRunnable can reach onPostExecute.
 */
package com.umeng.socialize.support;

import android.os.Handler;

final class TaskRunnable implements Runnable {
	final BackgroundTask owner;
	private Handler handler;

    @SuppressWarnings("rawtypes")
	TaskRunnable(BackgroundTask outer, Handler uiHandler) {
		this.owner = outer;
		this.handler = uiHandler;
	}
	
	@Override
	public final void run() {
		// 执行真正的耗时操作
		Object result = owner.doInBackground();
		// 在UI线程执行,只是拿到这个UI线程的Handler，将onPostExecute（）往UI队列插Runnable
		// ,此处不需要new 一个线程出来，因为只是Handler（Handler也是为了插Runnable到UI队列）应该是异步实施了线程切换
		this.handler.post(new ResultRunnable(this, result));
	}
}
