/*
 * Runs the app's start and login flow end to end against a master station started in-process for
 * each test. setUp starts the station on a free port and publishes its address as system
 * properties. It then runs LauncherActivity and builds MainActivity from the intent the launcher
 * starts, then waits until the login form appears. Tests type into that form through login() and
 * poll with waitUntil, because the connection work runs off the main thread while Robolectric's
 * main looper only moves when idled. tearDown closes the station and restores the static connect
 * timeout and the activity-resolution check, since tests change both.
 */
package com.cydarex.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.function.application.ui.ApplicationFragment;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.login.service.LoginService;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.vqc.ui.VQCHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.VQCFirstGridBean;
import com.pelvodex.ele.broadcast.LogoutDialogActivity;
import com.pelvodex.ele.file.AccountManager;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;
import com.pelvodex.vqc.activity.VQCStationsActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import masterstation.MasterStation;

/**
 * The start and login jobs, from LauncherActivity through LoginFragment, LoginService, the netty
 * client and GetCompanyIpAndCheckedTask's socket login, against the master-station stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * A new station runs for each test; its port is read back with getPort for the system
     * properties and for the proxy in the session-expiry test.
     */
    private MasterStation station;
    /**
     * The MainActivity that every helper (login, idle checks) looks views up on; tests that
     * rebuild MainActivity keep the new one in a local variable instead.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port, so the real port is known only after start.
        station = new MasterStation(MasterStation.DEFAULT_DATA).start(0);
        System.setProperty("sem.serv_ip", "127.0.0.1");
        System.setProperty("sem.serv_port", String.valueOf(station.getPort()));
        // If a history user were left, the launcher's intent would carry HISTORY_USER_CACHE_FLAG
        // and MainActivity would open at home, so the wait for login_button below would never
        // succeed.
        com.cydarex.uitils.cache.LoadLocalData.clearHistoryUserInfo(); // a pay user remembered by an earlier test
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher does not show the main screen itself; the intent it starts, with its
        // extras, is what MainActivity is built from.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The login form appears only after MainActivity has run its navigation on the looper, so
        // a single idle may be too short.
        waitUntil(() -> main.findViewById(R.id.login_button) != null);
    }

    @After
    public void tearDown() throws Exception {
        station.close();
        // TIMEOUT_CONNECT is static and some tests lower it to 2000 ms, so it is reset here so
        // that later tests do not inherit the short timeout.
        LoginService.TIMEOUT_CONNECT = 10000;
        // Undoes checkActivities(true) from the privacy test, which would otherwise make any
        // unresolved startActivity in later tests throw.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    }

    @Test
    public void startShowsTheLoginOverlay() {
        assertTrue(main.findViewById(R.id.login_button).isShown());
        assertFalse(main.findViewById(R.id.tab).isShown());
    }

    @Test
    public void thePrivacyLinkOnADeviceWithoutABrowserLeavesTheLoginShown() {
        // With this check on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, so reaching the assert shows the link handles that case.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app opens web links
        TextView privacy = main.findViewById(R.id.privacyText);
        Spanned text = (Spanned) privacy.getText();
        // Clicks the first clickable span of the privacy text, the link under test.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(privacy);
        assertTrue(main.findViewById(R.id.login_button).isShown());
    }

    @Test
    public void loginLoadsTheArchiveStoresCheckIdsAndShowsTheUsersTabs() {
        login("admin", "admin123", true);
        assertTrue(waitUntil(() -> main.findViewById(R.id.login_button) == null));
        assertEquals("admin", ArchiveUtils.getUser().getName());
        // Company 2001 comes from the station's DEFAULT_DATA; the check ids below are keyed by the
        // same id.
        assertNotNull(ArchiveUtils.getCompany(2001L));
        List<CheckIdBean> beans = App.getInstance().getCheckIdBeanList();
        assertEquals(2001L, beans.get(0).getCompanyId());
        assertTrue(beans.get(0).getCheckid() != 0 && beans.get(0).getLoginSuccess());
        // The list ends with an entry whose company id is 0, after the per-company entries.
        assertEquals(0L, beans.get(beans.size() - 1).getCompanyId());
        BottomNavigationView tab = main.findViewById(R.id.tab);
        assertEquals(4, tab.getMenu().size());
        assertTrue(LoginService.loginResult());
    }

    @Test
    public void theHomesCardsGoIntoTheirOwnRowsOnceGeneratedIdsReach1000() {
        // as in an app that has run a while: the ids that views were given by View.generateViewId have reached 1000
        ((AtomicInteger) ReflectionHelpers.getStaticField(View.class, "sNextGeneratedId")).set(1000);
        login("admin", "admin123", true);
        assertTrue(waitUntil(() -> main.findViewById(R.id.login_button) == null));
        ViewGroup rows = main.findViewById(R.id.addLayout);
        List<Fragment> cards = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePageCustomItemFragment).collect(Collectors.toList());
        // There must be exactly one row for each HomePageCustomItemFragment card.
        assertEquals(rows.getChildCount(), cards.size());
        for (Fragment card : cards) {
            // Each card's view sits inside a row that is a direct child of addLayout, so its
            // grandparent is rows.
            assertEquals(rows, card.requireView().getParent().getParent());
        }
    }

    @Test
    public void wrongPasswordExpiredUserOrUnreachableStationShowsItsMessageAndStaysOnLogin() throws Exception {
        // The three failures run in turn on the same login screen; each waits for its own toast
        // text before going on.
        login("admin", "wrong", true);
        assertTrue(waitUntil(() -> main.getString(R.string.user_or_password_error).equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(main.findViewById(R.id.login_button));

        login("olduser", "old123", true);
        assertTrue(waitUntil(() -> main.getString(R.string.user_expired).equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(main.findViewById(R.id.login_button));

        station.close();
        // Lowered so that the failed connection is reported well inside waitUntil's 15 s limit;
        // tearDown restores 10000.
        LoginService.TIMEOUT_CONNECT = 2000;
        login("admin", "admin123", true);
        assertTrue(waitUntil(() -> "连接服务器失败".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(main.findViewById(R.id.login_button));
    }

    @Test
    public void emptyFieldsAndUncheckedPrivacyStopTheLogin() {
        // ShadowToast counts accumulate, so the count taken now is compared after the blocked
        // attempt.
        int toasts = ShadowToast.shownToastCount();
        login("admin", "admin123", false);
        // A plain idle is enough here because nothing is expected to happen.
        idle();
        // without the privacy check nothing past the check runs: no user type, no message
        assertNull(App.getInstance().login_user_Type);
        assertEquals(toasts, ShadowToast.shownToastCount());

        // An empty user name with the privacy box ticked must be refused with a message.
        login("", "admin123", true);
        idle();
        assertEquals("请输入完整的用户名和密码", ShadowToast.getTextOfLatestToast());
        assertNotNull(main.findViewById(R.id.login_button));
    }

    @Test
    public void localLoginOpensTheHomeWithoutTheStation() {
        // This account logs in without any request to the station.
        login("local", "LOCAL", true);
        assertTrue(waitUntil(() -> main.findViewById(R.id.login_button) == null));
        assertEquals(UserType.LOCAL, App.getInstance().login_user_Type);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab).getVisibility());
        // 首页 and 应用, the two pages it holds
        assertEquals(2, ((BottomNavigationView) main.findViewById(R.id.tab)).getMenu().size());

        // 应用 holds the tile that needs no permission, 电压无功, which opens the VQC home in its local mode
        ((BottomNavigationView) main.findViewById(R.id.tab)).setSelectedItemId(R.id.nav_function);
        // Lets the fragment transaction for the selected tab run before its view is looked up.
        idle();
        RecyclerView menu = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ApplicationFragment).findFirst().get().requireView().findViewById(R.id.content);
        // The recycler has no child views until it has been measured and laid out, so find would
        // see nothing.
        LoggedIn.layout(menu);
        View tile = LoggedIn.find(menu, "电压无功");
        // Walks up from the matched text to the recycler's direct child, the item view, so the
        // click goes to the row itself.
        while (tile.getParent() != menu) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VQCHomeActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so the extras set by the tile reach VQCHomeActivity.
        VQCHomeActivity vqc = Robolectric.buildActivity(VQCHomeActivity.class, started).setup().get();
        GridView grid = vqc.findViewById(R.id.vqc_gridView);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("站线调试", ((VQCFirstGridBean) grid.getAdapter().getItem(1)).getTitle());
        // Clicks position 1, the 站线调试 item checked above, with id 1.
        grid.performItemClick(null, 1, 1);
        assertEquals(VQCStationsActivity.class.getName(), shadowOf(vqc).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedAccountFillsTheFields() {
        // Ticks remember-account before logging in, so the account is written by AccountManager.
        main.findViewById(R.id.loginRemember).performClick();
        login("admin", "admin123", true);
        assertTrue(waitUntil(() -> main.findViewById(R.id.login_button) == null));
        assertEquals("admin", AccountManager.readAccount(main).get(0).get("name"));

        main.navToLoginFragment();
        idle();
        EditText name = main.findViewById(R.id.user_name);
        EditText password = main.findViewById(R.id.password);
        // The fields are cleared first, so the values asserted below can only come from the saved
        // account.
        name.setText("");
        password.setText("");
        LoginFragment fragment = (LoginFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginFragment).findFirst().get();
        // Opens the saved-account popup; the latest popup window's content is the account
        // ListView.
        fragment.onDrawableRightClickHandle();
        idle();
        android.widget.ListView list = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        // Builds the first row of the list and clicks it, as a user picking the saved admin
        // account would.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals("admin", name.getText().toString());
        assertEquals("admin123", password.getText().toString());
    }

    @Test
    public void rememberedPayUserStartsStraightAtHomeAndLogsInAgain() {
        login("payer", "pay123", true);
        assertTrue(waitUntil(() -> main.findViewById(R.id.login_button) == null));
        // History user type 0 is what the next launcher reads to skip the login screen.
        assertTrue(waitUntil(() -> com.cydarex.uitils.cache.LoadLocalData.getHistoryUserType() == 0));

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The launcher marks the remembered user on the intent it starts.
        assertTrue(next.getBooleanExtra(LauncherActivity.HISTORY_USER_CACHE_FLAG, false));
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // MainActivity opens at home at once, and the 登录成功 toast that follows shows that it logged
        // in again in the background.
        assertNull(again.findViewById(R.id.login_button));
        assertTrue(waitUntil(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aRememberedUserWhoseDataIsGoneStartsAtLogin() {
        // the start intent still marks a remembered user, but neither the archive nor a history user is left
        ServiceProxy.archiveService.initProxy();
        Intent stale = new Intent(main, MainActivity.class).putExtra(LauncherActivity.HISTORY_USER_CACHE_FLAG, true);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, stale).setup().get();
        assertTrue(waitUntil(() -> again.findViewById(R.id.login_button) != null));
    }

    @Test
    public void aRememberedUserWhoseStationIsGoneGetsTheLoginWithoutTheProgress() throws Exception {
        login("payer", "pay123", true);
        assertTrue(waitUntil(() -> main.findViewById(R.id.login_button) == null));
        assertTrue(waitUntil(() -> com.cydarex.uitils.cache.LoadLocalData.getHistoryUserType() == 0));
        // With the station gone, the remembered user's background login fails; the shorter timeout
        // keeps that within the wait.
        station.close();
        LoginService.TIMEOUT_CONNECT = 2000;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertTrue(waitUntil(() -> again.findViewById(R.id.login_button) != null));
        // the 更新档案 progress shown for the new login is gone with it
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof QMUITipDialog && d.isShowing()));
    }

    @Test
    public void sessionExpiryBringsTheLogoutDialogAndBackToLogin() throws Exception {
        login("admin", "admin123", true);
        assertTrue(waitUntil(() -> main.findViewById(R.id.login_button) == null));
        station.expireSessions();
        // a later request, connected as KBaseRepo connects, carries the expired check id and gets AFN00 F4
        ServiceProtocolImpl protocol = new ServiceProtocolImpl();
        ServiceProxy proxy = new ServiceProxy(protocol);
        assertTrue(proxy.start("127.0.0.1", (short) station.getPort()));
        CheckIdBean check = TreeInfo.getIpByIp("127.0.0.1");
        LoginResult session = new LoginResult();
        session.setUserId(check.getUserid());
        session.setIdNum(check.getCheckid());
        protocol.setLoginResult(session);
        try {
            proxy.getUser(1001L);
        } catch (RuntimeException expected) {
            // the F4 reply is not the user's archive
        } finally {
            // Closed in finally, so the socket is closed even when getUser throws.
            proxy.close();
        }
        // The expired reply must set checkCodeExpired before any logout dialog is looked for.
        assertTrue(waitUntil(() -> App.getInstance().checkCodeExpired));
        // Searched across the whole application's started activities, because other activities may
        // have been started first.
        Intent dialog = nextStarted(LogoutDialogActivity.class.getName());
        assertNotNull(dialog);
        LogoutDialogActivity logout = Robolectric.buildActivity(LogoutDialogActivity.class, dialog).setup().get();
        // Dismissing the dialog starts MainActivity, which must open at the login form.
        logout.findViewById(R.id.loginout_dismiss).performClick();
        Intent back = shadowOf(logout).getNextStartedActivity();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        idle();
        assertNotNull(again.findViewById(R.id.login_button));
    }

    @Test
    public void loginOutPushBringsTheLogoutDialog() {
        login("admin", "admin123", true);
        assertTrue(waitUntil(() -> main.findViewById(R.id.login_button) == null));
        cn.jpush.android.api.NotificationMessage message = new cn.jpush.android.api.NotificationMessage();
        // The push extras name pushType login-out, which must end the session just as an expired
        // check id does.
        message.notificationExtras = "{\"pushType\":\"login-out\",\"content\":\"other device\"}";
        // The receiver's handler is called directly with the message, with no real push delivery.
        Robolectric.setupService(com.cydarex.service.KPushReceiver.class).onNotifyMessageArrived(main, message);
        assertTrue(waitUntil(() -> App.getInstance().checkCodeExpired));
        assertNotNull(nextStarted(LogoutDialogActivity.class.getName()));
    }

    /** the next activity started anywhere in the app with that class name, skipping others */
    private Intent nextStarted(String className) {
        Intent intent;
        // Each getNextStartedActivity call removes an intent from the queue, so skipped intents
        // are gone for later checks; null means the queue is empty.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && className.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private void login(String name, String password, boolean agreePrivacy) {
        // Runs pending looper work first, so views and toasts left over from an earlier attempt
        // have settled.
        idle();
        ((EditText) main.findViewById(R.id.user_name)).setText(name);
        ((EditText) main.findViewById(R.id.password)).setText(password);
        // The button is clicked only when its selected state differs from agreePrivacy, so
        // repeated calls leave it as requested instead of flipping it.
        if (agreePrivacy != main.findViewById(R.id.privacyBtn).isSelected()) {
            main.findViewById(R.id.privacyBtn).performClick();
        }
        main.findViewById(R.id.login_button).performClick();
    }

    private void idle() {
        // The main looper is paused under Robolectric; this advances its clock by 100 ms and runs
        // the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** runs the main looper (and lets the login threads work) until the condition holds, at most 15 s */
    private boolean waitUntil(BooleanSupplier condition) {
        // Gives up after 15 s of wall-clock time, which covers the 2000 ms connect timeouts used
        // above.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // Sleeping between checks lets the login and network threads run; an interrupt
                // ends the wait with false.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
