/*
 * Provides a template base activity that, during onCreate, inflates a layout, creates a typed
 * presenter and runs subclass setup hooks in a fixed order. In onDestroy it cancels and destroys
 * that presenter. Window options are read from public fields only inside onCreate, so they must be
 * set before super.onCreate runs. It also offers start-activity helpers, a network check, debug
 * logging and a one-second click throttle.
 */
package com.baseclass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.presenter.BaseActivityPresenter;
import com.pelvodex.vqc.utils.CheckWeb;

public abstract class BaseActivity<T extends BaseActivityPresenter> extends QMUIActivity {
    public abstract void initView();

    public abstract int bindLayout();

    public abstract void doBusiness();

    public abstract void widgetClick();

    public abstract T initPresenter(Context context);


    public boolean isSetStatusBar = true;
    public String APP_NAME;
    public boolean mAllowFullScreen = false;
    public boolean isAllowScreenRoate = false;
    public boolean isDebug;
    public T presenter;
    public String TAG = this.getClass().getSimpleName();
    protected Boolean hasDestroy = false;
    private boolean isNeedCheck = true;
    private int SDK_PERMISSION_REQUEST = 127;
    /**
     * When false, onCreate stops after the resource-recycle check and skips logging, layout,
     * presenter and every setup hook.
     */
    protected boolean loadViwe = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasDestroy = false;
        // When AppRunUtils reports recycled app resources, AppRunUtils.reStart is called, and
        // onCreate keeps running afterwards.
        if (AppRunUtils.checkAppResourceRecycle()) {
            AppRunUtils.reStart(this);
        }
        if (!loadViwe)
            return;
        log(TAG + "-->onCreate()");
        try {
            if (mAllowFullScreen) {
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
                // requestWindowFeature must run before setContentView below, or the framework
                // throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
            }
            if (isSetStatusBar)
                steepStatusBar();
            // The layout is set before initPresenter and initView so lookups in initView find
            // their views. doBusiness then runs with both in place, and the onClick call last
            // passes the throttle because lastClick starts at 0.
            setContentView(LayoutInflater.from(this).inflate(bindLayout(), null));
            presenter = initPresenter(this);
            this.initView();
            doBusiness();
            onClick();
        } catch (Exception e) {
            // An exception from any hook is only printed, leaving the activity with whatever part
            // of the setup had finished.
            e.printStackTrace();
        }

    }

    public boolean checkWeb() {
        CheckWeb.NetType netType = CheckWeb.checkWifConnection(BaseActivity.this);
        // Any connection type other than NO counts as online.
        if (netType != CheckWeb.NetType.NO) {
            return true;
        } else {
            MToast.showTip(this, getString(R.string.no_net));
            return false;
        }
    }


    /**
     * Calls widgetClick only when more than 1000 ms have passed since the last accepted call.
     * Example: calls at t and t+600 ms trigger once, and a third at t+1200 ms triggers again.
     */
    public void onClick() {
        if (fastClick())
            widgetClick();
    }


    private void steepStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    public void startActivity(Class<?> cls) {
        this.startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Unchecked cast: the caller's target type decides T, and a mismatch throws
        // ClassCastException at the assignment.
        return (T) super.findViewById(id);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle,
                                       int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onResume() {
        super.onResume();
        log(TAG + "--->onResume()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hasDestroy = true;
        log(TAG + "--->onDestroy()");
        if (presenter != null) {
            // The presenter's running task is cancelled before its own onDestroy is called.
            presenter.cancelTask();
            presenter.onDestroy();
        }
    }

    public void setAllowFullScreen(boolean allowFullScreen) {
        this.mAllowFullScreen = allowFullScreen;
    }

    public void setSteepStatusBar(boolean steepStatusBar) {
        isSetStatusBar = steepStatusBar;
    }

    public void setScreenRoate(boolean isAllowScreenroate) {
        this.isAllowScreenRoate = isAllowScreenroate;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this activity directly and consumes the event, so the superclass back
        // handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void log(String message) {
        // Silent unless isDebug is set; output goes to the error level with APP_NAME as tag.
        if (isDebug) {
            Log.e(APP_NAME, message);
        }
    }

    private static final int PERMISSON_REQUESTCODE = 0;

    private long lastClick = 0;

    private boolean fastClick() {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

}
