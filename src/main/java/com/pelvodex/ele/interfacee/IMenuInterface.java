/*
 * Single no-argument callback interface through which implementers receive a notification.
 */
package com.pelvodex.ele.interfacee;

public interface IMenuInterface {
    public void menuCallBack();
}
