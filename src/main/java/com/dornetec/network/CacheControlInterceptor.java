/*
 * OkHttp interceptor that overwrites the Cache-Control header of each response it sees with one
 * fixed string, so caching follows that value instead of the server's.
 */
package com.dornetec.network;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

final class CacheControlInterceptor implements Interceptor {
    private final String cacheControl;

    private CacheControlInterceptor(String cacheControl) {
        this.cacheControl = cacheControl;
    }

    public static Interceptor create(String cacheControl) {
        return new CacheControlInterceptor(cacheControl);
    }

    /**
     * header() replaces any existing Cache-Control value rather than adding a second one.
     */
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response.Builder builder = chain.proceed(chain.request()).newBuilder();
        return builder.header("Cache-Control", this.cacheControl).build();
    }
}
