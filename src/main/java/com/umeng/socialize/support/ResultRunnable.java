/*
 * Carries a finished task's result to the main thread, where run passes it to the owning task's
 * onPostExecute.
 */
package com.umeng.socialize.support;

final class ResultRunnable implements Runnable {
	private Object result;
	private TaskRunnable outer;

    @SuppressWarnings("unchecked")
	ResultRunnable(TaskRunnable outer, Object result) {
		this.result = result;
		this.outer = outer;
	}
	
	@Override
	public final void run() {
		outer.owner.onPostExecute(result);
	}
}
