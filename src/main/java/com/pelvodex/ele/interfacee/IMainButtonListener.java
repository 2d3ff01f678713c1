/*
 * Single-method listener that receives one String through onclicked.
 */
package com.pelvodex.ele.interfacee;

public interface IMainButtonListener {
    void onclicked(String o);
}
