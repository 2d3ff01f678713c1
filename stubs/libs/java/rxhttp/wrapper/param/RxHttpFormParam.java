package rxhttp.wrapper.param;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the RxHttpFormParam that rxhttp-compiler generates: RxHttp over a FormParam.
 */
public class RxHttpFormParam extends RxHttp<FormParam, RxHttpFormParam> {

    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    public RxHttpFormParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttpFormParam addPart(Context context, String key, Uri uri) {
        param.addPart(context, key, uri);
        return this;
    }
}
