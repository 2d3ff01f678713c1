/*
 * Hosts the app's start flow and its tabbed main screen. On creation it shows the home tabs at
 * once after a font-size change, or else decides from the intent and cached archive whether to
 * show the login fragment or the home tabs. For a cached user it also runs a background network
 * login. A completed interactive login arrives as an EventBus message, which removes the login
 * fragment, resolves scene and event config, and then builds the home tabs. showMain, initFragment
 * and setUp share the fragment fields, selectSceneId, listFragment and the pager adapter, so
 * getHomePge and initFragment must run before setUp reads them.
 */
package com.cydarex.login.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import cn.jpush.android.api.JPushInterface;

import com.baseclass.activity.BaseMvvmActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenrorix.mine.ui.PaymentMineFragment;
import com.fenrorix.pay.ui.PayHomeFragment;
import com.cydarex.about.ui.MineMainFragment;
import com.cydarex.function.application.ui.ApplicationFragment;
import com.cydarex.homepage.model.HomePageTypeEnum;
import com.cydarex.homepage.ui.custompage.HomePageCustomFragment;
import com.cydarex.homepage.ui.gatepage.GateBoardPageWebViewFragment;
import com.cydarex.homepage.ui.gatepage.HomePageTestFragment;
import com.cydarex.homepage.ui.FirstPageFragment;
import com.cydarex.homepage.vm.MainActivityViewModel;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.AppInfoManager;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.KDisplayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.datastore.JsonUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.login.service.LoginService;
import com.cydarex.login.ui.view.Adapter.MyViewPagerAdapter;
import com.cydarex.pay.ui.page.KPayFragment;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResultInfoBean;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserScene;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.BroadcastHelper;
import com.cydarex.uitils.KNotificationUtils;
import com.cydarex.uitils.appupdate.AppUpdateUtils;
import com.cydarex.uitils.cache.LoadLocalData;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelvodex.app.App;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele.aysk.GetCompanyIpAndCheckedTask;
import com.pelvodex.ele.aysk.send.SendFrame;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.EventBusMessageBean;
import com.pelvodex.ele.bean.unit.CompanyUnit;
import com.pelvodex.ele.protocol.AFN13H.SendCid;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.ExitDialog;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;
import com.pelvodex.photovoltaic.home.ui.PvHomePageFragment;
import com.pelvodex.photovoltaic.powergeneration.entity.PvEventConfigEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PvEventEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Entry activity; the layout binds mState as BR.vm, and the bottom navigation bar drives a
 * ViewPager2 whose pages depend on login type and scene.
 */
public class MainActivity extends BaseMvvmActivity {

    private static final String TAG = "MainActivity";
    /**
     * Bundle key under which onSaveInstanceState stores App's loginComplete flag.
     */
    public static String AppLoginStateSaveTag = "AppLoginStateSaveTag01";

    /**
     * Message text that onEvent compares against to detect a finished login.
     */
    public static String EVENTBUS_CODE_LOGIN = "EVENTBUS_CODE_LOGIN";

    /**
     * Tab fragments are created fresh by initFragment on every navToHome; setUp decides which of
     * them actually enter the pager.
     */
    private ApplicationFragment fragmentFunction;
    private KPayFragment fragmentCalculate;
    private Fragment fragmentHomePage;
    private Fragment fragmentHomeMine;

    private PayHomeFragment payHomeFragment;

    private PaymentMineFragment paymentMineFragment;

    private MainActivityViewModel mState;
    private SharedViewModel sharedViewModel;
    private LoginFragment loginFragment;

    private List<Fragment> listFragment;

    private BottomNavigationView tab;

    /**
     * Becomes true in showMain; it gates the scene observer and tells onDestroy whether the
     * login-timeout receiver was registered.
     */
    private boolean loginOutRegisterTag = false;
    /**
     * Stays -1 until checkScene or the scene observer sets it; getHomePge and setUp compare it
     * with ArchiveUtils.APP_SCENE_PV_ID.
     */
    private int selectSceneId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The incoming bundle is emptied before super.onCreate, so the framework finds no saved
        // state to restore and this method rebuilds the screen itself.
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
        //修改底部导航栏颜色
        BarUtils.setNavBarColor(MainActivity.this, ResUtils.getColor(R.color.white));
        // Registered here and released by unRegisterUpdateReceiver in onDestroy.
        BroadcastHelper.registerUpdate(this);

