/*
 * A chained wrapper that passes each add or addAll to its JsonParam.
 */
package rxhttp.wrapper.param;

import com.google.gson.JsonObject;

/**
 * Stand-in for the RxHttpJsonParam that rxhttp-compiler generates: RxHttp over a JsonParam.
 */
public class RxHttpJsonParam extends RxHttp<JsonParam, RxHttpJsonParam> {

    public RxHttpJsonParam(JsonParam param) {
        super(param);
    }

    public RxHttpJsonParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttpJsonParam addAll(JsonObject jsonObject) {
        param.addAll(jsonObject);
        return this;
    }

    public RxHttpJsonParam addAll(String jsonObject) {
        param.addAll(jsonObject);
        return this;
    }
}
