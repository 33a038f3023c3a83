/*
 * Runs one anonymous BackgroundTask whose doInBackground records the priority of the thread it
 * runs on, waits for it, and expects Process.THREAD_PRIORITY_DEFAULT.
 */
package com.umeng.socialize.support;

import static org.junit.Assert.assertEquals;

import android.os.Process;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Share tasks run on their worker thread at the ordinary priority. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    @Test
    public void theWorkerRunsAtTheDefaultPriority() throws Exception {
        // MIN_VALUE marks a task that never ran. await gives up after five seconds without
        // failing, so a task that does not finish in time shows up as this value in the assertion.
        AtomicInteger priority = new AtomicInteger(Integer.MIN_VALUE);
        CountDownLatch done = new CountDownLatch(1);
        new BackgroundTask<Void>() {
            @Override
            protected Void doInBackground() {
                priority.set(Process.getThreadPriority(Process.myTid()));
                done.countDown();
                return null;
            }
        }.execute();
        done.await(5, TimeUnit.SECONDS);
        assertEquals(Process.THREAD_PRIORITY_DEFAULT, priority.get());
    }
}
