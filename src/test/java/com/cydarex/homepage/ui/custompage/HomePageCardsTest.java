/*
 * Drives the home tab's cards through a logged-in main activity and checks each one against the
 * station's replies. setUp logs in as admin and takes the application-scoped SharedViewModel; a
 * test then publishes a card list and a meter through show, waits for that card's fragment, and
 * polls the view model's LiveData until a reply arrives. Expected numbers come from the meter
 * lines' rates and the current hour or day, so most checks carry a tolerance. The layout helpers
 * lay out the root view before reading any position or size, so geometry checks see the real home
 * page. tearDown closes whichever station the latest LoggedIn opened.
 */
package com.cydarex.homepage.ui.custompage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydarex.homepage.vm.HomePageCustomChargeDischargeFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomCodeFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomDayUsageFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomDemandFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomDeviceInfoFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomLoadFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomMonthUsageFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomPowerFactorFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomRemoteFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomWarnFragmentViewModel;
import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.charts.data.KChartsData;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import masterstation.WarnRemoteReplies;

/**
 * Each card of the home tab, shown as the edit page publishes the cards (the fixed 日用量
 * and 月用量 first), queries its meter on the master-station stand-in and shows the reply. The
 * default meter is admin's first power meter, 进线总表 (5301); 1号电表 (5001) has the live state.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageCardsTest {

    /**
     * show selects TOTAL_METER when it is given null; METER is passed where a test needs that
     * meter's live readings.
     */
    private static final long TOTAL_METER = 5301L;
    private static final long METER = 5001L;

    /**
     * Replaced in chargeDischargeShowsForwardAndReverseEnergy after the first station is closed,
     * so tearDown always closes the most recent session.
     */
    private LoggedIn in;
    private SharedViewModel shared;

    @Before
    public void setUp() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        // The application-scoped instance is the one the home page and its cards observe, so
        // setValue on its LiveData drives the UI directly.
        shared = ((BaseApplication) in.main.getApplication()).getApplicationScopeViewModel(SharedViewModel.class);
    }

    @After
    public void tearDown() throws Exception {
        in.station.close();
    }

    @Test
    public void dayUsageShowsTheLastSevenDaysWithTheirAverage() {
        Fragment card = card(HomePageDayUsageFragment.class);
        HomePageCustomDayUsageFragmentViewModel vm = vm(card, HomePageCustomDayUsageFragmentViewModel.class);
        // waitUntil returns a boolean rather than throwing on timeout, so wrapping it in
        // assertTrue turns a reply that never arrives into a failure.
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != null));
        List<KChartsData> days = vm.data.getValue().getValue();
        assertEquals(7, days.size());
        // The first bar is six days back, so the seven bars end today; on 03/10, for example,
        // days.get(0) must read "03/04".
        assertEquals(DateUtils.format(DateUtils.addDay(new Date(), -6), "MM/dd"), days.get(0).getxValue());
        double average = days.stream().mapToDouble(d -> Double.parseDouble(d.getyValue())).average().orElse(0);
        // getLimitValue holds the average line, which must match the mean of the seven parsed y
        // values within 0.01.
        assertEquals(average, vm.data.getValue().getLimitValue(), 0.01);

        // The detail button must start UsageActivity; getNextStartedActivity takes the intent
        // Robolectric recorded for that start.
        card.getView().findViewById(R.id.detailButton).performClick();
        assertEquals(com.cydarex.usage.ui.UsageActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(in.main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void monthUsageShowsTodayThisAndLastMonthAndTheRateSplit() {
        Fragment card = card(HomePageMonthUsageFragment.class);
        assertEquals("月用量", title(card));
        // titleAbove lays the page out first, then requires the title's bottom edge to sit no
        // lower than the top of curDay.
        assertTrue(titleAbove(card, R.id.curDay)); // then today, this and last month
        HomePageCustomMonthUsageFragmentViewModel vm = vm(card, HomePageCustomMonthUsageFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != null && vm.lastMonthData.getValue() != null));
        // 进线总表 grows 4 kWh an hour × CT 50: a month is far more than a day
        double day = Double.parseDouble(vm.curDayData.getValue());
        double month = Double.parseDouble(vm.currentMonthData.getValue());
        assertTrue(day > 0 && month >= day);
        // Last month must exceed this month, except after the 27th, when this month's total may
        // already have caught up with a shorter last month.
        assertTrue(Double.parseDouble(vm.lastMonthData.getValue()) > month || dayOfMonth() > 27);
        List<String> rates = vm.data.getValue().getValue().stream().map(KChartsData::getxValue).collect(Collectors.toList());
        // The chart's x values give the rate names and their order.
        assertEquals(List.of("尖", "峰", "平", "谷", "深谷"), rates);
        // tou 10,30,40,20 of the month's usage
        assertEquals(month * 0.3, Double.parseDouble(vm.data.getValue().getValue().get(1).getyValue()), 1);
    }

    @Test
    public void powerFactorShowsTodaysAndTheCumulativeFactor() {
        // Card id 2 with null selects TOTAL_METER.
        Fragment card = show(2, null, HomePagePowerFactorFragment.class);
        assertEquals("力率", title(card));
        // Each dial must be laid out taller than 100 px, so neither is collapsed.
        assertTrue(height(card, R.id.todayDashboardView) > 100 && height(card, R.id.monthDashboardView) > 100);
        HomePageCustomPowerFactorFragmentViewModel vm = vm(card, HomePageCustomPowerFactorFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> vm.dayPf.getValue() != null && vm.totalPf.getValue() != null));
        // reactive codes are 0.3 of the active ones: cos(atan(0.3)) = 0.9578
        assertEquals(0.9578, Double.parseDouble(vm.dayPf.getValue()), 0.0001);
        assertEquals(0.9578, Double.parseDouble(vm.totalPf.getValue()), 0.0001);
    }

    @Test
    public void loadShowsTodayAgainstYesterday() {
        Fragment card = show(3, METER, HomePageLoadFragment.class);
        assertEquals("负荷", title(card));
        assertTrue(height(card, R.id.charts) > 100); // not squashed flat
        HomePageCustomLoadFragmentViewModel vm = vm(card, HomePageCustomLoadFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != null));
        // The card builds two series, and the first must hold more than half as many points as the
        // second: with 96 points in the second, the first needs at least 49.
        assertEquals(2, vm.data.getValue().size());
        assertTrue(vm.data.getValue().get(0).getValueArray().size() > vm.data.getValue().get(1).getValueArray().size() / 2);
    }

    @Test
    public void demandShowsEachDaysMaximumOfThisMonth() {
        Fragment card = show(4, null, HomePageDemandFragment.class);
        assertEquals("最大需量", title(card));
        assertTrue(height(card, R.id.charts) > 100); // not squashed and inverted
        HomePageCustomDemandFragmentViewModel vm = vm(card, HomePageCustomDemandFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != null));
        List<KChartsData> days = vm.data.getValue().getValue();
        // The first bar is the first day of this month, formatted MM/dd.
        assertEquals(DateUtils.format(DateUtils.beginOfMonth(new Date()), "MM/dd"), days.get(0).getxValue());
        // the 4th of a month reaches the demand line's maximum, 9.8765 kW
        if (dayOfMonth() >= 4) {
            assertEquals("9.8765", days.get(3).getyValue());
        }
    }

    @Test
    public void stateShowsTheMetersLiveCurrentVoltageAndLoad() {
        Fragment card = show(5, METER, HomePageDeviceInfoFragment.class);
        assertEquals("状态", title(card));
        assertTrue(titleAbove(card, R.id.date)); // then the time and refresh
        HomePageCustomDeviceInfoFragmentViewModel vm = vm(card, HomePageCustomDeviceInfoFragmentViewModel.class);
        // "---" is the placeholder shown before a reading, so the wait also needs a real voltage.
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != null && !"---".equals(vm.data.getValue().getVoltage())));
        // the state line: u 220 V, i 18.5 A, p 12.5 kW, + 0.5 an hour; phases B, C +1 %, +2 %
        assertEquals(220 + 0.5 * hour(), Double.parseDouble(vm.data.getValue().getVoltage()), 0.6);
        assertEquals(18.5 + 0.5 * hour(), Double.parseDouble(vm.data.getValue().getCurrent()), 0.6);
        assertEquals((12.5 + 0.5 * hour()) * 1.01, Double.parseDouble(vm.data.getValue().getLoad()), 0.6);
        // 进线总表 (CT 50): i 60.2 A + 1 an hour, scaled once to the primary value
        shared.homePageSelectedDevice.setValue(TOTAL_METER);
        // Waiting for a current above 100 keeps the previous meter's value, about 18.5 A plus the
        // hour's growth, from passing as the new one.
        assertTrue(LoggedIn.waitUntil(() -> !"---".equals(vm.data.getValue().getCurrent())
                && Double.parseDouble(vm.data.getValue().getCurrent()) > 100));
        // At hour 0 the expected current is 60.2 × 50 = 3010 A, within 30.
        assertEquals((60.2 + hour()) * 50, Double.parseDouble(vm.data.getValue().getCurrent()), 30);
    }

    @Test
    public void warnCountsTheCompanysEventsOfTheLast30Days() {
        Fragment card = show(6, null, HomePageWarnFragment.class);
        assertEquals("告警信息", title(card));
        HomePageCustomWarnFragmentViewModel vm = vm(card, HomePageCustomWarnFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != null && vm.data.getValue().getEventCount() > 0));
        // 能源站's events 2, 6 and 12 days ago; the one 45 days ago is out
        assertEquals(3, vm.data.getValue().getEventCount());
        assertTrue(!vm.data.getValue().getMaxEventTypeName().isEmpty());
        // each value with its caption on its line
        assertEquals("事件总数：3", line(card, R.id.eventCountTitle, R.id.event_count));
        assertEquals("最多事件类型：" + vm.data.getValue().getMaxEventTypeName(), line(card, R.id.eventTypeTitle, R.id.event_type));
        assertEquals("最近事件：" + vm.data.getValue().getLastEvent().getName(), line(card, R.id.eventTitle, R.id.w_company_name));

        // 详情 opens the alarm list
        TextView more = card.getView().findViewById(R.id.checkMore);
        assertEquals("详情", more.getText().toString());
        LoggedIn.tap(more);
        assertEquals(com.cydarex.warn.ui.WarnHomeActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(in.main).getNextStartedActivity().getComponent().getClassName());

        // 示范园区's events are older than 30 days: 暂无告警 in place of the type and latest lines
        shared.homePageSelectedDevice.setValue(METER);
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue().getEventCount() == 0));
        // Laying out first lets isShown reflect the visibility the card set.
        LoggedIn.layout(card.getView().getRootView());
        assertTrue(card.getView().findViewById(R.id.noWarnEvent).isShown());
        assertEquals("暂无告警", ((TextView) card.getView().findViewById(R.id.noWarnEvent)).getText().toString());
        assertFalse(card.getView().findViewById(R.id.eventTypeTitle).isShown());
    }

    @Test
    public void remoteShowsTheGatewayOnlineAndSwitchesTheMeterOff() {
        Fragment card = show(7, METER, HomePageRemoteFragment.class);
        HomePageCustomRemoteFragmentViewModel vm = vm(card, HomePageCustomRemoteFragmentViewModel.class);
        assertEquals("设备遥控", title(card));
        // 打开 sends 2, 关闭 sends 1, as 分组's buttons
        assertEquals("打开", ((TextView) card.getView().findViewById(R.id.turnOn)).getText().toString());
        assertEquals("关闭", ((TextView) card.getView().findViewById(R.id.turnOff)).getText().toString());
        assertTrue(LoggedIn.waitUntil(() -> Boolean.TRUE.equals(vm.gatewayStatus.getValue())));
        assertEquals(in.main.getString(R.string.device_online), ((TextView) card.getView().findViewById(R.id.status)).getText().toString());

        // Switching off asks for confirmation first; idle lets the dialog appear, then click finds
        // the confirm text in its decor view and taps it.
        card.getView().findViewById(R.id.turnOff).performClick();
        LoggedIn.idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), in.main.getString(R.string.dialog_sure));
        assertTrue(LoggedIn.waitUntil(() -> vm.controlResult.getValue() != null));
        // The toast is read only after controlResult is set, so it is the reply's message.
        assertEquals("遥控成功", ShadowToast.getTextOfLatestToast());
        // Reads back from the station what the command stored as METER's switch field.
        assertEquals("1", WarnRemoteReplies.field(in.station, "device", METER, "switch"));
    }

    @Test
    public void codeShowsTheMetersCurrentRegister() {
        Fragment card = show(8, METER, HomePageCodeFragment.class);
        assertEquals("表码", title(card));
        HomePageCustomCodeFragmentViewModel vm = vm(card, HomePageCustomCodeFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != null && !"---".equals(vm.data.getValue().getCode())));
        // meter line: 1000 + 2.5 kWh an hour since 2024-01-01
        double hours = (System.currentTimeMillis() - new Date(124, 0, 1).getTime()) / 3_600_000d;
        assertEquals(1000 + 2.5 * hours, Double.parseDouble(vm.data.getValue().getCode()), 1);

        // the refresh image, beside the time, asks the meter again
        vm.initData();
        LoggedIn.tap(card.getView().findViewById(R.id.refresh));
        assertTrue(LoggedIn.waitUntil(() -> !"---".equals(vm.data.getValue().getCode())));
    }

    @Test
    public void chargeDischargeShowsForwardAndReverseEnergy() throws Exception {
        Fragment card = show(9, null, HomePageChargeDischargeFragment.class);
        assertEquals("用能分析", title(card));
        HomePageCustomChargeDischargeFragmentViewModel vm = vm(card, HomePageCustomChargeDischargeFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> vm.lastMonthCharge.getValue() != null && vm.curDayCharge.getValue() != null));
        assertTrue(Double.parseDouble(vm.currentMonthCharge.getValue()) > 0);
        // The default meter discharges nothing, so the monthly discharge must be exactly 0.
        assertEquals(0, Double.parseDouble(vm.currentMonthDischarge.getValue()), 0);
        assertNotEquals("---", vm.lastMonthCharge.getValue());
        // the column heads say which is which, over their values
        LoggedIn.waitUntil(() -> vm.curDayCharge.getValue().equals(texts(card, R.id.rowCurDay).get(1)));
        // The today row reads, in order, its caption, the charge and the discharge.
        assertEquals(List.of("今日", vm.curDayCharge.getValue(), vm.curDayDischarge.getValue()), texts(card, R.id.rowCurDay));
        ViewGroup today = card.getView().findViewById(R.id.rowCurDay);
        // Each value column must start at the same x as its header, so heads sit directly over
        // their values.
        assertEquals(x(LoggedIn.find(card.getView(), "充电量(kWh)")), x(today.getChildAt(1)));
        assertEquals(x(LoggedIn.find(card.getView(), "放电量(kWh)")), x(today.getChildAt(2)));

        // 储能电表 (pvadmin's) discharges its meter line's reverse share, 90% of what it charges
        in.station.close();
        in = LoggedIn.as("pvadmin", "pv123");
        // Card 9 on meter 5104 in the new session, whose station tearDown will close.
        Fragment storage = show(9, 5104L, HomePageChargeDischargeFragment.class);
        // Waits until the discharge text in the current-month row is filled in.
        assertTrue(LoggedIn.waitUntil(() -> !texts(storage, R.id.rowCurrentMonth).get(2).isEmpty()));
        List<String> month = texts(storage, R.id.rowCurrentMonth); // 本月, 充电量, 放电量
        // Discharge must be 0.9 of charge within 0.001; a 200 kWh charge gives 180.
        assertEquals(Double.parseDouble(month.get(1)) * 0.9, Double.parseDouble(month.get(2)), 0.001);
    }

    /** Publishes the fixed cards and card id as the edit page does, then selects the meter (null: the default). */
    private <F extends Fragment> F show(int id, Long meter, Class<F> type) {
        // The list indexes homePageFunctions by position: entries 0 and 1 are the fixed cards,
        // then the chosen id.
        shared.selectedFunctionData.setValue(List.of(shared.homePageFunctions.get(0), shared.homePageFunctions.get(1),
                shared.homePageFunctions.get(id)));
        // Idle first so the home page builds the new cards before the meter change reaches them.
        LoggedIn.idle();
        shared.homePageSelectedDevice.setValue(meter == null ? TOTAL_METER : meter);
        return card(type);
    }

    private <F extends Fragment> F card(Class<F> type) {
        // Cards are added asynchronously after the list is published, so this polls until one
        // exists.
        assertTrue(LoggedIn.waitUntil(() -> find(type) != null));
        return find(type);
    }

    private <F extends Fragment> F find(Class<F> type) {
        for (Fragment f : in.main.getSupportFragmentManager().getFragments()) {
            // Skips instances that are being removed or have no view yet, so a replaced card of
            // the same class is not returned.
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** the card's name as its title shows it */
    private static String title(Fragment card) {
        return ((TextView) card.getView().findViewById(R.id.title)).getText().toString();
    }

    /** whether the card's title ends above the view id on the laid-out home page */
    private static boolean titleAbove(Fragment card, int id) {
        LoggedIn.layout(card.getView().getRootView());
        View title = card.getView().findViewById(R.id.title);
        int[] a = new int[2];
        int[] b = new int[2];
        title.getLocationInWindow(a);
        card.getView().findViewById(id).getLocationInWindow(b);
        // a[1] is the title's top in the window; the title's bottom must not pass the target's
        // top.
        return a[1] + title.getHeight() <= b[1];
    }

    /** the height of the card's view id on the laid-out home page (a chart with no height of its own gets 50dp) */
    private static int height(Fragment card, int id) {
        LoggedIn.layout(card.getView().getRootView());
        return card.getView().findViewById(id).getHeight();
    }

    /** the caption and the value as one line reads them: the two side by side on the laid-out home page */
    private static String line(Fragment card, int caption, int value) {
        LoggedIn.layout(card.getView().getRootView());
        TextView c = card.getView().findViewById(caption);
        TextView v = card.getView().findViewById(value);
        int[] a = new int[2];
        int[] b = new int[2];
        c.getLocationInWindow(a);
        v.getLocationInWindow(b);
        // Same top edge, and the caption's right edge at or before the value's left edge.
        assertTrue(a[1] == b[1] && a[0] + c.getWidth() <= b[0]);
        return c.getText().toString() + v.getText();
    }

    private static List<String> texts(Fragment card, int id) {
        return LoggedIn.texts(card.getView().findViewById(id));
    }

    /** where the view starts across the laid-out home page */
    private static int x(View view) {
        LoggedIn.layout(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    private static <T extends ViewModel> T vm(Fragment card, Class<T> type) {
        // A provider scoped to the card returns the same view model instance the fragment uses.
        return new ViewModelProvider(card).get(type);
    }

    private static int dayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    private static int hour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Searches the tree depth first for a TextView whose text equals text; the loop carries on
     * after a match, so every matching view is clicked.
     */
    static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View target = root;
            // Climbs to the nearest ancestor with a click listener, stopping at the root if none
            // has one.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
