/*
 * A process-wide uncaught-exception handler, kept as a lazily created singleton. register saves
 * the previous default handler and installs this one. On a crash the stack trace is written to a
 * text file on external storage. The saved handler is called only when the throwable is null, and
 * the process is killed afterwards.
 */
package com.dornetec.app;

import android.content.Context;
import android.os.Environment;
import android.os.Process;

import com.lib.util.FileUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * des:捕获应用异常
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Evaluated once, when the class loads, from the external storage root.
     */
    private static final String LOG_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "crash-log.txt";

    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private String logPath = LOG_FILE_PATH;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void register(Context context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        boolean handled = false;
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            // Passing true gives the PrintWriter autoflush, so the StringWriter holds the full
            // trace before it is read.
            throwable.printStackTrace(new PrintWriter(sw, true));
            FileUtils.writeFile(logPath, sw.toString());
            handled = true;
        }
        if (!handled && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
        // Runs in every case, after the trace is logged or the call is handed on.
        Process.killProcess(Process.myPid());
    }
}
