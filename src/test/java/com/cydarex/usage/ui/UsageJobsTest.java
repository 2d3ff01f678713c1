/*
 * Opens the 用量分析 screens as admin with a running MasterStation and checks the daily usage list,
 * the bar chart and its 查看表码 codes page, the month calendar, the header's expand toggle, the time
 * picker's hour mode, shift queries, the error state when the station is closed, and the older
 * UseActivity menu. openWithMeter starts UsageActivity for one device through the
 * CHILD_PAGE_DEVICE_ID_KEY extra, waits for the list to fill and lays the window out, so that
 * texts sees every bound row in depth-first order.
 */
package com.cydarex.usage.ui;

import static com.cydarex.testsupport.LoggedIn.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.login.ui.TableCodeActivity;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.testsupport.LoggedInTest;
import com.cydarex.usage.vm.UsageHomeFragmentViewModel;
import com.pelvodex.ele_manager.DeviceSelectorActivity;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.UseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

/** The 用量分析 screens against the master-station stand-in's meter codes. */
@RunWith(RobolectricTestRunner.class)
public class UsageJobsTest extends LoggedInTest {

    /**
     * Every test here logs in as admin through LoggedInTest before it runs.
     */
    public UsageJobsTest() {
        super("admin", "admin123");
    }

    /** the home card's "detail" opens the screen with its device; waits for the usage rows */
    private UsageActivity openWithMeter() {
        return openWithMeter(5001L);
    }

