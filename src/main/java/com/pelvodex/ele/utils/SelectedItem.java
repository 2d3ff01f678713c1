/*
 * Enumerates three selection results, TURE, CANCLE and DISSMISS, with no state.
 */
package com.pelvodex.ele.utils;

public enum SelectedItem {
    TURE, CANCLE, DISSMISS
};
