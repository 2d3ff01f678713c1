/*
 * Base activity that the app's screens extend for shared setup and helpers. onCreate turns data
 * collection on and registers the network state manager with the lifecycle. It then calls the
 * initViewModel hook, applies window flags and the navigation bar color, and calls the observer
 * hook, so subclasses override those hooks rather than onCreate. It also supplies view-model
 * lookup scoped to the activity or the application, status-bar and immersive helpers, and launch
 * helpers. Other helpers cover one reused progress HUD, an overlay permission check, and an update
 * check that parses a JSON reply and broadcasts when a newer version is offered.
 */
package com.evteRel;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evteRel.view.deviceSeletor.KDeviceSelectorFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.data.response.manager.NetworkStateManager;
import com.cydarex.kingapputils.utils.DateUtils;
import com.cydarex.kingapputils.utils.ScreenUtils;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.moudlepublic.utils.colorAdapter.GrayFrameLayout;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.UpdateAppTask;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.version.VersionManager;
import com.pelvodex.ele.view.ZProgressHUD;
import com.pelvodex.ele_manager.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragmentActivity extends QMUIFragmentActivity {
    protected int REQUEST_CODE_HOME_PRESSION = 101;
    /**
     * In onActivityResult, any child that returns this result code, under any request code except
     * 10, makes this activity finish too.
     */
    protected int FINISH_RESULTCODE = 2001;
    protected String mTAG = this.getClass().getName();
    protected AsyncTask mTask;
    protected boolean isCollectData;
    //for detect process view attached or detached
    protected Boolean mAttached = false;
    /**
     * Both providers are created on first request and then reused, so repeated lookups of the same
     * class return the same view model.
     */
    private ViewModelProvider mApplicationProvider;
    private ViewModelProvider mActivityProvider;
    /**
     * When true, onCreateView swaps the activity's content root for a GrayFrameLayout.
     */
    private boolean isGray = false;
    /**
     * Created on the first showHud call and shared by showHud and both dismissHub overloads.
     */
    public ZProgressHUD hud;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCollectData = true;
        // Registered before the hooks run, so the manager follows this activity's lifecycle from
        // creation onward.
        getLifecycle().addObserver(NetworkStateManager.getInstance());
        initViewModel();
        setUIConfig();
        observer();
    }

    protected void initViewModel() {}

    protected void observer(){}

    protected void showDeviceSelectedView(){
        KDeviceSelectorFragment deviceSelectorFragment = new KDeviceSelectorFragment();
        deviceSelectorFragment.show(getSupportFragmentManager(), "Device");
    }


    /**
     * 打开并初始化vm，绑定Activity生命周期
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // The application context is cast to BaseApplication and used as the store owner, so
            // these view models live with the application rather than this activity; a different
            // application class would throw ClassCastException here.
            mApplicationProvider = new ViewModelProvider((BaseApplication)getApplicationContext(), getAppFactory(this));
        }
        return mApplicationProvider.get(modelClass);
    }

    private ViewModelProvider.Factory getAppFactory(Activity activity) {
        Application application = checkApplication(activity);
        // The Android factory can build AndroidViewModel subclasses, which need the Application
        // passed to their constructor.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        return factory;
    }

    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        // Guards against requesting a view model before the activity is attached to its
        // application.
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }


    /****
     * UI 配置
     *
     ****/
    private void setUIConfig() {
        /*绘制系统栏背景，statusbar透明*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A translucent status bar lets content draw under it; setStatus adds top padding to make
        // up for that.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        /*naviagtionbar颜色*/
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_order_background));
    }


    /*去掉虚拟按键*/
    public void hideBottomUIMenu() {
        // Below API 19 only the navigation bar is hidden; from 19 on, sticky immersive mode also
        // hides the status bar and lets both reappear briefly on a swipe.
        if (Build.VERSION.SDK_INT < 19) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Mlog.logd(mTAG, "onDestroy");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
    }

    //设置状态栏颜色
    public void setStatus(int color) {
        ViewGroup mContentView = (ViewGroup) getWindow().getDecorView()
                .findViewById(Window.ID_ANDROID_CONTENT);
        // Top padding equal to the status bar height keeps content below the translucent bar, and
        // the colored background then shows through that strip.
        mContentView.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mContentView.setBackgroundColor(color);
        } else {
            // Before API 21, a separate view of status bar height is added to the decor view to
            // draw the color instead.
            ViewGroup mContentView2 = (ViewGroup) getWindow().getDecorView();
            View statusBarTintView = new View(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this));
            statusBarTintView.setBackgroundColor(color);
            mContentView2.addView(statusBarTintView, params);
        }
    }

    //状态栏透明，内容不留状态栏高度
    public void setNoStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup mContentView = (ViewGroup) getWindow().getDecorView()
                .findViewById(Window.ID_ANDROID_CONTENT);
        // Removing the padding lets content run under the status bar, which undoes setStatus.
        mContentView.setPadding(0, 0, 0, 0);
    }

    /**
     * Looks up a vendor window class and flag by name through reflection and returns true only if
     * the flag could be applied; any lookup or invoke failure is swallowed and yields false.
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    // setExtraFlags takes a value and a mask, so passing the flag in both sets it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    // A zero value with the flag as mask clears it.
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;

            } catch (Exception e) {

            }
        }
        return result;
    }

    public void startActicitya(Class<?> cls, boolean isFinish) {
        startActicitya(cls, null, isFinish);
    }


    /**
     * The bundle is nested as one extra under "login_bundle", unlike startActivity(Class, Bundle),
     * which copies its entries to the top level. The slide transition is set right after
     * startActivity so it applies to this launch.
     */
    public void startActicitya(Class<?> cls, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtra("login_bundle", bundle);
        }
        intent.setClass(this, cls);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
        if (isFinish) {
            finish();
        }
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        try {
            if (isGray) {//如果开启全局灰色
                // Only a FrameLayout whose id resolves to android:id/content is replaced; every
                // other view, and any parse or lookup failure caught below, falls back to default
                // inflation.
                if ("FrameLayout".equals(name)) {//只处理FrameLayout
                    int count = attrs.getAttributeCount();
                    for (int i = 0; i < count; i++) {
                        String attributeName = attrs.getAttributeName(i);
                        String attributeValue = attrs.getAttributeValue(i);
                        if (attributeName.equals("id")) {
                            // The id attribute value is "@" followed by a numeric id, so dropping
                            // the first character leaves a number for parseInt.
                            int id = Integer.parseInt(attributeValue.substring(1));//获取当前控件的ID号
                            String idVal = getResources().getResourceName(id);//获取当前控件的ID值
                            if ("android:id/content".equals(idVal)) {//如果是Activity的根View
                                return new GrayFrameLayout(context, attrs);//创建自己的FrameLayout，并返回
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onCreateView(name, context, attrs);
    }

    public void logArr(String t, int len, byte[] msg) {
        // Copies the first len bytes; a len larger than msg.length makes arraycopy throw.
        byte[] bt = new byte[len];
        System.arraycopy(msg, 0, bt, 0, len);
        Mlog.loge(t, bt);
    }

    public void logArr(String t, byte[] msg) {
        Mlog.loge(t, msg);
    }


    /*
     * 为Activity设置系统状态栏上色
     */
    private void addStatusViewWithColor(Activity activity, int color) {
        // Appends a view of status bar height in the given color to the activity's content view.
        ViewGroup contentView = (ViewGroup) activity.findViewById((Window.ID_ANDROID_CONTENT));
        View statusBarTintView = new View(activity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(activity));
        statusBarTintView.setBackgroundColor(color);
        contentView.addView(statusBarTintView, params);
    }

    public void showHud(String msg, Context context) {
        // The HUD keeps the context passed on the first call; later calls reuse it with any
        // context.
        if (hud == null)
            hud = new ZProgressHUD(context);
        if (!hud.isShowing()) {
            hud.setMessage(msg);
            hud.show();
        } else {
            // An already showing HUD is dismissed and shown again so the new message appears.
            hud.dismiss();
            hud.setMessage(msg);
            hud.show();
        }
    }

    public void dismissHub(String tip) {
        // Does nothing when no HUD exists or it is hidden; otherwise it closes with the given
        // success tip.
        if (hud != null && hud.isShowing())
            hud.dismissWithSuccess(tip);
    }

    public void dismissHub() {
        if (hud != null && hud.isShowing())
            hud.dismiss();
    }

    /**
     * 悬浮窗权限检测
     */
    public static boolean checkSystemWindowsPermission(Context context) {
        // Stays true below KitKat, where no check is made.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Build.VERSION.SDK_INT >= 26) {
                    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    if (appOpsManager == null) {
                        return false;
                    }

                    int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.getPackageName());
                    // From API 26 the app-op mode decides, and both allowed and ignored count as
                    // granted.
                    result = mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
                } else {
                    result = Settings.canDrawOverlays(context);
                }
            } else {
                // On API 19 to 22 the app-op check is reached through reflection, and any failure
                // reports the permission as missing.
                try {
                    Class clazz = Class.forName("android.content.Context");
                    Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                    field.setAccessible(true);
                    Object obj = field.get(clazz);
                    if (!(obj instanceof String)) {
                        return false;
                    }
                    String str = (String) obj;
                    obj = clazz.getMethod("getSystemService", String.class).invoke(context, str);
                    Class opsClass = Class.forName("android.app.AppOpsManager");
                    Field modeField = opsClass.getDeclaredField("MODE_ALLOWED");
                    modeField.setAccessible(true);
                    Method method = opsClass.getMethod("checkOp", int.class, int.class, String.class);
                    // 24 为 OP_SYSTEM_ALERT_WINDOW
                    int m = (Integer) method.invoke(obj, 24, Binder.getCallingUid(), context.getPackageName());
                    result = m == modeField.getInt(opsClass);
                } catch (Exception e) {
                    result = false;
                }
            }
        }
        return result;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 is left out of the finish rule; super is always called so fragments
        // still get their results.
        if (requestCode != 10) {
            if (resultCode == FINISH_RESULTCODE) {
                Mlog.loge(mTAG, "Finish");
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
     * 初始化Toolbar
     */
    public Toolbar initToolbar(int id, int title,String string_title) {
        Toolbar toolbar =  this.findViewById(id);
        // The toolbar's own title is blanked and hidden so that only the separate TextView shows
        // the title text.
        toolbar.setTitle(" ");
        TextView view_title= findViewById(title);
        view_title.setText(string_title);
        this.setSupportActionBar(toolbar);
        ActionBar mActionBar = this.getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setDisplayShowTitleEnabled(false);
        }
        return toolbar;
    }


    public void startActivity(Class<?> cls)  {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle)   {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            // Bundle entries are merged into the intent's top-level extras.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * With auto false, the check always reports its result: a broadcast if an update applies, or a
     * "no update" tip otherwise. With auto true, a broadcast goes out at most once per 24 hours
     * and no tip is shown. The auto Boolean is unboxed, so null would throw. Each call starts the
     * task on a new cached thread pool.
     */
    public void checkVersionUpdate(final Context context, Boolean auto) {
        mTask = new UpdateAppTask(new UpdateAppTask.UpdateAppCallBack() {
            @Override
            public void callBack(String json) {
                try {
                    JSONObject result= new JSONObject(json);
                    int versionCode = result.getInt("versionCode");
                    String versionName = result.getString("versionName");
                    int isUpdate= result.getInt("isUpdate");
                    int isFtpUpdate=result.getInt("isFTPUpdate");

                    // An update applies only if the remote code is higher and isUpdate is 1. For
                    // example, installed 5 and remote 6 with isUpdate 1 broadcasts; remote 5 falls
                    // to the tip branch.
                    if ((versionCode > VersionManager.builder(context).getVersionCode()) && isUpdate == 1) {
                        // Short-circuiting means a manual check never calls GetVersionAllowTime
                        // and so never moves the stored timestamp.
                        if (!auto || GetVersionAllowTime()) {
                            Intent updateAppbroastcast = new Intent("com.pelvodex.broadcast.UpDateAppbroastcast");
                            updateAppbroastcast.putExtra("isFtpUpdate",isFtpUpdate);
                            App.getInstance().sendBroadcast(updateAppbroastcast);
                        }
                    } else if (!auto) {
                        MToast.showTip(context, BaseFragmentActivity.this.getString(R.string.info_update_check_no_notice));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after parsing even when the JSON is malformed, so the HUD is closed either
                // way.
                dismissHub();
            }
        });
        mTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Returns true and saves the new time only once 86,400,000 ms have passed since the saved
     * time. The default of 0 lets the first call pass. For example, saved T, called at T+23h gives
     * false with no write; at T+24h it gives true and saves.
     */
    private Boolean GetVersionAllowTime(){
        boolean allow = false;
        SharedPreferences sp = SharedPreferenceManager.getSharePreFerences("SHARE_KING",this);
        long lastsaveTime = sp.getLong("SEM_UPDATE_CHECK_DATE_SHARE", 0L);
        long currenttime = DateUtils.getDateAgo(0).getTime();
        if ((currenttime - lastsaveTime) >= (1000 * 60 * 60 * 24)) {
            allow = true;
            sp.edit().putLong("SEM_UPDATE_CHECK_DATE_SHARE", currenttime).apply();
        } else {
            allow = false;
        }
        return allow;
    }
}
