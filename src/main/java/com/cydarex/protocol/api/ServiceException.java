/*
 * Carries a message from the caller with either an explicit result code or, when only a message is
 * given, the common code -1.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

/**
 * 业务级别异常
 */
public class ServiceException extends KSemException {
    private static final long serialVersionUID = 1L;
    private static final int SERVICE_ERROR_COMMON_CODE = -1;

    public ServiceException(int resultCode, String msg) {
        super(resultCode, msg);
    }

    public ServiceException(String msg) {
        super(SERVICE_ERROR_COMMON_CODE, msg);
    }
}
