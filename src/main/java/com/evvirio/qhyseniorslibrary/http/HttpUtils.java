package com.evvirio.qhyseniorslibrary.http;

import retrofit2.Retrofit;

/**
 * Gives the presenters the ApiService made by the core library's Retrofit.
 */
public class HttpUtils {

    public static ApiService getService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
