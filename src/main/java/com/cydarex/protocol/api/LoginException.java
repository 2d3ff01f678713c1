/*
 * Exception for a failed login; the caller always supplies the result code and the message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class LoginException extends KSemException {
    public LoginException(int resultCode, String msg) {
        super(resultCode, msg);
    }
}
