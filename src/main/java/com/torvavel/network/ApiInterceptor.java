/*
 * Hands each OkHttp request to the next stage unchanged and returns that stage's response, adding
 * nothing.
 */
package com.torvavel.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ApiInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
