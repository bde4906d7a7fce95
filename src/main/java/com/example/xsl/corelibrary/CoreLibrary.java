package com.example.xsl.corelibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.xsl.corelibrary.utils.CeleryDisplayUtils;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.example.xsl.corelibrary.utils.L;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point of the base library: keeps the application context for the utils, sets the log
 * flag, measures the screen, and holds the Retrofit that every presenter uses. Every request of
 * its OkHttp client carries the stored login token as header {@code token}.
 */
public class CoreLibrary {

    private static final CoreLibrary INSTANCE = new CoreLibrary();
    private static Context context;
    private static Retrofit retrofit;
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request().newBuilder()
                        .header("token", CelerySpUtils.getString("TOKEN"))
                        .build();
                return chain.proceed(request);
            })
            .build();

    private CoreLibrary() {
    }

    /**
     * Call once from Application.onCreate, then set the base URL with {@link #baseUrl(String)}.
     */
    public static CoreLibrary init(Context application, boolean isDebug) {
        context = application.getApplicationContext();
        L.isDebug = isDebug;
        CeleryDisplayUtils.height = context.getResources().getDisplayMetrics().heightPixels;
        return INSTANCE;
    }

    /**
     * Builds the Retrofit (Gson, RxJava2) for the given base URL, which must end with "/".
     * Call callbacks run on the main thread (Retrofit picks it by itself only on a Dalvik VM).
     */
    public CoreLibrary baseUrl(String url) {
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return this;
    }

    public static Context getContext() {
        return context;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }
}
