/*
 * Generic callback that hands back one result of type T.
 */
package com.pelvodex.ele.interfacee;

public interface IBalanceCallBack<T> {
    void result(T o);
}
