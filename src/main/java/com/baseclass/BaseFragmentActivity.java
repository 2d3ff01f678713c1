/*
 * Serves as a base activity on top of QMUIFragmentActivity. It adds window and status-bar styling,
 * lazily built ViewModel providers at activity and application scope, fragment navigation, a
 * reusable progress HUD, activity-start helpers and a version-update check. onCreate registers
 * NetworkStateManager as a lifecycle observer, then calls initViewModel, setUIConfig and observer
 * in that order, so subclasses overriding the two empty hooks have their ViewModels created before
 * they subscribe to them. The hud field is shared by showHud and both dismissHub overloads, and
 * the update check ends with dismissHub so a HUD shown before the check is closed.
 */
package com.baseclass;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.baseclass.view.deviceSeletor.KDeviceSelectorFragment;
import com.qmuiteam.qmui.QMUILog;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.data.response.manager.NetworkStateManager;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.cydarex.kingapputils.utils.BroadCastReceiverUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.ScreenUtils;
import com.cydarex.moudlepublic.utils.colorAdapter.GrayFrameLayout;
import com.cydarex.uitils.appupdate.AppUpdateUtils;
import com.pelvodex.ele.aysk.UpdateAppTask;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.ZProgressHUD;
import com.pelvodex.ele_manager.R;

