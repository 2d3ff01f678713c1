/*
 * Base activity that screens extend to get a fixed startup sequence and shared helpers. onCreate
 * restarts the app if AppRunUtils reports recycled resources. It then registers the network-state
 * observer, calls the initViewModel hook, colors the navigation bar, inflates activity_base and
 * finally calls the observer hook, so subclasses override the two hooks and rely on that order.
 * The other helpers cover lazily built ViewModel providers for activity and application scope, and
 * one reusable progress HUD. They also cover launching activities with slide animations,
 * status-bar padding, and a version-update check that an automatic caller may run at most once a
 * day through a SharedPreferences timestamp.
 */
package com.pelvodex.ele_manager.base;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.baseclass.view.deviceSeletor.KDeviceSelectorFragment;
import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.data.response.manager.NetworkStateManager;
import com.cydarex.kingapputils.ui.base.activity.KQMUIActivity;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.cydarex.kingapputils.utils.BroadCastReceiverUtils;
import com.cydarex.kingapputils.utils.ScreenUtils;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.colorAdapter.GrayFrameLayout;
import com.pelvodex.ele.aysk.UpdateAppTask;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.ZProgressHUD;
import com.pelvodex.ele_manager.R;

import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends KQMUIActivity {
    /**
     * Result code that, when returned to onActivityResult for any request code except 10, finishes
     * this activity as well, so a child screen can close its caller along with itself.
     */
    protected int FINISH_RESULTCODE = 2001;
    protected int REQUEST_CODE_HOME_PRESSION = 101;
    /**
     * Uses the runtime class name, so each subclass logs under its own full class name rather than
     * this base class.
     */
    protected String mTAG = this.getClass().getName();
    /**
     * Created on the first showHud call and reused afterwards; both dismissHub variants do nothing
     * while it is still null.
     */
    public ZProgressHUD hud;
    /**
     * Built on the first getActivityScopeViewModel call and kept for the activity's lifetime.
     */
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;
    protected AsyncTask mTask;
    static float fontScale = 1;
    protected boolean isCollectData;
    /**
     * Read only in onCreateView, so it matters only if it is true when the window's content
     * FrameLayout is inflated.
     */
    private boolean isGray = false;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow, starting false before the first
     * attach.
     */
    protected Boolean mAttached = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs right after super.onCreate, before any view or ViewModel setup; the rest
        // of onCreate still runs after reStart returns.
        if (AppRunUtils.checkAppResourceRecycle()) {
            AppRunUtils.reStart(this);
        }
        isCollectData = true;
        getLifecycle().addObserver(NetworkStateManager.getInstance());
        // initViewModel runs before setContentView and observer, so a subclass can create its
        // ViewModels first and then attach observers once both the models and the layout exist.
        initViewModel();
        setUIConfig();
        setContentView(R.layout.activity_base);
        observer();
    }

    /**
     * Each call builds and shows a new selector dialog under the fragment tag "Device".
     */
    protected void showDeviceSelectedView() {
        KDeviceSelectorFragment selector = new KDeviceSelectorFragment();
        selector.show(getSupportFragmentManager(), "Device");
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application info and returns false if that info is
     * null.
     */
    public boolean isDebug() {
        return (getApplicationContext().getApplicationInfo() != null &&
                (getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * ViewModelProvider on this activity returns the same instance for the same class for as long
     * as the activity's ViewModelStore lives.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // The application context must be a BaseApplication, otherwise the cast throws; models
            // fetched here are shared by every activity that asks for the same class.
            mApplicationProvider = new ViewModelProvider((BaseApplication)getApplicationContext(), getAppFactory(this));
        }
        return mApplicationProvider.get(modelClass);
    }

    /**
     * AndroidViewModelFactory can build models whose constructor takes an Application, as well as
     * ones with no arguments.
     */
    private ViewModelProvider.Factory getAppFactory(Activity activity) {
        Application application = checkApplication(activity);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    /**
     * Throws IllegalStateException when the activity has no Application yet, which happens before
     * it is attached.
     */
    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }


    /**
     * Empty hook called from onCreate before the layout is set; override to create ViewModels.
     */
    protected void initViewModel() {

    }

    /**
     * Empty hook called at the end of onCreate, after the layout is set; override to register
     * observers.
     */
    protected void observer() {

    }

    private void setUIConfig() {
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_order_background));
    }

    public void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With IMMERSIVE_STICKY, a swipe from the edge shows the bars only briefly and they hide
        // again by themselves.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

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

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        try{
            // 灰度模式下，把根内容 FrameLayout 替换为灰色渲染的布局
            if(isGray && "FrameLayout".equals(name)){
                String attribute_id =  "id";
                int count = attrs.getAttributeCount();
                for (int i = 0;i < count;i++) {
                    String attributeName = attrs.getAttributeName(i);
                    String attributeValue = attrs.getAttributeValue(i);
                    if(attributeName.equals(attribute_id)) {
                        int id = Integer.parseInt(attributeValue.substring(1));
                        String name2 = getResources().getResourceName(id);
                        if("android:id/content".equals(name2)) {
                            return new GrayFrameLayout(context,attrs);
                        }
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        return super.onCreateView(name, context, attrs);
    }

    /**
     * The content root is padded down by the status-bar height and the status bar is made
     * translucent, so the given background color shows behind the bar and no content sits under
     * it.
     */
    public void setStatus(int color) {
        //获取到decorView和内容根布局（同VC中的self.view）
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        //计算 paddingTop
        int paddingTop = ScreenUtils.getStatusHeight(this);
        //让contentview向下偏移一个StatusBar的距离，这样contentview 就不会和状态栏重叠
        contentView.setPadding(0, paddingTop, 0, 0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        contentView.setBackgroundColor(color);
    }

    /**
     * Clears the top padding while keeping the status bar translucent, so content now draws under
     * the status bar.
     */
    public void setNoStatus() {
        //获取到decorView和内容根布局（同VC中的self.view）
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        contentView.setPadding(0, 0, 0, 0);
    }

    /**
     * Shortcut that launches without passing any bundle.
     */
    public void startActicitya(Class<?> cls, boolean isFinished) {
        startActicitya(cls, null, isFinished);
    }

    public void startActicitya(Class<?> cls, Bundle bundle, boolean isFinished) {
        Intent newIntent = new Intent();
        if (null != bundle) {
            // The bundle is nested as one extra under "login_bundle", unlike startActivity(Class,
            // Bundle), which merges it into the top-level extras; receivers must read it with
            // getBundleExtra.
            newIntent.putExtra("login_bundle", bundle);
        }
        newIntent.setClass(this, cls);
        startActivity(newIntent);
        // overridePendingTransition has to come right after startActivity to apply to this
        // transition.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
        if (isFinished) {
            this.finish();
        }
    }

    /**
     * Logs only the first size bytes of data; System.arraycopy throws if size is negative or
     * larger than data.length.
     */
    public void logArr(String tag, int size, byte[] data) {
        byte[] infos = new byte[size];
        System.arraycopy(data, 0, infos, 0, size);
        Mlog.loge(tag, infos);
    }

    public void logArr(String tag, byte[] infos) {
        Mlog.loge(tag, infos);
    }

    /**
     * 添加状态栏占位视图
     *
     * @param activity 需添加的activity
     */
    private void addStatusViewWithColor(Activity activity, int color) {
        // Adds a placeholder as the last child of the content root, with the status bar's height
        // and the given color.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusHeight(activity));
        statusBarView.setBackgroundColor(color);
        contentView.addView(statusBarView, lp);
    }

    /**
     * The context is used only when the HUD is first created. If it is already showing, it is
     * dismissed and shown again so the new message appears.
     */
    public void showHud(String info,Context context){
        if(hud == null) {
            hud = new ZProgressHUD(context);
        }
        if(!hud.isShowing()) {
            hud.setMessage(info);
            hud.show();
        }else {
            hud.dismiss();
            hud.setMessage(info);
            hud.show();
        }
    }

    /**
     * Closes the HUD with a success message, and does nothing unless it exists and is showing.
     */
    public void dismissHub(String info){
        if ( hud != null && hud.isShowing()) {
            hud.dismissWithSuccess(info);
        }
    }

    public void dismissHub() {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }

    public static boolean checkSystemWindowsPermission(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(APP_OPS_SERVICE);
        if (appOpsManager == null) {
            return false;
        }
        // checkOpNoThrow returns a mode for this app's uid and package instead of throwing, so
        // MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all lead to false.
        int mode = appOpsManager.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
        // Returns false when the AppOpsManager service is unavailable. Only MODE_ALLOWED counts as
        // granted.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 is exempt, and for every other request a FINISH_RESULTCODE result closes
        // this screen too. super is still called afterwards in either case.
        if (requestCode != 10 && resultCode == FINISH_RESULTCODE) {
            Mlog.loge(mTAG, "Finish");
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The Toolbar's own title is set to a space and hidden, and the title text goes into the
     * separate TextView instead. Both ids must exist in the current layout, or the cast or the
     * setText call fails.
     */
    public Toolbar initToolbar(int actionResourceId, int toolBarTitleId, String title) {
        Toolbar actionbar = (Toolbar) findViewById(actionResourceId);
        actionbar.setTitle(" ");
        ((TextView) findViewById(toolBarTitleId)).setText(title);
        setSupportActionBar(actionbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }
        return actionbar;
    }

    public void startActivity(Class<?> target) {
        startActivity(target, null);
    }

    /**
     * Extras are merged into the intent's top level, and no custom transition is applied here.
     */
    public void startActivity(Class<?> target, @Nullable Bundle bundle) {
        Intent newIntent = new Intent();
        newIntent.setClass(this, target);
        if (bundle != null) {
            newIntent.putExtras(bundle);
        }
        startActivity(newIntent);
    }



    /**
     * Runs UpdateAppTask on a fresh cached thread pool and handles its JSON result in the
     * callback.
     */
    public void checkVersionUpdate(Context context, Boolean isAutoCheck) {
        mTask = new UpdateAppTask(new UpdateAppTask.UpdateAppCallBack() {
            @Override
            public void callBack(String result) {
                try {
                    JSONObject versionInfo = new JSONObject(result);
                    // versionCode, versionName, isUpdate and isFTPUpdate are all required, because
                    // each getter throws JSONException on a missing key. In that case the
                    // exception is printed, no broadcast or toast follows, and the HUD is still
                    // dismissed.
                    int versionCode = versionInfo.getInt("versionCode");
                    versionInfo.getString("versionName");
                    int isUpDate = versionInfo.getInt("isUpdate");
                    int isFtpUpdate = versionInfo.getInt("isFTPUpdate");

                    // A broadcast needs a server versionCode above the installed one and isUpdate
                    // equal to 1. For example, with server 25, installed 24 and isUpdate 1, a
                    // manual check broadcasts at once, while an automatic one broadcasts only if
                    // getTimeAllow grants it.
                    if(versionCode > AppRunUtils.getVersionCode() && isUpDate == 1) {
                        if (!isAutoCheck || getTimeAllow()) {
                            Intent intent = new Intent("com.pelvodex.broadcast.UpDateAppbroastcast");
                            intent.putExtra("isFtpUpdate",isFtpUpdate);
                            BroadCastReceiverUtils.sendBroadcastLocal(context,intent);
                        }
                    }else {
                        // A manual check that finds no update shows a toast, while an automatic
                        // one stays silent.
                        if (!isAutoCheck) {
                            MToast.showTip(context, getString(R.string.info_update_check_no_notice));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both the success and the JSONException paths, so any HUD shown for
                // the check is closed either way.
                dismissHub();
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Returns true and stores the current time only when at least 86,400,000 ms (one day) have
     * passed since the stored time, so a true result uses up that day's check. With the default of
     * 0 the first call is allowed; a stored time T and a current time of T plus 23 hours gives
     * false, while T plus 25 hours gives true and stores the new time.
     */
    private Boolean getTimeAllow() {
        SharedPreferences pres = SharedPreferenceManager.getSharePreFerences("SHARE_KING",this);
        long latestUpdateDate = pres.getLong("SEM_UPDATE_CHECK_DATE_SHARE",0);
        long currentDate = DateUtils.getDateAgo(0).getTime();
        // 不允许超过一天检测一次
        if((currentDate - latestUpdateDate) >= 1000 * 60 * 60 * 24) {
            SharedPreferences.Editor edit = pres.edit();
            edit.putLong("SEM_UPDATE_CHECK_DATE_SHARE",currentDate);
            edit.apply();
            return true;
        }else {
            return false;
        }
    }


    @Override
    public void finish() {
        // The slide animation is set right after finishing so it applies to the closing
        // transition.
        super.finish();
        overridePendingTransition(
                com.qmuiteam.qmui.arch.R.anim.slide_in_left,
                com.qmuiteam.qmui.arch.R.anim.slide_out_right);
    }

}
