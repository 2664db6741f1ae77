// Stand-in for the RxHttpUtils HTTP helper library (not served here): keeps the application context
// and builds Retrofit services on OkHttp, with the Gson converter and the RxJava 2 call adapter.
package com.allen.library;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RxHttpUtils {
    private static Context context;
    private static Retrofit retrofit;

    private RxHttpUtils() {
    }

    /** The one set-up call: the base address and an interceptor that adds the request headers. */
    public static void init(Context appContext, String baseUrl, Interceptor headers) {
        context = appContext.getApplicationContext();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().addInterceptor(headers).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static <T> T createApi(Class<T> api) {
        return retrofit.create(api);
    }

    public static Context getContext() {
        return context;
    }
}
