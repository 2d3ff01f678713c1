/*
 * Holds one static final int, which the compiler inlines into callers, so callers need recompiling
 * if the value changes.
 */
package com.pelvodex.ele.bean;

/**
 * 类型中的参数的最大数量
 */
public class ItemType {
    public static final int ITEM_TYPE_MAX_COUNT = 2;
}