import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragmentActivity extends QMUIFragmentActivity {

    /**
     * Result code that finishes this activity too when a started activity returns it under any
     * request code except 10.
     */
    protected int FINISH_RESULTCODE = 2001;
    protected int REQUEST_CODE_HOME_PRESSION = 101;
    /**
     * Full class name of the runtime subclass, used as the log tag, so each subclass logs under
     * its own name.
     */
    protected String mTAG = getClass().getName();
    private boolean isGray = false;
    /**
     * Set true in onAttachedToWindow and false in onDetachedFromWindow, so it reflects whether the
     * window is currently attached.
     */
    protected Boolean mAttached = false;
    protected AsyncTask mTask;
    protected boolean isCollectData;
    public ZProgressHUD hud;

    /**
     * Each provider is created on first use by its matching getter and then reused for the life of
     * this activity instance.
     */
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCollectData = true;
        // Ties NetworkStateManager to this activity's lifecycle, so it receives the lifecycle
        // events that follow creation.
        getLifecycle().addObserver(NetworkStateManager.getInstance());
        initViewModel();
        setUIConfig();
        observer();

    }

    /**
     * Empty hook that subclasses override to obtain their ViewModels before observer() subscribes
     * to them.
     */
    protected void initViewModel() {

    }

    protected void observer() {

    }



    protected void showDeviceSelectedView() {
        KDeviceSelectorFragment fragment = new KDeviceSelectorFragment();
        fragment.show(getSupportFragmentManager(), "Device");
    }

    /**
     * Backed by this activity's ViewModelStore, so repeated calls with the same class return the
     * same instance, and a configuration change hands back the retained instance.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        if (mActivityProvider == null)
            mActivityProvider = new ViewModelProvider(this);
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        // The cast requires the application object to be a BaseApplication acting as
        // ViewModelStoreOwner; any other Application class makes the first call throw
        // ClassCastException.
        if (mApplicationProvider == null)
            mApplicationProvider = new ViewModelProvider((BaseApplication) getApplicationContext(), getAppFactory(this));
        return mApplicationProvider.get(modelClass);
    }

    /**
     * Returns the framework AndroidViewModelFactory for the activity's application, which can
     * construct AndroidViewModel subclasses that take an Application argument.
     */
    private ViewModelProvider.Factory getAppFactory(Activity activity) {
        //这里我们需要一个Application类型的参数，很好获得我们只需要调用checkApplication(activity)即可
        Application application = checkApplication(activity);
        //调用ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        //来获得默认的Factory实现
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    /**
     * Throws IllegalStateException at once rather than passing a null Application on to the
     * factory.
     */
    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            //极端的情况才会发生
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");

        }
        return application;

    }


    /**
     * Runs once from onCreate, and the added flags stay on the window until cleared. setStatus and
     * setNoStatus add the translucent-status flag again, which changes nothing further.
     */
    private void setUIConfig() {
        // 导航栏设置为透明
        getWindow().setNavigationBarColor(ResUtils.getColor(R.color.transparent));
        // 由窗口绘制系统栏背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 半透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = getWindow().getDecorView();
        // IMMERSIVE_STICKY lets an edge swipe reveal the bars for a moment, after which they hide
        // again on their own.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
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

    /**
     * Routes QMUIFragment instances to QMUI's own stack. Any other fragment replaces the content
     * of the getContextViewId() container, tagged and back-stacked under its simple class name.
     * Returns -1 when state is already saved, since committing then would throw; otherwise returns
     * commit()'s back-stack entry id.
     */
    public int startFragment(Fragment fragment) {
        if (fragment instanceof QMUIFragment) {
            return super.startFragment((QMUIFragment) fragment);
        }
        Log.i(mTAG, "startFragment");
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            QMUILog.d(mTAG, "startFragment can not be invoked after onSaveInstanceState");
            return -1;
        }
        String newFragmentName = fragment.getClass().getSimpleName();
        return fragmentManager
                .beginTransaction()
                .replace(getContextViewId(), fragment, newFragmentName)
                .setPrimaryNavigationFragment(null)
                .addToBackStack(newFragmentName).commit();
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        try {
            // Acts only in gray mode and only for a plain FrameLayout tag. The id attribute's
            // reference string loses its first character and the rest is parsed as a resource id.
            // If that id resolves to android:id/content, the root content frame becomes a
            // GrayFrameLayout built from the same attributes.
            if (isGray && "FrameLayout".equals(name)) {
                int count = attrs.getAttributeCount();
                for (int i = 0; i < count; i++) {
                    String attributeName = attrs.getAttributeName(i);
                    String attributeValue = attrs.getAttributeValue(i);
                    if (attributeName.equals("id")) {
                        int id = Integer.parseInt(attributeValue.substring(1));
                        String idVal = getResources().getResourceName(id);
                        if ("android:id/content".equals(idVal)) {
                            return new GrayFrameLayout(context, attrs);
                        }
                    }
                }
            }
        } catch (Exception e1) {
            // Any failure while resolving the id, such as a non-numeric value or an unknown
            // resource, is only printed; inflation then falls back to the default path below.
            e1.printStackTrace();
        }
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Pads the content frame down by the status-bar height so views clear the translucent status
     * bar. It also colours the frame so the padded strip shows the given colour.
     */
    public void setStatus(int color) {
        ViewGroup childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        childAt.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        childAt.setBackgroundColor(color);
    }

    /**
     * Removes the top padding left by setStatus while keeping the status bar translucent, so
     * content draws under it again; any background colour set earlier stays.
     */
    public void setNoStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        childAt.setPadding(0, 0, 0, 0);
    }

    public void startActicitya(Class<?> cls, final boolean isclosed) {
        startActicitya(cls, null, isclosed);
    }

    /**
     * Unlike startActivity(Class, Bundle), the bundle is nested as one extra under "login_bundle"
     * instead of being merged, so the target must read it by that key. The slide transition
     * applies right after the start, and isclosed true finishes this activity.
     */
    public void startActicitya(Class<?> cls, Bundle bundle, final boolean isclosed) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtra("login_bundle", bundle);
        }
        intent.setClass(this, cls);
        this.startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
        if (isclosed) {
            this.finish();
        }

    }

    /**
     * Logs only the first len bytes; len must lie between 0 and data.length, or the allocation or
     * the copy throws.
     */
    public void logArr(String tag, int len, byte[] data) {
        byte[] returndata;
        returndata = new byte[len];
        System.arraycopy(data, 0, returndata, 0, len);
        Mlog.loge(tag, returndata);
    }

    public void logArr(String tag, byte[] data) {
        Mlog.loge(tag, data);
    }

    /**
     * Appends a full-width view of status-bar height in the given colour as the last child of the
     * content frame.
     */
    private void addStatusViewWithColor(Activity activity, int color) {
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams lp = new
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(activity));
        statusBarView.setBackgroundColor(color);
        decorView.addView(statusBarView, lp);
    }

    /**
     * The HUD is built once with the first context passed in and reused afterwards, so later
     * mContext arguments are ignored. If it is already showing, it is dismissed and shown again so
     * the new message appears.
     */
    public void showHud(String message, Context mContext) {
        if (hud == null) {
            hud = new ZProgressHUD(mContext);
        }

        if (!hud.isShowing()) {
            hud.setMessage(message);
            hud.show();
        } else {
            hud.dismiss();
            hud.setMessage(message);
            hud.show();
        }
    }

    /**
     * Does nothing when no HUD exists or it is hidden; otherwise closes it through
     * dismissWithSuccess with the given message.
     */
    public void dismissHub(String message) {
        if (hud != null) {
            if (hud.isShowing()) {
                hud.dismissWithSuccess(message);
            }
        }
    }

    public void dismissHub() {
        if (hud != null) {
            if (hud.isShowing()) {
                hud.dismiss();
            }
        }
    }



    /**
     * Use to check whether this app has Android M System alert permission.
     *
     * @param context
     * @return true or false
     */
    public static boolean checkSystemWindowsPermission(Context context) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (manager == null) {
            return false;
        }
        // Only MODE_ALLOWED counts as granted. Any other mode, or a missing
        // AppOpsManager, yields false.
        int result = manager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.getPackageName());
        return result == AppOpsManager.MODE_ALLOWED;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: a child returning 2001 under request code 5 finishes this activity, while the
        // same result under request code 10 leaves it open; the superclass is called in every
        // case.
        if (requestCode != 10 && resultCode == FINISH_RESULTCODE) {
            Mlog.loge(mTAG, "Finish");
            this.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Blanks the toolbar's own title and hides the ActionBar title, so only the separate TextView
     * shows the text; the up arrow is enabled. Both ids must exist in the current layout, or the
     * lookups return null and the calls throw.
     */
    public Toolbar initToolbar(int toolbar, int title, String text) {
        Toolbar activityToolbar = (Toolbar) this.findViewById(toolbar);
        activityToolbar.setTitle(" ");
        TextView activityTitle = (TextView) this.findViewById(title);
        activityTitle.setText(text);
        this.setSupportActionBar(activityToolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        return activityToolbar;
    }

    public void startActivity(Class<?> cls) {
        this.startActivity(cls, null);
    }

    /**
     * Bundle extras are merged into the intent's top level, so the target reads each key directly.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivity(intent);
    }



    public void checkVersionUpdate() {
        AppUpdateUtils.checkVersionUpdate(this, false, true);
    }

    /**
     * Runs UpdateAppTask on a new cached thread pool and parses the JSON it returns. An update is
     * offered only when the remote versionCode exceeds the installed one and isUpdate is 1.
     * Example: remote 12 against installed 11 with isUpdate 1 sends a local broadcast carrying
     * isFTPUpdate, while isUpdate 0 shows the no-update tip. With isApp true neither the broadcast
     * nor the tip is issued.
     */
    public void checkVersionUpdate(final Context mContext, final Boolean isApp) {

        new UpdateAppTask((response) -> {
            try {
                JSONObject mJSONObject = new JSONObject(response);
                int versionCode = mJSONObject.getInt("versionCode");
                String versionName = mJSONObject.getString("versionName");
                int isPDAUpdate = mJSONObject.getInt("isUpdate"); //是否更新
                int isFtpUpdate = mJSONObject.getInt("isFTPUpdate");
                // 判断是否可以更新
                if (versionCode > AppRunUtils.getVersionCode() && isPDAUpdate == 1) {
                    if (!isApp) {
                        Intent intent = new Intent("com.pelvodex.broadcast.UpDateAppbroastcast");
                        intent.putExtra("isFtpUpdate", isFtpUpdate);
                        BroadCastReceiverUtils.sendBroadcastLocal(mContext, intent);
                    }
                } else {
                    if (!isApp)
                        MToast.showTip(mContext, getString(R.string.info_update_check_no_notice));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs whether or not parsing failed, closing any HUD shown for the check; a
            // JSONException only skips the broadcast or tip.
            dismissHub();
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }

}
