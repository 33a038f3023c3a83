/*
 * Fetches a request's url over HTTP into a file named after the last path segment. The file goes
 * in the public Download folder, or in the JVM temp folder when external storage is not mounted.
 * add posts onStart to the main thread and queues the fetch on one shared background thread, so
 * downloads from every instance run one at a time in submission order. Each result comes back on
 * the main thread as onFinish with the absolute path, or as onError.
 */
package com.common.lib;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files one after another on a background thread into the external Download folder
 * (the temp folder when external storage is not mounted) and tells the request's listener on the
 * main thread.
 */
public class DownloadManager {
    /**
     * The executor is static and single-threaded, so all DownloadManager instances share it and no
     * two downloads ever overlap.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void add(final DownloadRequest request) {
        final DownloadListener listener = request.getDownloadListener();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        // onStart is posted to the main looper before the task is queued, and the result is posted
        // later to the same FIFO queue. So onStart always reaches the listener before onFinish or
        // onError.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final File file = download(request.getUrl());
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (file != null) {
                            listener.onFinish(file.getAbsolutePath());
                        } else {
                            listener.onError();
                        }
                    }
                });
            }
        });
    }

    // Returns the written file, or null when the download failed.
    private static File download(String url) {
        // file is declared outside the try so the catch can delete a partly written file.
        File file = null;
        HttpURLConnection connection = null;
        try {
            URL source = new URL(url);
            file = new File(targetDir(), fileName(source));
            connection = (HttpURLConnection) source.openConnection();
            // Both timeouts are in milliseconds: 15 seconds to connect and 30 seconds between
            // reads.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // A status other than 200 returns null before the output stream is opened, so no file
            // is created for it.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            // FileOutputStream truncates an existing file, so a second download with the same name
            // replaces the first.
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // Both streams close even when the copy throws. The exception then reaches the
                // catch below, which removes the incomplete file.
                out.close();
                in.close();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
            }
            return null;
        } finally {
            // disconnect runs on every path, including the early null return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static File targetDir() {
        File dir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        } else {
            dir = new File(System.getProperty("java.io.tmpdir"));
        }
        dir.mkdirs();
        return dir;
    }

    private static String fileName(URL url) {
        String path = url.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.length() > 0 ? name : "download";
    }
}
