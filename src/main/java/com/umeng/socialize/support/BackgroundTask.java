/*
 * Runs a subclass's doInBackground on one shared worker thread and hands its result to
 * onPostExecute on the main thread. execute calls onPreExecute on the caller's thread and then
 * posts a TaskRunnable to the worker looper. That runnable posts a ResultRunnable back through the
 * main-thread handler.
 */
package com.umeng.socialize.support;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.umeng.socialize.common.background.BackgroundWorker;

/**
 * 后台执行的指定类型任务
 *
 *
 */
public abstract class BackgroundTask<Result> {
	/**
	 * One looper thread is shared by every task, so tasks posted by execute run one at a time in
	 * the order they were posted.
	 */
	private final static HandlerThread workerThread;
	static {
		workerThread = new HandlerThread(BackgroundWorker.class.getName(), Process.THREAD_PRIORITY_DEFAULT);
		workerThread.start(); // 启动线程
	}

	/**
	 * 在后台执行，会阻塞
	 *
	 * @return
	 */
	protected abstract Result doInBackground();

	/**
	 * 在doInBackground之前执行，运行于调用execute的线程
	 */
	protected void onPreExecute() {
	}

	/**
	 * 在doInBackground之后执行，非阻塞（不会产生ANR），运行于UI线程
	 *
	 * @param result
	 */
	protected void onPostExecute(Result result) {
	}

	/**
	 * 开始后台任务
	 *
	 * @return
	 */
	public final BackgroundTask<Result> execute() {
		Handler uiHandler = new Handler(Looper.getMainLooper()); // handler 绑定主线程的looper，用于更新UI
		Handler bkgHandler = new Handler(workerThread.getLooper()); // handler 绑定子线程的looper，用于执行后台任务
		onPreExecute();
		// 执行任务
		bkgHandler.post(new TaskRunnable(this, uiHandler));

		return this;
	}
}
