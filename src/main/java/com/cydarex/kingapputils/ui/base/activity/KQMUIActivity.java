package com.cydarex.kingapputils.ui.base.activity;

import com.qmuiteam.qmui.arch.QMUIActivity;

/**
 * 基于 QMUIActivity 的页面基类，供不使用数据绑定配置的旧页面继承。
 */
public abstract class KQMUIActivity extends QMUIActivity {
}
