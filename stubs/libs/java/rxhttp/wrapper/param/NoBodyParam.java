package rxhttp.wrapper.param;

import okhttp3.RequestBody;

/**
 * Stand-in for RxHttp's NoBodyParam (GET): every parameter goes into the query.
 */
public class NoBodyParam extends Param<NoBodyParam> {

    public NoBodyParam(String url, String method) {
        super(url, method);
    }

    public NoBodyParam add(String key, Object value) {
        return addQuery(key, value);
    }

    @Override
    protected RequestBody getRequestBody() {
        return null;
    }
}
