/*
 * Builds and sends one asynchronous HTTP request. builder() gives a fresh object wrapping its own
 * Request.Builder, url and get configure it, and async hands the built request to a client shared
 * by every instance, which reports back through ICallBack. url has to be called before async,
 * because OkHttp's Request.Builder.build throws when no URL is set.
 */
package com.cydarex.kingapputils.utils.okhttp;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp 的链式封装：OkHttpUtil.builder().url(url).get().async(callBack)。
 * 回调在 OkHttp 的工作线程上执行。
 */
public final class OkHttpUtil {
    /**
     * One client shared by all requests, so they reuse its connection pool and dispatcher threads;
     * connect, read and write each time out after 10 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    private final Request.Builder requestBuilder = new Request.Builder();

    private OkHttpUtil() {
    }

    public static OkHttpUtil builder() {
        return new OkHttpUtil();
    }

    public OkHttpUtil url(String url) {
        requestBuilder.url(url);
        return this;
    }

    public OkHttpUtil get() {
        requestBuilder.get();
        return this;
    }

    /**
     * 异步执行：HTTP 2xx 时 onSuccessful(响应体)，网络错误或其他状态码时 onFailure(错误信息)
     */
    public void async(ICallBack callBack) {
        CLIENT.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network failure: only the exception message is passed on, and that message may
                // be null.
                callBack.onFailure(call, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // try-with-resources closes the body after it is read, which releases the
                // connection; an IOException while reading goes to onFailure below.
                try (ResponseBody body = response.body()) {
                    String data = body == null ? "" : body.string();
                    if (response.isSuccessful()) {
                        callBack.onSuccessful(call, data);
                    } else {
                        // For a non-2xx status the body text is passed as data, not the status
                        // code, so an empty error body arrives as "".
                        callBack.onFailure(call, data);
                    }
                } catch (IOException e) {
                    callBack.onFailure(call, e.getMessage());
                }
            }
        });
    }

    public interface ICallBack {
        void onSuccessful(Call call, String data);

        void onFailure(Call call, String data);
    }
}
