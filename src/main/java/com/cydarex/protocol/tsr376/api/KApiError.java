/*
 * Wraps a failure as the HTTP utility's ApiException, either from a message and result code or by
 * copying the message and result code of a KSemException.
 */
package com.cydarex.protocol.tsr376.api;

import com.cydarex.kingapputils.http.ApiException;

import java.util.Objects;

public final class KApiError extends ApiException {
    public KApiError(String message, int resultCode) {
        super(message, resultCode);
    }

    public KApiError(KSemException ex) {
        // requireNonNull throws NullPointerException when getMsg() returns null, so a
        // KSemException with no message cannot become a KApiError.
        super(Objects.requireNonNull(ex.getMsg()), ex.getResultCode());
    }
}
