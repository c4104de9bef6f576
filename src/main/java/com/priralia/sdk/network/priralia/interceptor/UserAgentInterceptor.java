/*
 * Stamps a fixed User-Agent on each outgoing request before it continues down the chain.
 */
package com.priralia.sdk.network.priralia.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the app's User-Agent header on every request.
 */
public class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent already on the request instead of adding a second one.
        Request request = chain.request().newBuilder().header("User-Agent", "Priralia-Android").build();
        return chain.proceed(request);
    }
}
