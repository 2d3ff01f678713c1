/*
 * Drives the fee tab of a logged-in admin session under Robolectric against a locally started
 * PayStation and PayService. The pay service's address is published through the sem.pay_service
 * system property before login. Each test's setUp switches the bottom navigation to the fee tab
 * and captures its KPayFragment. pick then feeds a device id through the shared
 * KDeviceSelectorViewModel. The tests follow each started intent into the recharge, history or
 * remaining-fee activity, build it with Robolectric and poll LiveData, toasts or views through
 * LoggedIn.waitUntil. tearDown closes the servers, and some tests close one earlier to reach the
 * failure paths.
 */
package com.cydarex.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.pay.ui.page.KPayFragment;
import com.cydarex.pay.ui.page.KPayInfoActivity;
import com.cydarex.pay.viewmodel.KPayHomeFragmentViewModel;
import com.cydarex.pay.viewmodel.KPayInfoFragmentViewModel;
import com.cydarex.pay.viewmodel.KPayViewModel;
import com.cydarex.testsupport.LoggedIn;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvodex.ele.bean.PayHistoryBean;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.wxapi.WXPayEntryActivity;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import paystation.PayService;
import paystation.PayStation;

/**
 * The fee tab (KPayFragment) of a manager, its recharge screen, payment history and the
 * remaining fee of several meters, against the master-station, pay-station and pay-service
 * stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * Session from LoggedIn.as. Its main activity hosts the fee tab, and its station is closed in
     * tearDown.
     */
    private LoggedIn app;
    /**
     * Started on the fixed PayStation.PORT with the default data. The history test closes it part
     * way through to reach the no-data path.
     */
    private PayStation payStation;
    /**
     * Started with port 0, so its address is read back through url() rather than assumed. The
     * refusal test closes it early.
     */
    private PayService payService;
    /**
     * The KPayFragment found after the tab switch. Every view lookup in the helpers goes through
     * its view.
     */
    private KPayFragment fee;

    @Before
    public void setUp() throws Exception {
        payStation = new PayStation(PayStation.DEFAULT_DATA).start(PayStation.PORT);
        payService = new PayService().start(0);
        // Set before LoggedIn.as builds the app. tearDown clears it so later test classes start
        // without it.
        System.setProperty("sem.pay_service", payService.url());
        app = LoggedIn.as("admin", "admin123");
        ((BottomNavigationView) app.main.findViewById(R.id.tab)).setSelectedItemId(R.id.nav_pay);
        // Lets the tab switch finish so the fee fragment is attached before the fragment list is
        // searched.
        LoggedIn.idle();
        // get() throws NoSuchElementException if no KPayFragment was attached, which fails setUp
        // at once.
        fee = (KPayFragment) app.main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof KPayFragment).findFirst().get();
    }

    @After
    public void tearDown() throws Exception {
        // The null checks let a setUp that failed part way still close whatever did start.
        if (payStation != null) {
            payStation.close();
        }
        if (payService != null) {
            payService.close();
        }
        if (app != null) {
            app.station.close();
        }
        System.clearProperty("sem.pay_service");
    }

    /** picks the meter as the device picker does: KPayFragment opens it, it hands back the id */
    private void pick(long deviceId) {
        // Scoped to the fragment, so this is the same instance the fragment uses for its
        // pull-refresh state.
        KPayHomeFragmentViewModel state = new ViewModelProvider(fee).get(KPayHomeFragmentViewModel.class);
        // Passes once pullRefreshState is anything but TRUE. Null passes too, so a fragment that
        // never refreshed does not block.
        LoggedIn.waitUntil(() -> !Boolean.TRUE.equals(state.pullRefreshState.getValue()));
        // the refresh layout's closing animation (while it runs a new refresh isn't started)
        for (int i = 0; i < 20; i++) {
            // A fixed count of twenty idle passes, not tied to the animation's actual state.
            LoggedIn.idle();
        }
        // Opens the picker the way a user would. The picker's choice is then written straight into
        // the selector view model below.
        fee.requireView().findViewById(R.id.changeDevice).performClick();
        LoggedIn.idle();
        // Taken from app.main, not from the fragment, so the fragment observing the
        // activity-scoped selector receives the id.
        new ViewModelProvider(app.main).get(KDeviceSelectorViewModel.class).singleSelectDeviceId.setValue(deviceId);
        // Runs the fragment's observer so loading of the new meter has begun before callers poll
        // its texts.
        LoggedIn.idle();
    }

    /** the user's pull on the list: the layout hands it to its pull listener (its scroll needs drawn frames) */
    private static void pullDown(QMUIPullRefreshLayout refresh) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the library has no private mListener,
        // failing the test here.
        Field listener = QMUIPullRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((QMUIPullRefreshLayout.OnPullListener) listener.get(refresh)).onRefresh();
    }

    private String text(int id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) fee.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void feeTabShowsTheRemainingFeeAndEnergyOfThePickedMeter() {
        // The remaining fee arrives asynchronously after the pick, hence the polling on the next
        // line.
        pick(5001L);
        assertTrue(LoggedIn.waitUntil(() -> "356.20".equals(text(R.id.remain_fee_text))));
        // Read without waiting: once the fee text has appeared, the energy text is expected to be
        // filled too.
        assertEquals("712.40", text(R.id.remain_ele_text));
        assertEquals("1号电表", text(R.id.device_name));

        // the water meter has no prepaid balance: "----"
        pick(5002L);
        // No waitUntil here; pick's idle passes are relied on to apply the second meter.
        assertEquals("1号水表", text(R.id.device_name));
        assertEquals("----", text(R.id.remain_fee_text));
    }

    /**
     * Shared start of the recharge tests. It waits for meter 5001's fee and clicks payFunction. It
     * checks that the next intent targets WXPayEntryActivity and carries the shown fee as
     * shengyuString. It then builds that activity through setup() so it is created, started and
     * resumed.
     */
    private WXPayEntryActivity openRecharge() {
        pick(5001L);
        assertTrue(LoggedIn.waitUntil(() -> "356.20".equals(text(R.id.remain_fee_text))));
        fee.requireView().findViewById(R.id.payFunction).performClick();
        // getNextStartedActivity consumes the intent, so each test reads it only once.
        Intent intent = shadowOf(app.main).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("356.20", intent.getStringExtra("shengyuString"));
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    @Test
    public void rechargeInCashIsUploadedAndOnlineRechargeIsPaidOnlyOnceThePayServiceSaysSo() {
        WXPayEntryActivity pay = openRecharge();
        // the remaining fee is captioned, the amount field says what to type
        assertTrue(LoggedIn.texts(pay.getWindow().getDecorView()).contains(pay.getString(R.string.remain_pay_string)));
        assertEquals(pay.getString(R.string.pay_amount_hint), String.valueOf(((EditText) pay.findViewById(R.id.payPayMoneyEditText)).getHint()));
        ((EditText) pay.findViewById(R.id.payPayMoneyEditText)).setText("100");
        // With the cash row chosen, the success toast is expected straight away, unlike the
        // third-party path below, which needs the pay service's answer.
        pay.findViewById(R.id.payCashRelativeLayout).performClick();
        pay.findViewById(R.id.payBtn).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "缴费成功".equals(ShadowToast.getTextOfLatestToast())));

        // The activity's own instance, which keeps the order id of the third-party payment.
        KPayViewModel state = new ViewModelProvider(pay).get(KPayViewModel.class);
        pay.findViewById(R.id.payWeChatRelativeLayout).performClick();
        // the chosen method's mark shows in its own row
        View mark = pay.findViewById(R.id.pay_wechat_selector_ImageView);
        assertTrue(mark.isShown() && mark.getParent() == pay.findViewById(R.id.payWeChatRelativeLayout));
        // The order exists but is not yet paid on the pay service, so the query reports it unpaid
        // and the id stays on the view model.
        pay.findViewById(R.id.payBtn).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(32, state.getOrderId().length());

        // After markPaid, calling checkOrder directly re-queries the order, and the same success
        // toast as the cash path must follow.
        payService.markPaid(state.getOrderId());
        state.checkOrder(KPayViewModel.WX_PAY_METHOD);
        assertTrue(LoggedIn.waitUntil(() -> "缴费成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void zeroOrEmptyAmountIsRefusedAndARefusedOrUnansweredOrderFails() {
        // The view model's LiveData separates amounts refused locally, where nothing is posted,
        // from orders that fail.
        WXPayEntryActivity pay = openRecharge();
        KPayViewModel state = new ViewModelProvider(pay).get(KPayViewModel.class);
        EditText amount = pay.findViewById(R.id.payPayMoneyEditText);
        // Zero and the empty string must both be refused with the same toast. A single idle is
        // enough because no request is awaited.
        for (String refused : new String[]{"0", ""}) {
            amount.setText(refused);
            pay.findViewById(R.id.payBtn).performClick();
            LoggedIn.idle();
            assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        }
        // Still null, so neither refused amount reached the cash upload.
        assertNull(state.payCashResult.getValue());

        // above the account's limit: the station refuses the cash order
        amount.setText("6000");
        pay.findViewById(R.id.payBtn).performClick();
        // Polled because the refusal comes back from the station asynchronously.
        assertTrue(LoggedIn.waitUntil(() -> "缴费失败".equals(ShadowToast.getTextOfLatestToast())));

        // the pay service is gone: the order query fails instead of reporting a result
        payService.close();
        // A third-party row is chosen so the order goes through the closed pay service rather than
        // the station.
        pay.findViewById(R.id.payAlipayRelativeLayout).performClick();
        amount.setText("50");
        pay.findViewById(R.id.payBtn).performClick();
        // The failure appears on errorLiveData while payByThirdResult stays null, so a lost
        // service is not reported as a paid or unpaid order.
        assertTrue(LoggedIn.waitUntil(() -> state.errorLiveData.getValue() != null));
        assertNull(state.payByThirdResult.getValue());
    }

    @Test
    public void paymentHistoryListsThisMonthsRechargesAndShowsNoDataWithoutThePayStation() throws Exception {
        pick(5001L);
        fee.requireView().findViewById(R.id.payTipFunction).performClick();
        Intent intent = shadowOf(app.main).getNextStartedActivity();
        // The picked meter's id travels as a string extra.
        assertEquals("5001", intent.getStringExtra("equipmentID"));
        PayHistoryActivity history = Robolectric.buildActivity(PayHistoryActivity.class, intent).setup().get();
        ListView list = history.findViewById(R.id.payHistory_listView_history);
        // The adapter is null until data arrives, hence the null check. The current month's plan
        // holds one recharge.
        assertTrue(LoggedIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        PayHistoryBean row = (PayHistoryBean) list.getAdapter().getItem(0);
        assertEquals("200.00", row.getPayAmount());
        assertEquals("居民阶梯电价", row.getPayToll());
        // the recharge time as the row shows it (the plan's day 1 of this month, 10:00)
        TextView date = list.getAdapter().getView(0, null, list).findViewById(R.id.pay_textview_date);
        // Built from today's date so it holds in any month. LocalDate.toString gives yyyy-MM-dd,
        // followed by the fixed time.
        assertEquals(java.time.LocalDate.now().withDayOfMonth(1) + " 10:00:00", date.getText().toString());

        // a tap on the month label opens the picker: last month picked, its recharge is listed
        java.time.LocalDate last = java.time.LocalDate.now().minusMonths(1);
        LoggedIn.tap(history.findViewById(R.id.historyDateResponseArea));
        // The month picker is the latest dialog Robolectric tracked.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels are reached from the confirm button. Two parents up from 确定 is the dialog's
        // layout, and its child 1 holds the year wheel at 0 and the month wheel at 1. A change to
        // the dialog's layout breaks this path.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) LoggedIn.find(picker, "确定").getParent().getParent()).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(last.getYear());
        ((NumberPicker) wheels.getChildAt(1)).setValue(last.getMonthValue());
        LoggedIn.find(picker, "确定").performClick();
        // Requires both a single row and last month's day-1 date, so the current month's row still
        // shown cannot satisfy it.
        assertTrue(LoggedIn.waitUntil(() -> list.getAdapter().getCount() == 1 && ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.pay_textview_date)).getText().toString().equals(last.withDayOfMonth(1) + " 10:00:00")));

        // Closed before a fresh activity is built, so that activity's history load fails.
        payStation.close();
        PayHistoryActivity again = Robolectric.buildActivity(PayHistoryActivity.class, intent).setup().get();
        ListView empty = again.findViewById(R.id.payHistory_listView_history);
        // On failure the adapter stays null and nodataView is shown instead of the list.
        assertTrue(LoggedIn.waitUntil(() -> empty.getAdapter() == null
                && again.findViewById(R.id.nodataView).isShown()));
        assertTrue(LoggedIn.find(again.findViewById(R.id.nodataView), "暂无数据").isShown());
    }

    @Test
    public void remainingFeeOfThePickedMetersSkipsMetersWithoutAPrepaidAccount() throws Exception {
        // No meter is picked first; the remaining-fee screen takes its own selection.
        fee.requireView().findViewById(R.id.payRemainFunction).performClick();
        Intent intent = shadowOf(app.main).getNextStartedActivity();
        assertEquals(KPayInfoActivity.class.getName(), intent.getComponent().getClassName());
        KPayInfoActivity info = Robolectric.buildActivity(KPayInfoActivity.class, intent).setup().get();
        LoggedIn.idle();
        // The info page is the first child fragment of the fragment in main_fragment_host. get(0)
        // would throw if none were attached; the idle above lets it attach.
        Fragment page = info.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getFragments().get(0);
        // Scoped to the page fragment, which is where its dataSource is posted.
        KPayInfoFragmentViewModel state = new ViewModelProvider(page).get(KPayInfoFragmentViewModel.class);
        // the picker hands back the electricity and the water meter: only the prepaid one is listed
        new ViewModelProvider(info).get(KDeviceSelectorViewModel.class).selectDeviceIds.setValue(List.of(5001L, 5002L));
        QMUIPullRefreshLayout refresh = page.requireView().findViewById(R.id.fragmentAttentionSwipeRefreshLayout);
        // Setting the selection does not load anything by itself; the refresh started here reads
        // it.
        pullDown(refresh);
        assertTrue(LoggedIn.waitUntil(() -> state.dataSource.getValue() != null && state.dataSource.getValue().size() == 1
                && state.dataSource.getValue().get(0).getDeviceId() == 5001L));
        assertEquals("356.20", state.dataSource.getValue().get(0).getPayRemainFee());
        RecyclerView rows = page.requireView().findViewById(R.id.content);
        // Each poll lays the RecyclerView out again, because rows appear only after a layout pass.
        assertTrue(LoggedIn.waitUntil(() -> { // the row is drawn (bound on the main looper)
            LoggedIn.layout(rows);
            return LoggedIn.texts(rows).containsAll(List.of("1号电表", "356.20", "712.40"));
        }));

        // the water meter alone: an empty list
        new ViewModelProvider(info).get(KDeviceSelectorViewModel.class).selectDeviceIds.setValue(List.of(5002L));
        // Waits for the first refresh to end before pulling again, so the second pull is not
        // swallowed by a refresh still running.
        LoggedIn.waitUntil(() -> !refresh.isRefreshing());
        pullDown(refresh);
        // Empty, not null: the water meter is dropped rather than the query failing.
        assertTrue(LoggedIn.waitUntil(() -> state.dataSource.getValue().isEmpty()));
    }
}
