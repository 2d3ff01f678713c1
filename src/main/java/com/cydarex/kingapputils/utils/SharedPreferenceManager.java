package com.cydarex.kingapputils.utils;

import com.pelvodex.ele.utils.SharedPreferenceManagr;

/**
 * The SharedPreferences helper under the name the newer screens import; getSharePreFerences is
 * inherited from {@link SharedPreferenceManagr}.
 */
public class SharedPreferenceManager extends SharedPreferenceManagr {
}
