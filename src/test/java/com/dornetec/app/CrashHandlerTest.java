package com.dornetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DXApplication registers the crash handler, which writes an uncaught exception to the crash log. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionIsWrittenToTheCrashLog() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom at start-up"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        // the log's place on external storage is fixed when the handler's class loads, maybe in an earlier test
        Field path = CrashHandler.class.getDeclaredField("logPath");
        path.setAccessible(true);
        File log = new File((String) path.get(CrashHandler.getInstance()));
        assertEquals("crash-log.txt", log.getName());
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("IllegalStateException: boom at start-up"));
    }
}
