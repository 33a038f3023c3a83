package com.valsato.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the analytics posts off the main thread.
 */
public class ThreadPoolUtils {
	private static final ExecutorService POOL = Executors.newFixedThreadPool(2);

	public static void execute(Runnable runnable) {
		POOL.execute(runnable);
	}
}