        // 判断是否设置字体大小
        if (AppInfoManager.getsInstance().isSetFontSize) {
            AppInfoManager.getsInstance().isSetFontSize = false;
            App.getInstance().loginComplete = true;
            navToHome();
        } else {
            getPaymentInfo();
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .init();
    }

    /***
     * 当前app专用的场景控制，判断光伏版的
     */
    private void checkScene() {
        // The saved scene is stored per user id, with -1 meaning nothing saved. Example: saved 3
        // and the user's scenes include 3 gives 3; saved 3 but not in the list gives the first
        // scene's id; no scenes at all gives 0.
        Integer scene = MMKVUtils.getIntData("APP_SCENE_KEY" + ArchiveUtils.getUser().getId(), -1);
        List<UserScene> userScene = ArchiveUtils.getUserScene();
        // contains compares the list against a new UserScene built from the saved id.
        if (scene != -1 && userScene.contains(new UserScene(scene))) {
            selectSceneId = scene;
        } else if (KArrayUtils.isNotEmpty(userScene)) {
            selectSceneId = KArrayUtils.getFirst(userScene).getSceneId();
        } else {
            selectSceneId = 0;
        }
    }

    /**
     * 检测事件配置缓存
     */
    private void checkConfig() {
        // The cached config takes precedence; the bundled pv_event.json is read only when no
        // cached object exists, so a cached object whose data is null leaves
        // sharedViewModel.pvEventConfig unfilled.
        PvEventConfigEntity eventConfigEntity = MMKVUtils.getCustomObject("PV_EVENT_CONFIG", PvEventConfigEntity.class);
        if (eventConfigEntity != null) {
            List<PvEventEntity> eventEntity = eventConfigEntity.getData();
            if (eventEntity != null) {
                for (PvEventEntity entity : eventEntity) {
                    // Entries are keyed by their own id.
                    sharedViewModel.pvEventConfig.put(entity.getId(), entity);
                }
            }
        } else {
            List<PvEventEntity> list = (List<PvEventEntity>) JsonUtils.fromJsonFile("pv_event.json", new TypeToken<List<PvEventEntity>>() {
            }.getType());
            if (KArrayUtils.isNotEmpty(list)) {
                for (PvEventEntity entity : list) {
                    sharedViewModel.pvEventConfig.put(entity.getId(), entity);
                }
            }
        }
    }

