/*
 * Parses an HTTP response into the wrapper Response type with the given type arguments and returns
 * only its data payload. A code other than 200, or a null payload, becomes a ParseException
 * carrying the code and message.
 */
package com.cydarex.kingapputils.http;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

public class ResponseParser <T> extends TypeParser<T> {

    public ResponseParser(){}

    public ResponseParser(Type...types){
        super(types);
    }

    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        final com.cydarex.kingapputils.http.Response<T> data = Converter.convertTo(response, com.cydarex.kingapputils.http.Response.class, types);
        T t = data.getData();
        // For example, code 200 with null data still throws.
        if (data.getCode() != 200 || t == null) {
            throw new ParseException(String.valueOf(data.getCode()), data.getMsg(), response);
        }
        return t;
    }
}
