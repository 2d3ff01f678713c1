/*
 * Callback interface delivering an int result array together with an array of day strings.
 */
package com.pelvodex.ele.interfacee;

public interface StateFragmentQueryDialogCallBack {
    void stateFragmentQueryDialogCallBack(int[] result, String[] days);
}