    @Override
    protected void observer() {
        // Scene changes are ignored until showMain has run; after that each new value rebuilds the
        // home fragment and the whole tab setup.
        sharedViewModel.sceneId.observe(this, integer -> {
            if (loginOutRegisterTag) {
                selectSceneId = integer;
                getHomePge();
                setUp();
            }
        });
    }

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MainActivityViewModel.class);
        // Application scope lets the scene id and event config be shared beyond this activity.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_main, BR.vm, mState);
    }

    @Override
    public Resources getResources() {
        // Both overrides apply the stored font size scale, so resources and the base context
        // follow the user's chosen text size.
        return KDisplayUtils.getResources(this, super.getResources(), AppInfoManager.getsInstance().getFontSizeScale());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(KDisplayUtils.attachBaseContext(newBase, AppInfoManager.getsInstance().getFontSizeScale()));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(AppLoginStateSaveTag, App.getInstance().loginComplete);
    }

    /**
     * 根据是否有本地数据进入登录界面或主界面，并检查版本更新
     */
    private void initView(boolean hasLocalData) {
        // Without local data the login fragment is added; with it the tabs are built first and
        // then the network login starts.
        if (!hasLocalData) {// 跳到登陆界面
            navToLoginFragment();
        } else {// 跳转到主界面
            navToHome();
            // Must follow navToHome, because netLogin calls payHomeFragment, which initFragment
            // creates during navToHome.
            paymentLogin();
        }
        // Runs on both branches.
        checkVersionUpdate();
    }

    /**
     * 检查版本更新
     */
    private void checkVersionUpdate() {
        AppUpdateUtils.checkVersionUpdate(this, false, true);
    }

    /**
     * 登陆
     */
    public void navToLoginFragment() {
        // Each call makes a new instance and overwrites the field; onEvent removes only the
        // instance currently held.
        loginFragment = new LoginFragment();
        addFragment(loginFragment);
    }

    public void navToTestFragment() {
        HomePageTestFragment frag = new HomePageTestFragment();
        startFragment(frag);
    }

    /**
     * 根据历史用户缓存标记进入主页或登录界面
     */
    private void getPaymentInfo() {
        // Without the extra (default false) the login screen is shown.
        if (getIntent().getBooleanExtra("HISTORY_USER_CACHE_FLAG", false)) {
            // The cached-user path goes to the main screen only when the archive check passes or
            // getHistoryArchive loads the history user's data; otherwise it goes to the login page.
            Boolean checkArchiveSuc = ArchiveUtils.checkArchive();
            if (Boolean.TRUE.equals(checkArchiveSuc)) {
                initView(true);
            } else {
                initView(getHistoryArchive());
            }
        } else {
            initView(false);
        }
    }


    /**
     * 读取历史用户的类型和ID，并加载其本地档案.
     */
    private boolean getHistoryArchive() {
        // Only a history user of type 0 with a positive id loads its local data; any other type,
        // or an id of 0 or less, returns false.
        int user_type = LoadLocalData.getHistoryUserType();
        if (user_type == 0) {
            Long user_id = LoadLocalData.getHistoryUserId();
            if (user_id > 0) {
                return Boolean.TRUE.equals(LoadLocalData.getLocalData(user_id));
            }
        }
        return false;
    }


    /**
     * 营业厅登陆
     */
    private void paymentLogin() {
        netLogin();
    }


    /**
     * 营业厅用户网络登录
     */
    private void netLogin() {

        // The login call blocks, so it runs on a new thread while the HUD is shown; its result is
        // posted to the main looper because fragments, toasts and the HUD must be touched on the
        // main thread.
        showHud("更新档案");
        new Thread(() -> {
            LoginResultInfoBean loginResultInfoBean = new LoginService(MainActivity.this).login(App.getInstance(), ArchiveUtils.getUser().getName(), ArchiveUtils.getUser().getPassword(), true, MainActivity.this);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // A failed login shows the returned info, stops the pay home loading indicator and
                // falls back to the login screen.
                if (!loginResultInfoBean.isSuccess()) {
                    MToast.showTip(MainActivity.this, loginResultInfoBean.getInfo());
                    payHomeFragment.stopLoadingHub();
                    dismissHud();
                    navToLoginFragment();
                } else {
                    // Success with an empty company list is still treated as a failed login.
                    ArrayList<CompanyUnit> companyList = (ArrayList<CompanyUnit>) TreeInfo.getAllCompany();
                    if (KArrayUtils.isEmpty(companyList)) {
                        dismissHud();
                        navToLoginFragment();
                        MToast.showTip(MainActivity.this, "登录失败");
                    } else {
                        // The company-IP task runs on a new cached thread pool; its callback sets
                        // the login type to Net and checks LoginService.loginResult before
                        // deciding the outcome.
                        new GetCompanyIpAndCheckedTask(MainActivity.this, false, ArchiveUtils.getUser().getCheckId(), ArchiveUtils.getUser().getName(), ArchiveUtils.getUser().getPassword(), companyList, new GetCompanyIpAndCheckedTask.GetCompanyIpAndCheckidCallBack() {
                            @Override
                            public void result(int progresspercent) {
                                App.getInstance().login_user_Type = UserType.Net;
                                if (LoginService.loginResult()) {
                                    MToast.showTip(MainActivity.this, "登录成功");
                                    App.getInstance().loginComplete = true;
                                    // Only the success path reloads the pay home; both paths
                                    // dismiss the HUD afterwards.
                                    payHomeFragment.reloadData();
                                } else {
                                    navToLoginFragment();
                                    MToast.showTip(MainActivity.this, "登录失败");
                                }
                                dismissHud();
                            }
                        }).executeOnExecutor(Executors.newCachedThreadPool());
                    }
                }

            });
        }).start();

    }


    /**
     * Delivered on the main thread at priority 99; only the login message is handled. The scene is
     * resolved before navToHome because getHomePge and setUp read selectSceneId, and checkConfig
     * fills the shared event config first.
     */
    @Subscribe(priority = 99, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessageBean eventBusMessageBean) {
        if (eventBusMessageBean.getMessage().equals(EVENTBUS_CODE_LOGIN)) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out).remove(loginFragment).commit();
            // Cleared so a later navToLoginFragment starts from a fresh instance.
            loginFragment = null;
            checkScene();
            checkConfig();
            navToHome();
        }
    }

    /**
     * Builds the tabs first, then reports the push registration id and sets crash-report device
     * and user ids.
     */
    private void navToHome() {
        showMain();
        mState.checkFirstOpen();
        String clientId = JPushInterface.getRegistrationID(this);
        Mlog.logi(TAG, "clientId:" + clientId);
        // isEmpty returns a boxed Boolean, so the comparison is done through Boolean.FALSE.equals.
        if (Boolean.FALSE.equals(StringUtils.isEmpty(clientId))) {
            requestUserArchive(clientId);
        }
        CrashReport.setDeviceId(this, DeviceUtils.getUniqueDeviceId());
        CrashReport.setUserId(this, ArchiveUtils.getUser().getName());

    }


    @Override
    protected void onDestroy() {
        // Listeners are detached and added tab fragments removed with commitAllowingStateLoss,
        // because a plain commit after the state has been saved throws.
        super.onDestroy();
        if (tab != null) {
            tab.setOnItemSelectedListener(null);
            tab.setOnNavigationItemSelectedListener(null);
            tab = null;
        }
        if (KArrayUtils.isNotEmpty(listFragment)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            listFragment.forEach(fragment -> {
                if (fragment.isAdded()) {
                    transaction.remove(fragment);
                }
            });
            transaction.commitAllowingStateLoss();
            listFragment.clear();
        }
        myViewPagerAdapter = null;
        // The login-timeout receiver is registered only in showMain, so it is unregistered only
        // when that flag is set, and the flag is reset.
        if (loginOutRegisterTag) {
            BroadcastHelper.unRegisterReceiver(this.getApplicationContext());
            loginOutRegisterTag = false;
        }

        BroadcastHelper.unRegisterUpdateReceiver(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible; the check prevents a second
        // registration, which EventBus rejects. Unregistering happens only in onDestroy, so events
        // still arrive while stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows the exit dialog and super is not called, so the default back
        // action does not run from it; repeat events go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //弹出询问退出框
            ExitDialog.showExitDialog(this, "exit", null);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // 主页
    private void showMain() {
        // Set before the rest of setup so the scene observer and onDestroy know the main screen
        // was shown.
        loginOutRegisterTag = true;//登录成功后。
        BroadcastHelper.registerLoginTimeOut(getApplicationContext());
        initConfig();
        initFragment();
        ULog.iTag(TAG, "initFragment");
        setUp();
    }

    /**
     * 设置菜单栏
     */
    private void setMenu(Menu menu, List<Integer> titleList, List<Integer> iconList, List<Integer> itemIdList) {
        // The three lists are parallel: index i supplies the title, icon, item id and order of the
        // i-th item, so iconList and itemIdList need at least as many entries as titleList.
        for (int i = 0; i < titleList.size(); i++) {
            menu.add(Menu.NONE, itemIdList.get(i), i, ResUtils.getString(titleList.get(i))).setIcon(ResUtils.getDrawable(iconList.get(i)));
        }
    }

    private void setUp() {
        tab = findViewById(R.id.tab);
        tab.setItemIconTintList(null);// 显示图片的原始颜色
        tab.setVisibility(View.VISIBLE);
        // Cleared because setUp runs again on scene changes and would otherwise duplicate items.
        tab.getMenu().clear();
        Menu menu = tab.getMenu();
        ViewPager2 viewPager = (ViewPager2) findViewById(R.id.viewPager);
        // The pager does not save its own state with its parent, and swiping is off, so pages
        // change only through the tab listener.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setUserInputEnabled(false);

        if (listFragment == null) {
            listFragment = new ArrayList<>();
        }
        // Refilled from scratch each call to match the current login type and scene.
        listFragment.clear();

        // Offline login gets two tabs; a type 0 archive user gets the two pay tabs with push
        // stopped; others get four tabs, or three in the PV scene.
        if (App.getInstance().login_user_Type == UserType.LOCAL) {// 离线登录
            listFragment.add(fragmentHomePage);// 首页
            listFragment.add(fragmentFunction);// 应用
            setMenu(menu, List.of(R.string.tab_homepage, R.string.tab_function), List.of(R.drawable.homepage_icon, R.drawable.sem_function_icon), List.of(R.id.nav_home, R.id.nav_function));
        } else if (ArchiveUtils.getUser() != null && ArchiveUtils.getUser().getType() == 0) {// 营业厅用户
            JPushInterface.stopPush(this);
            listFragment.add(payHomeFragment);
            listFragment.add(paymentMineFragment);
            setMenu(menu, List.of(R.string.tab_calculate, R.string.tab_me), List.of(R.drawable.sem_pay_icon, R.drawable.sem_mine_icon), List.of(R.id.nav_pay_home, R.id.nav_pay_me));
        } else {
            // 通知栏
            if (KNotificationUtils.areOpenNotifications()) {
                KNotificationUtils.requestPermissions(this);
                JPushInterface.resumePush(this);
            }
            if (selectSceneId != ArchiveUtils.APP_SCENE_PV_ID) {// 非光伏
                listFragment.add(fragmentHomePage);// 首页
                listFragment.add(fragmentFunction);// 应用
                listFragment.add(fragmentCalculate);// 费控
                listFragment.add(fragmentHomeMine);// 我的
                setMenu(menu, List.of(R.string.tab_homepage, R.string.tab_function, R.string.tab_calculate, R.string.tab_me), List.of(R.drawable.homepage_icon, R.drawable.sem_function_icon, R.drawable.sem_pay_icon, R.drawable.sem_mine_icon), List.of(R.id.nav_home, R.id.nav_function, R.id.nav_pay, R.id.nav_me));
            } else {
                listFragment.add(fragmentHomePage);// 首页
                listFragment.add(fragmentFunction);// 应用
                listFragment.add(fragmentHomeMine);// 我的
                setMenu(menu, List.of(R.string.tab_homepage, R.string.tab_function, R.string.tab_me), List.of(R.drawable.homepage_icon, R.drawable.sem_function_icon, R.drawable.sem_mine_icon), List.of(R.id.nav_pv_home, R.id.nav_pv_function, R.id.nav_pv_me));
            }
        }
        // With at most four pages, a limit of 5 keeps every page created while switching tabs.
        viewPager.setOffscreenPageLimit(5);
        // The adapter is built once; later calls hand it the new list through replaceFragments.
        if (this.myViewPagerAdapter == null) {// 先创建
            this.myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), listFragment);
        } else {// 后刷新
            this.myViewPagerAdapter.replaceFragments(listFragment);
        }
        viewPager.setAdapter(this.myViewPagerAdapter);
        //给底部导航栏设置监听器
        tab.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.nav_home) {
                    viewPager.setCurrentItem(0, false);
                    return true;
                } else if (item.getItemId() == R.id.nav_function) {
                    viewPager.setCurrentItem(1, false);
                    return true;
                } else if (item.getItemId() == R.id.nav_pay) {
                    viewPager.setCurrentItem(2, false);
                    return true;
                } else if (item.getItemId() == R.id.nav_location) {
                    viewPager.setCurrentItem(3, false);
                    return true;
                } else if (item.getItemId() == R.id.nav_me) {
                    viewPager.setCurrentItem(4, false);
                    return true;
                } else if (item.getItemId() == R.id.nav_pv_home) {
                    viewPager.setCurrentItem(0, false);
                    return true;
                } else if (item.getItemId() == R.id.nav_pv_function) {
                    viewPager.setCurrentItem(1, false);
                    return true;
                } else if (item.getItemId() == R.id.nav_pv_me) {
                    viewPager.setCurrentItem(2, false);
                    return true;
                } else if (item.getItemId() == R.id.nav_pay_home) {
                    viewPager.setCurrentItem(0, false);
                    return true;
                } else if (item.getItemId() == R.id.nav_pay_me) {
                    viewPager.setCurrentItem(1, false);
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Each resume clears all shown notifications and resets both the push badge and the
        // launcher badge to 0.
        NotificationManager systemService = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        systemService.cancelAll();
        JPushInterface.setBadgeNumber(this.getApplicationContext(), 0);
        //清除桌面上的系统未读信息
        ShortcutBadger.applyCount(this.getApplicationContext(), 0);
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // The home page is chosen from selectSceneId first; the other tab fragments are new
        // instances on every call.
        getHomePge();
        fragmentCalculate = new KPayFragment();
        fragmentFunction = new ApplicationFragment();
        payHomeFragment = new PayHomeFragment();
        paymentMineFragment = new PaymentMineFragment();
        fragmentHomeMine = new MineMainFragment();
    }

    private void getHomePge() {
        // The PV scene requests page type 5, any other scene type 4; an enum value matching no
        // case leaves the previous fragmentHomePage in place.
        HomePageTypeEnum pageTypeEnum = HomePageTypeEnum.getEnumByType(selectSceneId == ArchiveUtils.APP_SCENE_PV_ID ? 5 : 4);
        switch (pageTypeEnum) {
            case RADAR_HOE_PAGE:
                fragmentHomePage = new FirstPageFragment();
                break;
            case GATE_BOARD_HOME_PAGE:
                fragmentHomePage = new GateBoardPageWebViewFragment();
                break;
            case CUSTOM_HOME_PAGE:
                fragmentHomePage = new HomePageCustomFragment();
                break;
            // 光伏首页
            case PV_HOME_PAGE:
                fragmentHomePage = new PvHomePageFragment();
                break;
            default:
                break;
        }
    }


    private static void requestUserArchive(String clientId) {
        // Each call builds its own pool with named threads, submits one task, then calls shutdown,
        // which lets that task finish while accepting no more work.
        ThreadFactory nameFactory = new ThreadFactoryBuilder().setNameFormat("semcid-pool-%d").build();
        // 消息任务执行的线程池
        ExecutorService msgTaskExecutorService = new ThreadPoolExecutor(5, 200,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024), nameFactory, new ThreadPoolExecutor.AbortPolicy());
        msgTaskExecutorService.execute(() -> {
            // For every CheckIdBean a frame is built from its check id, user id and the client id,
            // then sent to that bean's IP address and port; a null list sends nothing.
            List<CheckIdBean> checkIdBeanList = App.getInstance().getCheckIdBeanList();
            if (null != checkIdBeanList) {
                for (int j = 0; j < checkIdBeanList.size(); j++) {
                    CheckIdBean checkIdBean = checkIdBeanList.get(j);
                    long checkId = checkIdBean.getCheckid();
                    long userId = checkIdBean.getUserid();
                    byte[] fn14Data = SendCid.getInstance().askCid(checkId, userId, clientId, new byte[4],
                            new int[]{14},
                            new int[]{9}, true);
                    Mlog.loge("MainActivity=askUserArchive", fn14Data);
                    SendFrame.sendClientid(fn14Data, checkIdBean.getIpAddr(), checkIdBean.getPort());
                }
            }
        });
        msgTaskExecutorService.shutdown();
    }


    @Override
    public int getNavHostFragmentId() {
        // This activity reports no navigation host fragment id.
        return 0;
    }

    /**
     * Created by the first setUp and reused afterwards; onDestroy sets it to null.
     */
    private MyViewPagerAdapter myViewPagerAdapter;

    private void initConfig() {
    }
}
