/*
 * Unchecked error carrying a result code and a message; getMessage returns msg, so the Throwable
 * message, which these constructors never set, goes unused, and the no-argument form leaves the
 * code at 0 and the message null.
 */
package com.cydarex.kingapputils.except;

/**
 * 业务异常基类：带提示信息 msg 与结果码 resultCode，子类在构造时填写。
 * 不受检，任务中直接抛出，由仓库层转成 ApiException 交给 errorLiveData。
 */
public class KSemException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    protected String msg;
    protected int resultCode;

    public KSemException() {
    }

    public KSemException(int resultCode, String msg) {
        this.resultCode = resultCode;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String getMessage() {
        return msg;
    }
}
