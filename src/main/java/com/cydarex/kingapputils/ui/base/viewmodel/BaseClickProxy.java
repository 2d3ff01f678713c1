/*
 * Base for click handlers bound in layouts, with one abstract query action, doQuery.
 */
package com.cydarex.kingapputils.ui.base.viewmodel;

/**
 * 布局中绑定的点击代理（页面的内部类），doQuery 为页面的查询动作。
 */
public abstract class BaseClickProxy {

    public abstract void doQuery();
}
