package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for RxHttp's JsonParam: the parameters form one JSON object sent as the body.
 */
public class JsonParam extends Param<JsonParam> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private final JsonObject body = new JsonObject();

    public JsonParam(String url, String method) {
        super(url, method);
    }

    public JsonParam add(String key, Object value) {
        body.add(key, GSON.toJsonTree(value));
        return this;
    }

    public JsonParam addAll(JsonObject jsonObject) {
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** jsonObject is the text of a JSON object; its members are added. */
    public JsonParam addAll(String jsonObject) {
        return addAll(JsonParser.parseString(jsonObject).getAsJsonObject());
    }

    @Override
    protected RequestBody getRequestBody() {
        return RequestBody.create(body.toString(), JSON);
    }
}
