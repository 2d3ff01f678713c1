/*
 * Callback interface that hands a chosen year and month to its listener.
 */
package com.pelvodex.ele.interfacee;

public interface IDateCallBack {
    public void callBack(int year, int month);

}
