/*
 * Sets up the global RxHttp client once from a Context. Cookies persist in a file in the external
 * cache directory, and connect, read and write timeouts are each 10 seconds. Debug logging is on
 * at verbose level, and every request gets JSON Accept and Content-Type headers.
 */
package com.cydarex.kingapputils.http;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cache.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;

public class RxHttpManager {
    public static void init(Context context){
        File cookieFile = new File(context.getExternalCacheDir(),"RxHttpCookie");

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        File file = new File(context.getExternalCacheDir(),"RxHttpChche");
        RxHttpPlugins.init(okHttpClient)
                .setDebug(true, true,Log.VERBOSE)
                .setCache(file, 1000 * 10000, CacheMode.ONLY_NETWORK)
                .setOnParamAssembly(p -> {
                    p.addHeader("Accept", "application/json");
                    p.addHeader("Content-Type", "application/json");
                });
    }
}
