/*
 * Base activity that builds the screen through a fixed chain of subclass hooks in onCreate:
 * inflate bindLayout, set the content, create the presenter, then initView, doBusiness and
 * onClick. It also supplies a one-second click debounce, activity-start helpers that take a Class
 * and an optional Bundle, a network check that shows a toast, and debug-only logging. Fields that
 * control setup, such as loadViwe and mAllowFullScreen, must be set before super.onCreate runs,
 * because onCreate is the only place that reads them.
 */
package com.baseclass.activity.function;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baseclass.presenter.SemBaseActivityPresenter;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;
import com.pelvodex.vqc.utils.CheckWeb;

public abstract class BaseFunctionPresenterActivity<T extends SemBaseActivityPresenter> extends BaseActivity {
    /**
     * 是否修改状态栏颜色
     */
    public boolean isSetStatusBar = true;
    /**
     * 是否允许全屏
     */
    public boolean mAllowFullScreen = false;
    /**
     * 是否允许屏幕旋转
     */
    public boolean isAllowScreenRoate = false;
    /**
     * Cached once in onCreate; log prints only while this is true.
     */
    public boolean isDebug;
    private boolean isNeedCheck = true;
    protected boolean loadViwe = true;

    private int SDK_PERMISSION_REQUEST = 127;


    public String APP_NAME = "SEM";


    /**
     * Uses the runtime subclass's simple name, so every log line names the concrete screen.
     */
    public String TAG = this.getClass().getSimpleName();


    /**
     * Assigned in onCreate; it stays null if loadViwe is false.
     */
    public T presenter;

    /**
     * Time of the last accepted click in ms. It starts at 0, so the first call is always accepted.
     */
    private long lastClick;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isDebug = isDebug();
        // With loadViwe false, no layout, presenter or hooks are set up, and presenter stays null.
        if (!loadViwe) {
            return;
        }
        log(TAG + "-->onCreate()");
        try {

            // requestWindowFeature must run before any content is added, so this block precedes
            // setContentView.
            if (mAllowFullScreen) {
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            View rootView = LayoutInflater.from(this).inflate(bindLayout(), null);
            setContentView(rootView);
            // The presenter is created before initView and doBusiness, so both hooks can use it.
            presenter = initPresenter(this);
            initView();
            doBusiness();
            // onClick runs once during creation, and because lastClick is 0 it always passes the
            // debounce, so widgetClick runs at startup.
            onClick();

        } catch (Exception e) {
            // An exception from any step is printed and rethrown, so activity creation fails.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public boolean checkWeb() {
        // Only NetType.NO counts as offline; any other type returns true without a toast.
        CheckWeb.NetType netType = CheckWeb.checkWifConnection(this);

        if (netType == CheckWeb.NetType.NO) {
            MToast.showTip(this, getString(R.string.no_net));

            return false;
        } else {
            return true;
        }
    }

    /**
     * 绑定布局
     *
     * @return
     */
    public abstract int bindLayout();


    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 初始化业务
     */
    public abstract void doBusiness();

    /**
     * 初始化Presenter
     */
    public abstract T initPresenter(Context context);

    /**
     * 控件的点击事件放在这,防重复点击一秒
     */
    private boolean fastClick() {
        // Rejected calls leave lastClick unchanged. With lastClick 5000, a call at 5800 (800 ≤
        // 1000) is refused, while a call at 6001 is accepted and becomes the new lastClick.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    /**
     * 组件的点击事件
     */
    public abstract void widgetClick();

    public void onClick() {
        if (fastClick()) {
            widgetClick();
        }

    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Targets this app's own system details page with a "package:<name>" URI.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 跳转Activity(无参数)
     *
     * @param clazz
     */
    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public <T extends View> T findView(int viewId) {
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (T) super.findViewById(viewId);
    }

    /**
     * 带返回值跳转Activity
     *
     * @param clazz
     * @param bundle
     * @param requestCode
     */
    public void startActivityForResult(Class<?> clazz,
                                       Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onResume() {
        super.onResume();
        log(TAG + "--->onResume()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        log(TAG + "--->onDestroy()");
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * 设置是否全屏
     *
     * @param mAllowFullScreen
     */
    public void setAllowFullScreen(boolean mAllowFullScreen) {
        this.mAllowFullScreen = mAllowFullScreen;
    }

    /**
     * 设置状态栏颜色
     *
     * @param isSetStatusBar
     */
    public void setSteepStatusBar(boolean isSetStatusBar) {
        this.isSetStatusBar = isSetStatusBar;
    }

    /**
     * 屏幕旋转
     *
     * @param isAllowScreenRoate
     */
    public void setScreenRoate(boolean isAllowScreenRoate) {
        this.isAllowScreenRoate = isAllowScreenRoate;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and consumes the key, so the default back handling
        // never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void log(String msg) {
        if (isDebug) {
            // Logs at error level under APP_NAME, and only in debug.
            Log.e(APP_NAME, msg);
        }
    }


}
