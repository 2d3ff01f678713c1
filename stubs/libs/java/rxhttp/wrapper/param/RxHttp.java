package rxhttp.wrapper.param;

import com.cydarex.kingapputils.http.ResponseParser;
import com.cydarex.kingapputils.http.Url;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

/**
 * Stand-in for the class rxhttp-compiler generates (the RxHttp library and its annotation
 * processor are not served here), written as it would come out for this project: the domains are
 * the fields of com.cydarex.kingapputils.http.Url (baseUrl the default one; UPDATE, SEM and
 * WEATHER each with a setDomainTo…IfAbsent), and the "Response" parser is ResponseParser
 * (toObservableResponse). Requests go through RxHttpPlugins' OkHttpClient on the io scheduler;
 * disposing the subscription cancels the call.
 */
public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> {
    protected final P param;

    protected RxHttp(P param) {
        this.param = param;
    }

    @SuppressWarnings("unchecked")
    protected final R self() {
        return (R) this;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url, "GET"));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url, "POST"));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url, "POST"));
    }

    public R addQuery(String key, Object value) {
        param.addQuery(key, value);
        return self();
    }

    public R setDomainToUpdateIfAbsent() {
        return setDomainIfAbsent(Url.UPDATE);
    }

    public R setDomainToSEMIfAbsent() {
        return setDomainIfAbsent(Url.SEM);
    }

    public R setDomainToWEATHERIfAbsent() {
        return setDomainIfAbsent(Url.WEATHER);
    }

    private R setDomainIfAbsent(String domain) {
        param.setUrl(withDomain(domain, param.getUrl()));
        return self();
    }

    /** url as it is when it already names a host, else appended to domain with one "/" between. */
    private static String withDomain(String domain, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        if (domain.endsWith("/") && url.startsWith("/")) return domain + url.substring(1);
        if (domain.endsWith("/") || url.startsWith("/")) return domain + url;
        return domain + "/" + url;
    }

    /** The body read as type (Gson; String as it is). */
    public <T> Observable<T> toObservable(Class<T> type) {
        return toObservable(new TypeParser<T>(type) {
            @Override
            public T onParse(Response response) throws IOException {
                return Converter.convertTo(response, types[0]);
            }
        });
    }

    /** The "data" of the {"code","msg","data"} envelope, through ResponseParser. */
    public <T> Observable<T> toObservableResponse(Class<T> type) {
        return toObservable(new ResponseParser<T>(type));
    }

    private <T> Observable<T> toObservable(TypeParser<T> parser) {
        return Observable.<T>create(emitter -> {
            param.setUrl(withDomain(Url.baseUrl, param.getUrl()));
            RxHttpPlugins.onParamAssembly(param);
            Request request = param.buildRequest();
            RxHttpPlugins.log("--> " + request.method() + " " + request.url());
            Call call = RxHttpPlugins.getOkHttpClient().newCall(request);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (RxHttpPlugins.isDebug()) {
                    RxHttpPlugins.log("<-- " + response.code() + " " + request.url() + "\n" + response.peekBody(1024 * 1024).string());
                }
                emitter.onNext(parser.onParse(response));
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }
}
