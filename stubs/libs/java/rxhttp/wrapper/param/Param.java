/*
 * Collects a request's method, url, ordered query pairs and headers through chained setters that
 * return the subclass, then builds an OkHttp Request, forcing the network when the plugins' cache
 * mode is ONLY_NETWORK.
 */
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cache.CacheMode;

/**
 * Stand-in for RxHttp's Param: one request being described (method, url, query, headers); the
 * subclasses add the body. buildRequest turns it into an OkHttp Request.
 */
public abstract class Param<P extends Param<P>> {
    private final String method;
    private String url;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<String[]> queries = new ArrayList<>();

    protected Param(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    protected final P self() {
        return (P) this;
    }

    public String getUrl() {
        return url;
    }

    public P setUrl(String url) {
        this.url = url;
        return self();
    }

    public P addHeader(String key, String value) {
        headers.add(key, value);
        return self();
    }

    public P addQuery(String key, Object value) {
        queries.add(new String[]{key, value == null ? null : String.valueOf(value)});
        return self();
    }

    /** The body, or null for a request without one. */
    protected abstract RequestBody getRequestBody();

    public Request buildRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (String[] query : queries) {
            urlBuilder.addQueryParameter(query[0], query[1]);
        }
        Request.Builder builder = new Request.Builder()
                .url(urlBuilder.build())
                .headers(headers.build())
                .method(method, getRequestBody());
        if (RxHttpPlugins.getCacheMode() == CacheMode.ONLY_NETWORK) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return builder.build();
    }
}
