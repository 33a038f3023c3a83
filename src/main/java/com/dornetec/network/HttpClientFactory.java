/*
 * Builds OkHttp clients with 45-second read and connect timeouts. getSharedClient lazily creates
 * one process-wide client without a cache. createClient returns a fresh client per call that
 * shares a single disk cache per directory and can force a Cache-Control policy. Both methods
 * synchronize on the class, which guards the static fields.
 */
package com.dornetec.network;

import android.content.Context;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class HttpClientFactory {
    private static OkHttpClient sharedClient;
    private static Cache sharedCache;

    public static synchronized OkHttpClient getSharedClient() {
        if (sharedClient == null) {
            sharedClient = new OkHttpClient();

            sharedClient.setReadTimeout(45, TimeUnit.SECONDS);
            sharedClient.setConnectTimeout(45, TimeUnit.SECONDS);
        }
        return sharedClient;
    }

    public static synchronized OkHttpClient createClient(Context context,
                                                         long maxAge, long maxStale) {
        OkHttpClient client = new OkHttpClient();

        client.setReadTimeout(45, TimeUnit.SECONDS);
        client.setConnectTimeout(45, TimeUnit.SECONDS);

        // A null context yields a client with neither a cache nor a header rewrite.
        if (context != null) {
            File cacheDir = new File(context.getExternalCacheDir(), "okhttp-cache");
            // 10 * 1024 * 1024 = 10 MiB limit. One cache per directory is shared by every client,
            // as two caches must not write the same files.
            if (sharedCache == null || !sharedCache.getDirectory().equals(cacheDir)) {
                sharedCache = new Cache(cacheDir, 10 * 1024 * 1024);
            }
            client.setCache(sharedCache);

            // Zero for both skips the rewrite; e.g. maxAge 60 and maxStale 3600 yield "public,
            // max-age=60, only-if-cached, max-stale=3600" on every network response.
            if (maxAge != 0L || maxStale != 0L) {
                String cacheControl = String.format("public, max-age=%d, only-if-cached, max-stale=%d", maxAge, maxStale);
                client.networkInterceptors().add(CacheControlInterceptor.create(cacheControl));
            }
        }
        return client;
    }
}