    /**
     * The wait's result is ignored, so a list that never fills shows up as a later failed
     * assertion; more than one item is awaited, so at least one item beyond the first has arrived.
     */
    private UsageActivity openWithMeter(long id) {
        Intent intent = new Intent(app.main, UsageActivity.class).putExtra("CHILD_PAGE_DEVICE_ID_KEY", id);
        UsageActivity activity = Robolectric.buildActivity(UsageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.fragment_attention_ListView);
        LoggedIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    private static List<String> texts(UsageActivity activity) {
        // Laying out first makes the list bind all its rows before the texts are collected.
        layout(activity.getWindow().getDecorView());
        return LoggedIn.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void dailyUsageOfTheHomeCardsMeterIsTheDifferenceOfItsCodes() {
        UsageActivity activity = openWithMeter();
        List<String> texts = texts(activity);
        // the list's head captions its rows
        assertEquals("用量", texts.get(texts.indexOf("详细表格") + 1));
        // and 展开 follows it, with no blank lines between
        View head = (View) activity.findViewById(R.id.more).getParent();
        // The caption's bottom equal to 展开's top means there is no gap between them.
        assertEquals(head.findViewById(R.id.use_title).getBottom(), head.findViewById(R.id.more).getTop());
        // 2.5 kWh an hour on the stand-in: each whole day of the default range (3 days ago to now) used 60
        for (int back = 1; back <= 3; back++) {
            // Texts come depth first, so a day's usage is the text just before its date; 2.5 kWh ×
            // 24 hours gives 60.
            int row = texts.indexOf(LocalDate.now().minusDays(back).toString());
            assertTrue(texts.toString(), row > 0 && texts.get(row - 1).equals("60.0000"));
        }
    }

    @Test
    public void barOpensTheMetersChart() {
        UsageActivity activity = openWithMeter(5301L);
        String listTotal = ((KTextAndTextView) activity.findViewById(R.id.data_total)).getText();
        activity.findViewById(R.id.barBtn).performClick();
        LoggedIn.waitUntil(() -> activity.findViewById(R.id.use_value) != null);
        // the chart's total is the list's, with four decimals
        String total = ((TextView) activity.findViewById(R.id.use_value)).getText().toString();
        // The chart's total, reformatted to two decimals, must equal the list's total text.
        assertEquals(listTotal, String.format(Locale.CHINA, "%.2f", Double.parseDouble(total)));
        assertEquals("进线总表", ((TextView) activity.findViewById(R.id.device_title)).getText().toString());
        // the date range has its caption, and the line under the chart is a thin divider, not a blank text line
        assertEquals("查询时间", ((TextView) activity.findViewById(R.id.date_title)).getText().toString());
        layout(activity.getWindow().getDecorView());
        // the captions share one row, each over its value (用量(KW) over the total, beside the dates)
        View useTitle = activity.findViewById(R.id.use_title);
        assertEquals(activity.findViewById(R.id.date_title).getTop(), useTitle.getTop());
        // A left edge above 0 rules out a caption laid out at the window's edge.
        assertTrue(useTitle.getLeft() > 0 && useTitle.getLeft() == activity.findViewById(R.id.use_value).getLeft());
        TextView line = activity.findViewById(R.id.line);
        // The divider must be thinner than one line of its own text, yet not empty.
        assertTrue(line.getHeight() > 0 && line.getHeight() < line.getLineHeight());

        // 查看表码: the start and end codes of each day, primary values (CT·PT 50), and the day's use
        LoggedIn.tap(LoggedIn.find(activity.getWindow().getDecorView(), "查看表码"));
        // Robolectric only records the started activity, so its intent is built into
        // TableCodeActivity by hand.
        Intent codes = shadowOf(activity).getNextStartedActivity();
        TableCodeActivity table = Robolectric.buildActivity(TableCodeActivity.class, codes).setup().get();
        layout(table.findViewById(R.id.table_code_list));
        List<String> rows = LoggedIn.texts(table.getWindow().getDecorView());
        // The expected code grows by 4 an hour from 2000 at the start of 2024 and is scaled by 50,
        // so a whole day is 4 × 24 × 50 = 4800.
        double midnight = 50 * (2000 + 4 * java.time.temporal.ChronoUnit.HOURS.between(LocalDate.of(2024, 1, 1).atStartOfDay(), LocalDate.now().atStartOfDay()));
        // Locale.ROOT keeps the decimal point a dot; the row text has two spaces between the time
        // and the code.
        int row = rows.indexOf(String.format(Locale.ROOT, "%s 00:00  %.4f",
                LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")), midnight));
        assertTrue(rows.toString(), row > 0 && rows.get(row + 1).equals("用量 4800.00 kWh"));
    }

    @Test
    public void theChartPagesBackArrowClosesIt() {
        UsageActivity activity = openWithMeter();
        activity.findViewById(R.id.barBtn).performClick();
        assertTrue(LoggedIn.waitUntil(() -> activity.findViewById(R.id.use_value) != null));
        // The chart page's back arrow is the QMUI top bar's left back item inside topbar.
        LoggedIn.tap(activity.findViewById(R.id.topbar).findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
        // use_value disappearing shows that the chart page was left.
        assertTrue(LoggedIn.waitUntil(() -> activity.findViewById(R.id.use_value) == null));
    }

    @Test
    public void lineOpensTheMetersMonthCalendar() {
        UsageActivity activity = openWithMeter();
        LoggedIn.tap(LoggedIn.find(activity.getWindow().getDecorView(), "详细表格"));
        LoggedIn.waitUntil(() -> activity.findViewById(R.id.calendarView) != null);
        // a whole day of the month: 60 kWh, split 尖/峰/平/谷 10/30/40/20 % on the stand-in
        assertTrue(LoggedIn.waitUntil(() -> "60.0000".equals(((KTextAndTextView) activity.findViewById(R.id.totalUsage)).getText())));
        // 18.0000 is 30 % of the day's 60.
        assertEquals("18.0000", ((KTextAndTextView) activity.findViewById(R.id.fUsage)).getText());
    }

    @Test
    public void expandShowsTheHeadersSummary() {
        UsageActivity activity = openWithMeter();
        View total = activity.findViewById(R.id.data_total);
        // The summary starts hidden; 展开 shows it and 收起 hides it again.
        assertFalse(total.isShown());
        LoggedIn.tap(LoggedIn.find(activity.getWindow().getDecorView(), "展开"));
        assertTrue(total.isShown());
        LoggedIn.tap(LoggedIn.find(activity.getWindow().getDecorView(), "收起"));
        assertFalse(total.isShown());
    }

    /** on a Chinese phone (the spinner picker puts 上午/下午 first, where the code looks for the wheels) */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void theHourPeriodHidesThePickersMinuteWheel() {
        UsageActivity activity = openWithMeter();
        activity.findViewById(R.id.timeSelected).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.use_hour).performClick();
        // The minute wheel has a framework id, looked up by name because the app's R does not hold
        // it.
        int minute = Resources.getSystem().getIdentifier("minute", "id", "android");
        assertEquals(View.GONE, picker.findViewById(R.id.time_picker).findViewById(minute).getVisibility());
    }

    @Test
    public void aShiftQueryTakesTheLastWholeShift() {
        // kind 4 (班次) 12:00–13:00 saved by an earlier query: before 13:00 it is yesterday's shift, after it today's
        SharedPreferenceManager.getSharePreFerences("SHARE_KING", app.main).edit()
                .putString("ATTEN_SHARE_TAG_START", "12:00").putString("ATTEN_SHARE_TAG_END", "13:00")
                .putInt("ATTEN_SHARE_TAG_QUERYTYPE", 4).putInt("ATTEN_SHARE_TAG_QUERYTYPE_CLASS_NUM", 1).commit();
        List<String> texts = texts(openWithMeter());
        // one whole hour of 2.5 kWh
        assertTrue(texts.toString(), texts.contains("2.5000"));
    }

    @Test
    public void anUnreachableStationEndsTheQueryInTheErrorState() throws Exception {
        // The station is closed before the screen opens, so its first query cannot connect.
        app.station.close();
        Intent intent = new Intent(app.main, UsageActivity.class).putExtra("CHILD_PAGE_DEVICE_ID_KEY", 5001L);
        UsageActivity activity = Robolectric.buildActivity(UsageActivity.class, intent).setup().get();
        // The home fragment is the nav host's primary navigation fragment, and the test reads the
        // view model scoped to it.
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        UsageHomeFragmentViewModel vm = new ViewModelProvider(home).get(UsageHomeFragmentViewModel.class);
        // emptyViewState 2 is the error state, and the pull-to-refresh indicator ends switched
        // off.
        assertTrue(LoggedIn.waitUntil(() -> Integer.valueOf(2).equals(vm.emptyViewState.getValue())));
        assertEquals(Boolean.FALSE, vm.pullRefreshState.getValue());
    }

    @Test
    public void theOldUsageScreenOpensAndItsMenuPicksTheDevices() {
        // Built without extras; its menu button opens DeviceSelectorActivity.
        UseActivity use = Robolectric.buildActivity(UseActivity.class).setup().get();
        use.findViewById(R.id.ibmenu).performClick();
        assertEquals(DeviceSelectorActivity.class.getName(), shadowOf(use).getNextStartedActivity().getComponent().getClassName());
    }
}
