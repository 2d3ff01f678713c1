package com.pelvodex.ele.fragmentHelper;

/**
 * 描述：碎片帮助类基类
 */
public class BaseHelper {
}
