/*
 * Decides at start whether to show the login fragment or the tabbed home, then builds the tab
 * pages according to the logged-in user's type. onCreate goes to getPaymentInfo, which calls
 * initView; initView calls either navToLoginFragment or navToHome followed by paymentLogin.
 * navToHome runs showMain (register the login-timeout receiver, create the fragments, build the
 * pager and tabs) and then sends the push client id to each company endpoint on a pool thread. A
 * login EventBus message removes the login fragment and runs navToHome again. The fragment fields
 * are shared state: initFragment must run before setUp and netLogin touch them.
 */
package com.cydarex.login.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.baseclass.BaseFragmentActivity;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.fenrorix.mine.ui.PaymentMineFragment;
import com.fenrorix.pay.ui.PayHomeFragment;
import com.cydarex.homepage.model.HomePageTypeEnum;
import com.cydarex.homepage.ui.gatepage.GateBoardPageWebViewFragment;
import com.cydarex.homepage.ui.FirstPageFragment;
import com.cydarex.kingapputils.utils.AppInfoManager;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.KDisplayUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.location.ui.LocationHomeFragment;
import com.cydarex.login.service.LoginService;
import com.cydarex.login.ui.view.Adapter.MyViewPagerAdapter;
import com.cydarex.login.ui.view.OnlyIconItemView;
import com.cydarex.login.ui.view.ScrollerViewPager;
import com.cydarex.pay.ui.page.KPayFragment;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResultInfoBean;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.BroadcastHelper;
import com.cydarex.uitils.KNotificationUtils;
import com.cydarex.uitils.cache.LoadLocalData;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelvodex.app.App;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele.aysk.GetCompanyIpAndCheckedTask;
import com.pelvodex.ele.aysk.send.SendFrame;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.EventBusMessageBean;
import com.pelvodex.ele.bean.unit.CompanyUnit;
import com.pelvodex.ele.fragment.FunctionFragment;
import com.pelvodex.ele.protocol.AFN13H.SendCid;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.ExitDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity2 extends BaseFragmentActivity {
    /**
     * Key under which onSaveInstanceState stores App's loginComplete flag.
     */
    public static String AppLoginStateSaveTag = "AppLoginStateSaveTag01";//用于保存application 的登录状态
    /**
     * Message text that onEvent compares against; a message equal to it switches the screen from
     * login to home.
     */
    public static String EVENTBUS_CODE_LOGIN = "EVENTBUS_CODE_LOGIN";

    private static final String TAG = "MainActivity";
    /**
     * Set in showMain when the login-timeout receiver is registered, so onDestroy unregisters it
     * only after a registration has happened.
     */
    private boolean loginOutRegisterTag = false;//登出时unRegisterReceiver安全处理标志
    private SharedViewModel mShare;
    /**
     * Assigned in initFragment from the home page type; the default case leaves it unchanged, so
     * it is null if that case is hit on the first run.
     */
    private Fragment fragmentHomePage;
    private FunctionFragment fragmentFunction;
    private KPayFragment fragmentCalculate;
    private LocationHomeFragment fragmentLocation;
    private LoginFragment loginFragment;
    private PayHomeFragment payHomeFragment;
    private PaymentMineFragment paymentMineFragment;
    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Backing list handed to the pager adapter once; setUp clears and refills this same instance
     * so the existing adapter sees the new pages.
     */
    private List<Fragment> listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 防止fragment恢复
        if (savedInstanceState != null) {
            // Clearing the bundle before super.onCreate leaves the fragment manager nothing to
            // restore, so pages are always rebuilt from scratch rather than recreated from saved
            // state.
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        performTranslucent();
        BroadcastHelper.registerUpdate(this);
        // When this flag is set, the activity goes straight to the home tabs and marks login as
        // complete. Resetting the flag first means the next normal start goes through
        // getPaymentInfo again.
        if (AppInfoManager.getsInstance().isSetFontSize) {
            AppInfoManager.getsInstance().isSetFontSize = false;
            App.getInstance().loginComplete = true;
            navToHome();// 为了修改字体恢复fragment
        } else {
            getPaymentInfo();
        }

    }

    @Override
    protected void initViewModel() {
        mShare = getApplicationScopeViewModel(SharedViewModel.class);
    }

    /**
     * 设置字体大小相关，消除字体大小的影响
     */
    @Override
    public Resources getResources() {
        // Every resource lookup from this activity goes through the app's font size scale, so
        // inflated text is sized by that scale rather than only by the system setting.
        return KDisplayUtils.getResources(this, super.getResources(),
                AppInfoManager.getsInstance().getFontSizeScale());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The same scale is applied to the base context, so resources created from it match what
        // getResources returns.
        super.attachBaseContext(KDisplayUtils.attachBaseContext(newBase,
                AppInfoManager.getsInstance().getFontSizeScale()));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 页面重建前保存登录状态标识
        outState.putBoolean(AppLoginStateSaveTag, App.getInstance().loginComplete);
    }

    /**
     * navToHome runs before paymentLogin because showMain creates payHomeFragment, which netLogin
     * uses for its loading indicator. The version check runs on both paths.
     */
    private void initView(Boolean isLogin) {
        if (!isLogin) {
            navToLoginFragment();
        } else {
            navToHome();
            paymentLogin();
        }
        checkVersionUpdate(getApplicationContext(), true);
    }

    @Override
    public int getContextViewId() {
        return R.id.fragment_container;
    }

    /**
     * Removing all views from the tab bar hides the home tabs while the login fragment fills the
     * container; netLogin's failure paths also come back here.
     */
    public void navToLoginFragment() {
        PageNavigationView tab = findViewById(R.id.tab);
        tab.removeAllViews();
        loginFragment = new LoginFragment();
        startFragment(loginFragment);
    }

    /**
     * Opens the gate board web page in the fragment container and leaves the tab bar as it is.
     */
    public void navToTestFragment() {
        GateBoardPageWebViewFragment fragment = new GateBoardPageWebViewFragment();
        startFragment(fragment);
    }

    private void getPaymentInfo() {

        // Without this intent extra the user always starts on the login page. The home tabs are
        // shown only when the archive check passes or the history user data loads.
        if (getIntent().getBooleanExtra("HISTORY_USER_CACHE_FLAG", false)) {

            // Comparing with Boolean.TRUE sends a null result to the else branch, which falls back
            // to the cached history archive.
            if (Boolean.TRUE.equals(ArchiveUtils.checkArchive())) { //ArchiveUtils.checkArchive不用判空指针异常
                initView(true);
            } else {
                initView(getHistoryArchive());
            }
        } else {
            initView(false);
        }
    }


    /**
     * 获取历史通信成功登录信息 -- 获取缓存用户ID为了过滤无网用户通信缓存
     */
    private boolean getHistoryArchive() {
        // Returns true only when the history user type is 0, the stored id is positive and loading
        // local data for that id returns TRUE. For example, type 0 with id 0 returns false without
        // touching local data.
        boolean isArchiveOk = false;
        int userType = LoadLocalData.getHistoryUserType();
        if (userType == 0) {//历史用户为通信用户
            Long historyUserId = LoadLocalData.getHistoryUserId();
            if (historyUserId > 0) {
                isArchiveOk = Boolean.TRUE.equals(LoadLocalData.getLocalData(historyUserId))
                ;
            }
        }
        return isArchiveOk;
    }

    @Subscribe(priority = 99, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessageBean eventBusMessageBean) {
        // Runs on the main thread with priority 99, and removes the fragment created by the latest
        // navToLoginFragment call. The fade animation applies to that removal, and navToHome then
        // builds the tabs in its place.
        if (eventBusMessageBean.getMessage().equals(EVENTBUS_CODE_LOGIN)) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out).remove(loginFragment).commit();
            navToHome();
        }
    }

    private void navToHome() {
        showMain();
        //上传clientId
        String clientid = JPushInterface.getRegistrationID(MainActivity2.this);
        Mlog.logi(TAG, "clientId:" + clientid);
        if (Boolean.FALSE.equals(StringUtils.isEmpty(clientid))) {
            requestUserArchive(clientid);
        }

        // 使用bugly检测，绑定deviceID
        CrashReport.setDeviceId(this, DeviceUtils.getUniqueDeviceId());
        // Ties crash reports to the archived user's name and the device id.
        CrashReport.setUserId(this,
                ArchiveUtils.getUser().getName()
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The login-timeout receiver is unregistered only if showMain registered it.
        if (loginOutRegisterTag) {
            BroadcastHelper.unRegisterReceiver(getApplicationContext());
        }

        // The update receiver registered in onCreate is unregistered unconditionally, unlike the
        // login-timeout receiver above.
        BroadcastHelper.unRegisterUpdateReceiver(this);
        //解除订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            // onStart can run many times in one activity life, and EventBus refuses a second
            // registration of the same subscriber, hence the isRegistered guard; onDestroy undoes
            // it.
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first back press opens the exit dialog and consumes nothing further. Repeats from a
        // held key (repeat count above 0) fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            ExitDialog.showExitDialog(this, "exit", null);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 模块选择页面
     */
    private void showMain() {
        loginOutRegisterTag = true;
        BroadcastHelper.registerLoginTimeOut(getApplicationContext());
        initConfig();
        // Fragments are created before setUp, which puts these fields into the pager list.
        initFragment();
        setUp();
    }

    /**
     * 缴费登录
     */
    private void paymentLogin() {
        netLogin();
    }

    /**
     * 后台线程登录，成功后获取各公司IP与checkId
     */
    private void netLogin() {
        // Every branch of the posted result below stops this loading indicator, and every failure
        // branch also returns to the login fragment.
        payHomeFragment.showLoadingHub(this);
        // The login call blocks, so it runs on its own thread. Its result is posted to the main
        // looper because the toasts, fragment transactions and indicator changes below need the UI
        // thread.
        Thread connectThread = new Thread(() -> {
                    LoginResultInfoBean loginResultInfoBean = new LoginService(this).login(App.getInstance(), ArchiveUtils.getUser().getName(), ArchiveUtils.getUser().getPassword(), true, this);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (loginResultInfoBean.isSuccess()) {
                            List<CompanyUnit> companyUnitList = TreeInfo.getAllCompany();
                            ArrayList<CompanyUnit> companyUnits = (ArrayList<CompanyUnit>) companyUnitList;
                            // A null or empty company list counts as a failed login.
                            if (!KArrayUtils.isEmpty(companyUnits)) {
                                GetCompanyIpAndCheckedTask task = new GetCompanyIpAndCheckedTask(this, false,
                                        ArchiveUtils.getUser().getCheckId(), ArchiveUtils.getUser().getName(), ArchiveUtils.getUser().getPassword(), companyUnits,
                                        new GetCompanyIpAndCheckedTask.GetCompanyIpAndCheckidCallBack() {
                                            @Override
                                            public void result(int result) {
                                                // Success is decided by LoginService.loginResult()
                                                // rather than the callback's argument. The user type
                                                // becomes Net in both outcomes.
                                                App.getInstance().login_user_Type = UserType.Net;
                                                if (LoginService.loginResult()) {//登陆成功
                                                    MToast.showTip(MainActivity2.this, "登录成功");
                                                    App.getInstance().loginComplete = true;
                                                    payHomeFragment.reloadData();
                                                } else {
                                                    navToLoginFragment();
                                                    MToast.showTip(MainActivity2.this, "登录失败");
                                                }
                                                payHomeFragment.stopLoadingHub();
                                            }
                                        });
                                // The task runs on a newly created cached thread pool.
                                task.executeOnExecutor(Executors.newCachedThreadPool());
                            } else {
                                navToLoginFragment();
                                MToast.showTip(this, "登录失败");
                                payHomeFragment.stopLoadingHub();
                            }

                        } else {
                            // On server-side failure the message from the login result is shown.
                            MToast.showTip(this, loginResultInfoBean.getInfo());
                            payHomeFragment.stopLoadingHub();
                            navToLoginFragment();
                        }

                    });
                }
        );
        connectThread.start();
    }

    /**
     * Builds the pages and tabs by user type. A LOCAL user gets home and function (2 pages). An
     * archived user of type 0 gets pay home and mine (2 pages) with push stopped. Anyone else gets
     * home, function, calculate and location (4 pages). The LOCAL check runs first.
     */
    private void setUp() {
        PageNavigationView tab = findViewById(R.id.tab);
        tab.setVisibility(View.VISIBLE);
        ScrollerViewPager viewPager = findViewById(R.id.viewPager);
        // Keeps the pager's state out of the parent's saved state, matching onCreate's decision
        // not to restore pages.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setScanScroll(false);

        // On a repeated setUp, the existing adapter is cleared before the shared list is refilled.
        if (this.myViewPagerAdapter != null) {
            this.myViewPagerAdapter.clear(viewPager);
        }
        if (listFragment == null) {
            listFragment = new ArrayList<>();
        }
        listFragment.clear();
        NavigationController navigationController;
        if (App.getInstance().login_user_Type == UserType.LOCAL) {
            listFragment.add(fragmentHomePage);
            listFragment.add(fragmentFunction);

            navigationController = tab.custom()
                    .addItem(newItem(R.drawable.sem_homepage_off, R.drawable.homepage_on, getString(R.string.tab_homepage)))
                    .addItem(newItem(R.drawable.function, R.drawable.sem_function_on, getString(R.string.tab_function)))
                    .build();
        } else if (ArchiveUtils.getUser() != null && ArchiveUtils.getUser().getType() == 0) {
            //缴费用户
            JPushInterface.stopPush(this);
            listFragment.add(payHomeFragment);
            listFragment.add(paymentMineFragment);

            navigationController = tab.custom()
                    .addItem(newItem(R.drawable.sem_pay_off, R.drawable.sem_pay_on, getString(R.string.tab_calculate)))
                    .addItem(newItem(R.drawable.sem_mine, R.drawable.sem_mine_on, getString(R.string.tab_me)))
                    .build();
        } else {
            // 只要不是缴费用户，都有地图页面
            if (KNotificationUtils.areOpenNotifications()) {
                // Push is resumed only when areOpenNotifications() returns true, while the payment
                // branch above stops it.
                KNotificationUtils.requestPermissions(this);
                JPushInterface.resumePush(this);
            }

            listFragment.add(fragmentHomePage);
            listFragment.add(fragmentFunction);
            listFragment.add(fragmentCalculate);
            listFragment.add(fragmentLocation);

            navigationController = tab.custom()
                    .addItem(newItem(R.drawable.sem_homepage_off, R.drawable.homepage_on, getString(R.string.tab_homepage)))
                    .addItem(newItem(R.drawable.function, R.drawable.sem_function_on, getString(R.string.tab_function)))
                    .addItem(newItem(R.drawable.sem_pay_off, R.drawable.sem_pay_on, getString(R.string.tab_calculate)))
                    .addItem(newItem(R.drawable.sem_mine, R.drawable.sem_mine_on, getString(R.string.tab_location)))
                    .build();

        }
        // With at most 4 pages, a limit of 4 keeps every page alive when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        // The adapter is created once around listFragment, and notifyDataSetChanged makes it pick
        // up the refilled list on later calls.
        if (this.myViewPagerAdapter == null) {
            this.myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), listFragment);
        }
        viewPager.setAdapter(this.myViewPagerAdapter);
        myViewPagerAdapter.notifyDataSetChanged();
        // In each branch the number of tab items equals the number of pages (2, 2 or 4), so tab
        // positions map one-to-one onto pager positions.
        navigationController.setupWithViewPager(viewPager);

    }

    /**
     * Each tab is an icon view given separate drawables for the normal and checked states, plus a
     * label.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        OnlyIconItemView mainTabView = new OnlyIconItemView(this);
        mainTabView.initialize(drawable, checkedDrawable, text);
        return mainTabView;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initFragment() {
        // The type argument is fixed, so the chosen home page fragment never varies between calls.
        HomePageTypeEnum radarHoePage = HomePageTypeEnum.getEnumByType(4);

        switch (radarHoePage) {
            case GATE_BOARD_HOME_PAGE:
                fragmentHomePage = new GateBoardPageWebViewFragment();
                break;
            case RADAR_HOE_PAGE:
                fragmentHomePage = new FirstPageFragment();
                break;
            default:

        }
        // New instances are created on every showMain call, so a second navToHome replaces all
        // pages rather than reusing old ones.
        fragmentCalculate = new KPayFragment();
        fragmentFunction = new FunctionFragment();

        fragmentLocation = new LocationHomeFragment();
        //缴费页面
        payHomeFragment = new PayHomeFragment();
        paymentMineFragment = new PaymentMineFragment();
    }


    private void initConfig() {

    }


    /**
     * Sends the push client id to every checkId entry the app holds, each to that entry's own IP
     * and port. A null list sends nothing. A new named pool is built per call, with 5 core
     * threads, up to 200 threads, a queue of 1024 and rejection by exception.
     */
    private static void requestUserArchive(String clientId) {
        //创建线程池
        ThreadFactory namedThreadFactory =
                new ThreadFactoryBuilder().setNameFormat("semcid-pool-%d").build();
        ExecutorService pool = new ThreadPoolExecutor(5, 200,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024), namedThreadFactory, new ThreadPoolExecutor.AbortPolicy());

        pool.execute(() -> {
            List<CheckIdBean> checkIdBeanList = App.getInstance().getCheckIdBeanList();
            if (checkIdBeanList != null) {
                for (int i = 0; i < checkIdBeanList.size(); i++) {
                    CheckIdBean checkIdBean = checkIdBeanList.get(i);

                    long checkID = checkIdBean.getCheckid();
                    long userID = checkIdBean.getUserid();


                    // The frame is built from the entry's check id and user id plus the client id;
                    // the other arguments are the same for every entry.
                    byte[] aysk = SendCid.getInstance().askCid(checkID, userID, clientId, new byte[4], new int[]{0x0E}, new int[]{0x09}, true);
                    Mlog.loge(TAG + "=askUserArchive", aysk);
                    SendFrame.sendClientid(aysk, checkIdBean.getIpAddr(), checkIdBean.getPort());
                }
            }

        });

        // shutdown stops new submissions but lets the already submitted task finish, after which
        // the pool's threads end.
        pool.shutdown();
    }


}
