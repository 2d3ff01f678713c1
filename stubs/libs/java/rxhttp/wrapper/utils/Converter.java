package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.ParseException;

/**
 * Stand-in for RxHttp's Converter: reads the body of a successful reply as JSON (Gson) into
 * rawType&lt;types&gt;; String is given the body as it is. A failed HTTP status throws ParseException.
 */
public class Converter {
    private static final Gson GSON = new Gson();

    @SuppressWarnings("unchecked")
    public static <R> R convertTo(Response response, Type rawType, Type... types) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new ParseException(String.valueOf(response.code()), response.message(), response);
        }
        String text = body.string();
        Type type = types == null || types.length == 0 ? rawType : TypeToken.getParameterized(rawType, types).getType();
        if (type == String.class) return (R) text;
        try {
            return GSON.fromJson(text, type);
        } catch (JsonParseException e) {
            throw new ParseException("-1", e.getMessage(), response);
        }
    }
}
