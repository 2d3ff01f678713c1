/*
 * Holds only nested listener interfaces: six click listeners and two checked listeners, each with
 * one method taking a String. Their signatures are identical, but each is its own type, so a class
 * can implement or register them separately.
 */
package com.pelvodex.ele.interfacee;

public class IMainInterface {

    public interface OnButtonClickedListener1 {
        void onclicked(String o);
    }
    public interface OnButtonClickedListener2 {
        void onclicked(String o);
    }
    public interface OnButtonClickedListener3 {
        void onclicked(String o);
    }
    public interface OnButtonClickedListener4 {
        void onclicked(String o);
    }
    public interface OnButtonClickedListener5 {
        void onclicked(String o);
    }
    public interface OnButtonClickedListener6 {
        void onclicked(String o);
    }
    public interface OnCheckedListener {
        void onchecked(String s);
    }
    public interface OnCheckedListener1 {
        void onchecked(String s);
    }

}
