package com.daltarix.core.listener;

/**
 * Told of the progress while a stream is copied (AppUtils.copyStream).
 */
public interface ProgressListener {
	/**
	 * @return false to stop the copy
	 */
	boolean onBytesCopied(int current, int total);
}
