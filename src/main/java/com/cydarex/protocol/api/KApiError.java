/*
 * Wraps a KSemException as the HTTP layer's ApiException, copying its message and result code; a
 * null message makes Objects.requireNonNull throw NullPointerException.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.http.ApiException;

import java.util.Objects;

public final class KApiError extends ApiException {
    public KApiError(String message, int code) {
        super(message, code);
    }

    public KApiError(KSemException e) {
        super(Objects.requireNonNull(e.getMsg()), e.getResultCode());
    }
}
