package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's ParseException: a reply that can't be turned into the asked type, with
 * the error code, the message and the request it answered.
 */
public class ParseException extends IOException {
    private final String errorCode;
    private final String requestUrl;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
        this.requestUrl = response == null ? null : response.request().url().toString();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": code=" + errorCode + " msg=" + getMessage() + " url=" + requestUrl;
    }
}
