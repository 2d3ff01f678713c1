/*
 * An Application base that publishes itself as a static instance and tracks activities through
 * KActivityManager. It also keeps its own ViewModelStore, so ViewModels can outlive every single
 * screen. onCreate runs the three empty hooks in a fixed order for subclasses to fill.
 */
package com.cydarex.kingapputils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cydarex.kingapputils.check.KActivityManager;

/**
 * 应用基类：登记所有 Activity，持有应用级 ViewModel，onCreate 中依次调用
 * initPara、initSafeSDK、initSDK 供子类初始化。
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {
    private static BaseApplication sApp;
    private final ViewModelStore mAppViewModelStore = new ViewModelStore();
    private ViewModelProvider mApplicationProvider;

    public static BaseApplication getApp() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the hooks run, so subclass initialisation can already call getApp; before
        // onCreate, getApp returns null.
        sApp = this;
        registerActivityLifecycleCallbacks(KActivityManager.getInstance());
        initPara();
        initSafeSDK();
        initSDK();
    }

    /**
     * 初始化参数与全局状态
     */
    protected void initPara() {
    }

    /**
     * 初始化不涉及用户隐私的组件
     */
    protected void initSafeSDK() {
    }

    /**
     * 初始化第三方 SDK
     */
    protected void initSDK() {
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    /**
     * 应用级 ViewModel：所有页面取到同一实例
     */
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // Created on first use with the application as owner, so every caller gets instances
            // held in mAppViewModelStore, one per class.
            mApplicationProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this));
        }
        return mApplicationProvider.get(modelClass);
    }
}
