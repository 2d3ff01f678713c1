/*
 * Holds the process-wide state that the app's screens read through getInstance(): login flag, user
 * info, VQC device settings, socket polling timings, the shared view model and the user's
 * settings. Setup is split across the base-class hooks initPara, initSafeSDK and initSDK, and each
 * override calls super first. initSDK configures crash reporting, WeChat, push and networking,
 * then initConfig sets JSON and cache defaults and queues a one-shot idle task that refreshes the
 * PV event configuration and downloads a time zone file. A lifecycle callback counts resumed
 * activities to answer getBackgroundState and clears the login flag when MainActivity is
 * destroyed.
 */
package com.pelvodex.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydarex.homepage.model.normalpage.DaoMaster;
import com.cydarex.homepage.model.normalpage.DaoSession;
import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.http.RxHttpManager;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.kingapputils.ui.view.widget.smart.header.StoreHouseHeader;
import com.cydarex.kingapputils.utils.BroadCastReceiverUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.kingapputils.utils.thread.CThreadPoolExecutor;
import com.cydarex.login.ui.LauncherActivity;
import com.cydarex.login.ui.MainActivity;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.remote.repo.dao.DbController;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.FileHelps;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.TerminalBean;
import com.pelvodex.ele.bean.UserInfoBean;
import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.dao.config.ConfigDao;
import com.pelvodex.ele.ftp.FtpManager;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.base.UserType;
import com.pelvodex.photovoltaic.powergeneration.entity.PvEventConfigEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PvEventEntity;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class App extends BaseApplication {
    /**
     * Used both when the WeChat API object is created and on every re-registration triggered by
     * the refresh broadcast.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Assigned in initPara, so getInstance() returns null before that hook has run.
     */
    private static App instance;
    private final UserSetInfo userSetInfo = new UserSetInfo();
    private UserInfoBean UserInfo = new UserInfoBean();
    /**
     * Boxed Boolean; readers such as GetUploadState compare with Boolean.TRUE so a null value
     * reads as false. Reset to false in initPara and when MainActivity is destroyed.
     */
    public Boolean loginComplete = false;
    public UserType login_user_Type;
    public int netKind;
    /**
     * volatile so a write from one thread is seen by reads on other threads without extra locking.
     */
    public volatile boolean checkCodeExpired; //表码导入验证码  true: 已过期
    public List<ElemntBase> saveElementData;
    /** 旧式任务解析多帧应答时共用的帧标志 */
    public MarkUnit m_markunit = new MarkUnit();
    /** VQC 设备: 局域网地址与端口 (VQCLineIpSetActivity 填写), 当前设备 ID 与设备地址 */
    public String vqc_ip;
    public int vqc_port;
    public String vqcDeviceID;
    public int vqcAddress;
    /** 旧式 socket 界面的接收轮询: 每 sleepTime 毫秒读一次, DelayTime 次无应答即超时 */
    public int sleepTime = 100;
    public int DelayTime = 100;
    static {
        KRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new StoreHouseHeader(context).initWithString("SEM"));
        KRefreshLayout.setDefaultRefreshInitializer((context, layout) -> layout.setPrimaryColorsId(R.color.color_content_background, com.pelvodex.ele_manager.R.color.color_nav_bg));
    }
    /**
     * Obtained in initPara; the PV config callback in initConfig checks it for null before writing
     * to it.
     */
    private SharedViewModel sharedViewModel;
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Mlog.loge("App","onLowMemory");
    }

    @Override
    protected void initPara() {
        super.initPara();
        instance = this;
        loginComplete = false;
        // Application-scoped, so every screen that asks for SharedViewModel through the same scope
        // shares this one instance.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    private IWXAPI wxApi;
    /**
     * Lazily builds the API when it is still null. Each call to configWxSdk registers a further
     * broadcast receiver, so the lazy path and initSDK each add one.
     */
    public IWXAPI getWxApi() {
        if (wxApi == null) {
            configWxSdk();
        }
        return wxApi;
    }

    @Override
    protected void initSafeSDK() {
        super.initSafeSDK();
        registerActivityLifecycleCallbacks(new SwitchBackgroundCallbacks());
        UncaughtExceptionHandlerImpl.getInstance(getApplicationContext());
        DbController.init(getApplicationContext());
    }

    @Override
    protected void initSDK() {
        super.initSDK();
        configBugly();
        configWxSdk();
        configPush();
        configNet();
        initConfig();
    }

    /**
     * Creates the WeChat API, registers the app ID, and re-registers whenever WeChat sends its
     * refresh broadcast.
     */
    private void configWxSdk(){
        //设置APP ID
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), WX_APP_ID);
        //向微信注册
        wxApi.registerApp(WX_APP_ID);
        BroadCastReceiverUtils.registerExported(this, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp(WX_APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
    private void initConfig() {
        // serializeNulls writes null fields explicitly, disableHtmlEscaping keeps characters such
        // as < and & unescaped, and dates use "yyyy-MM-dd HH:mm"; the instance becomes the default
        // for GsonUtils.
        Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().setDateFormat("yyyy-MM-dd HH:mm").create();
        GsonUtils.setGsonDelegate(gson);
        // Two-level cache: memory first, then disk limited to 1024 × 1024 × 1024 bytes (1 GiB)
        // with the entry count bounded only by Integer.MAX_VALUE.
        CacheDoubleStaticUtils.setDefaultCacheDoubleUtils(CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), CacheDiskUtils.getInstance(1024L * 1024L * 1024L, Integer.MAX_VALUE)));
        // Returning false removes the idle handler after its first run, so the background work is
        // queued once, after the looper first goes idle. Exceptions thrown inside are logged and
        // swallowed.
        Looper.myQueue().addIdleHandler(() -> {
            CThreadPoolExecutor.runInBackground(()->{
                try{
                    // The config is applied only when the response succeeds and hasUpdate is
                    // Boolean.TRUE (null counts as no update). It is saved to MMKV under
                    // "PV_EVENT_CONFIG" and copied into the shared map keyed by event id, where a
                    // repeated id overwrites the earlier entry.
                    ConfigDao.getPvEventConfig(result -> {
                        if(result.getResponseStatus().isSuccess()){
                            if(Boolean.TRUE.equals(result.getResult().getHasUpdate())){
                                Mlog.logd("pv-event-config", "has update");
                                PvEventConfigEntity entity = new PvEventConfigEntity(result.getResult().getVersionCode(), result.getResult().getConfig());
                                MMKVUtils.setCustomObject("PV_EVENT_CONFIG", entity);
                                if(sharedViewModel != null){
                                    for (PvEventEntity datum : entity.getData()) {
                                        sharedViewModel.pvEventConfig.put(datum.getId(), datum);
                                    }
                                }
                            }
                        }
                    });
                    // Fetches TimeZone.json from the server's /ClientData/TimeZone folder into the
                    // app's time zone directory under the same file name.
                    FtpManager.downFtpFileDown("/ClientData/TimeZone", "TimeZone.json", FileHelps.getTimeZoneFilePath(getApp()) + File.separator + "TimeZone.json", 4408);
                }catch (Exception e){
                    Mlog.loge("timeZoneFtp-error", e);
                }
            });
            return false;
        });
        // Runs synchronously, so the reverse-phase setting is loaded before the idle task starts.
        userSetInfo.init();
    }

    private void configNet() {
        // With a handler installed, RxJava passes undeliverable errors here instead of throwing
        // them; only the message is logged.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Mlog.logd("RxError", throwable.getMessage());
            }
        });
        RxHttpManager.init(getApplicationContext());
    }

    private void configPush() {
        // Turns off JCore's automatic wake-up, and enables push debug logging only in debug
        // builds.
        JCollectionAuth.enableAutoWakeup(this, false);
        JPushInterface.setDebugMode(AppUtils.isAppDebug());
        JPushInterface.init(this);
    }

    private void configBugly() {
        // Crash reports carry the device model, and the debug flag follows the build type.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setDeviceModel(DeviceUtils.getModel());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", AppUtils.isAppDebug(), strategy);
    }

    /**
     * Counts resumed activities in runAppCount. Moving from screen A to B pauses A (count 1 → 0)
     * before resuming B (0 → 1), so getBackgroundState can briefly report true during a switch.
     */
    private class SwitchBackgroundCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }



        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            runAppCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            runAppCount--;
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Compares exact classes, so a subclass of MainActivity does not clear the flag.
            if (activity.getClass() == MainActivity.class) {
                loginComplete = false;
            }
        }
    }

    private DaoSession daoSession;
    /**
     * Opens or creates "semapp.db" through the generated DevOpenHelper; getDaoSession returns null
     * until this method has run.
     */
    private void initGreenDao() {
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(this,"semapp.db").getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession(){
        return daoSession;
    }

    private int runAppCount = 0;
    /**
     * True when no activity is currently resumed (count zero or below).
     */
    public Boolean getBackgroundState() {

        return runAppCount <= 0;
    }

    public int getNetKind() {
        return netKind;
    }

    public void setNetKind(int netKind) {
        this.netKind = netKind;
    }

    /**
     * Public field with accessors; both paths read and write the same reference, and it is null
     * until set.
     */
    public List<CheckIdBean> checkIdBeanList;
    public List<CheckIdBean> getCheckIdBeanList() {
        return checkIdBeanList;
    }

    public void setCheckIdBeanList(List<CheckIdBean> result) {
        this.checkIdBeanList = result;
    }

    /** 旧式界面的终端列表: 档案中的每个终端及其下的仪表 */
    public List<TerminalBean> getTerminalBeans() {
        List<TerminalBean> terminals = new ArrayList<>();
        // For each archived terminal, child ids are resolved through TreeInfo; ids with no match
        // are dropped, and the parent name is null for a top-level terminal.
        for (Terminal terminal : ArchiveUtils.getAllTerminalEntity()) {
            List<TerminalBean.DeviceInfoBean> devices = new ArrayList<>();
            for (Long deviceId : terminal.getChildIds()) {
                TerminalBean.DeviceInfoBean device = TreeInfo.getInstance(this).getCtPtBySeletorDeviceBean(String.valueOf(deviceId));
                if (device != null) {
                    devices.add(device);
                }
            }
            String upname = terminal.getParent() == null ? null : terminal.getParent().getName();
            terminals.add(new TerminalBean(terminal.getAddress(), terminal.getId(), terminal.getName(), upname, devices));
        }
        return terminals;
    }
    public static App getInstance() {
        return instance;
    }

    /**
     * Returns the stored reference, not a copy, so callers' changes affect the shared user info.
     */
    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    /** 旧式页面的调用形式 */
    public UserInfoBean GetUserInfo() {
        return UserInfo;
    }

    /** 旧式页面: 档案下载完成(登录完成)后为 true */
    public boolean GetUploadState() {
        return Boolean.TRUE.equals(loginComplete);
    }

    /** 旧式页面: 档案中的第一台设备 {"name", "id"(十六进制)}；没有设备时为 null */
    public Map<String, String> getFirstDeviceMap() {
        Map<String, String> map = ArchiveUtils.getFirstDeviceMap();
        // Turns an empty map from ArchiveUtils into null, which getFirstDevice relies on to return
        // an empty list.
        return map.isEmpty() ? null : map;
    }

    /** 旧式页面的默认选择: 只含第一台设备的列表；没有设备时为空 */
    public List<Map<String, String>> getFirstDevice() {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = getFirstDeviceMap();
        if (map != null) list.add(map);
        return list;
    }

    /**
     * 引导页同意隐私条款后进入应用 (启动页), 不同意则只关闭引导页
     */
    public void agree(Activity activity, boolean agreed, Bundle extras) {
        // Extras are copied to the launcher intent only when non-null; the calling activity is
        // finished in both cases, after the launcher is started when the user agreed.
        if (agreed) {
            Intent intent = new Intent(activity, LauncherActivity.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            activity.startActivity(intent);
        }
        activity.finish();
    }

    public UserSetInfo getUserSetInfo() {
        return userSetInfo;
    }
}
