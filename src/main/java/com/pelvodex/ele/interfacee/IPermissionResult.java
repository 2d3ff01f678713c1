/*
 * Callback that reports one boolean outcome through its reuslt method.
 */
package com.pelvodex.ele.interfacee;

public interface IPermissionResult {
    void reuslt(boolean result);
}
