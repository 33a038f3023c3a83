/*
 * The application entry point, which turns off debug logging, sets the log tag and installs the
 * crash handler when the process starts.
 */
package com.dornetec.app;

import android.app.Application;

import com.lib.util.AppLogger;

/**
 * des:应用程序入口
 */
public class DXApplication extends Application{
    @Override
    public void onCreate() {
        super.onCreate();

        AppLogger.setDebug(false);

        AppLogger.setTag("AppLog");

        CrashHandler.getInstance().register(getApplicationContext());

    }

}
