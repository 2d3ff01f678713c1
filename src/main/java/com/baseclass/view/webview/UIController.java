/*
 * Leaves loading, error and prompt UI to AgentWeb's base implementation, adding only a held
 * Activity reference.
 */
package com.baseclass.view.webview;

import android.app.Activity;

import com.just.agentweb.AgentWebUIControllerImplBase;

/**
 * 网页的界面控制（加载、出错、询问提示），使用 AgentWeb 的默认实现。
 */
public class UIController extends AgentWebUIControllerImplBase {
    private final Activity mActivity;

    public UIController(Activity activity) {
        this.mActivity = activity;
    }
}
