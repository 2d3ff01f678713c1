/*
 * Login failure that passes the caller's result code and message unchanged to the KSemException
 * constructor.
 */
package com.cydarex.protocol.tsr376.api;

public class LoginException extends KSemException {

    public LoginException(int ret, String msg) {
        super(ret, msg);
    }
}
