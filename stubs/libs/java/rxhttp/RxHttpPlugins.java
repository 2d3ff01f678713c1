package rxhttp;

import android.util.Log;

import java.io.File;
import java.util.function.Consumer;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.cache.CacheMode;
import rxhttp.wrapper.param.Param;

/**
 * Stand-in for RxHttp's RxHttpPlugins (the RxHttp library is not served here): holds the
 * OkHttpClient every request goes through, the cache set on it, the debug log and the hook that
 * sees each request's parameters before it is sent.
 */
public final class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private boolean debug;
    private boolean segmentPrint;
    private int logLevel = Log.DEBUG;
    private CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private Consumer<? super Param<?>> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int logLevel) {
        this.debug = debug;
        this.segmentPrint = segmentPrint;
        this.logLevel = logLevel;
        return this;
    }

    /** The cache lives in directory on the client; the mode decides whether requests may read it. */
    public RxHttpPlugins setCache(File directory, long maxSize, CacheMode cacheMode) {
        okClient = getOkHttpClient().newBuilder().cache(new Cache(directory, maxSize)).build();
        this.cacheMode = cacheMode;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<? super Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) plugins.okClient = new OkHttpClient();
        return plugins.okClient;
    }

    public static CacheMode getCacheMode() {
        return plugins.cacheMode;
    }

    public static void onParamAssembly(Param<?> param) {
        if (plugins.onParamAssembly != null) plugins.onParamAssembly.accept(param);
    }

    public static boolean isDebug() {
        return plugins.debug;
    }

    public static void log(String msg) {
        if (!plugins.debug) return;
        // Logcat cuts long lines, so with segmentPrint the text goes out in pieces.
        int step = plugins.segmentPrint ? 3000 : Math.max(msg.length(), 1);
        for (int i = 0; i < msg.length(); i += step) {
            Log.println(plugins.logLevel, "RxHttp", msg.substring(i, Math.min(msg.length(), i + step)));
        }
    }
}
