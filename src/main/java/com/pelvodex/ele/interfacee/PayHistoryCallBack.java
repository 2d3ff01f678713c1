/*
 * Callback interface that passes one start-date string back to its listener.
 */
package com.pelvodex.ele.interfacee;

public interface PayHistoryCallBack {
    public void callBack(String starDate);
}
