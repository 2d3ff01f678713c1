/*
 * Exercises the meter-code query screens. Each test saves meter 5001 as the CODE selection and
 * starts KTableCodeActivity as the menu would, then waits with LoggedIn.waitUntil until the list's
 * adapter holds rows before laying views out and reading their texts. openAndExpand is the shared
 * setup for the list, trend and detail tests, and those tests compare what is shown with
 * midnightCodes, which recomputes today's midnight readings from the station's fixed hourly
 * growth. The error test closes app.station before the activity starts, so its query cannot reach
 * the station.
 */
package com.cydarex.code.ui;

import static com.cydarex.testsupport.LoggedIn.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.code.viewmodel.KTableCodeFragmentViewModel;
import com.github.mikephil.charting.charts.Chart;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.testsupport.LoggedInTest;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The 表码查询 screens against the master-station stand-in's meter codes. */
@RunWith(RobolectricTestRunner.class)
public class KTableCodeJobsTest extends LoggedInTest {

    public KTableCodeJobsTest() {
        super("admin", "admin123");
    }

    /** opens 表码查询 as the menu does, with the saved meter, and expands its group */
    private View openAndExpand() {
        // The activity reads this saved selection when it starts, so it has to be saved before
        // buildActivity or no meter is queried.
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.CODE, List.of(5001L));
        KTableCodeActivity activity = Robolectric.buildActivity(KTableCodeActivity.class,
                new Intent(app.main, KTableCodeActivity.class)).setup().get();
        // The query completes asynchronously, and the list is looked up inside the lambda because
        // it may not exist yet when the wait begins, hence the null checks; a timeout is not
        // asserted here and shows up later as a missing view or text.
        LoggedIn.waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.content);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        View root = activity.getWindow().getDecorView();
        layout(root);
        // The group's rows appear only after the click is processed, so the looper is idled and
        // the root laid out again before it is returned.
        root.findViewById(R.id.expand).performClick();
        LoggedIn.idle();
        layout(root);
        return root;
    }

    /**
     * Lays out first so that views added since the last pass are measured and bound before their
     * texts are collected.
     */
    private static List<String> texts(View root) {
        layout(root);
        return LoggedIn.texts(root);
    }

    @Test
    public void todaysCodesOfTheSavedMeterAreListed() {
        List<String> texts = texts(openAndExpand());
        // A reading's total text comes just before its timestamp, so it sits at row - 1, and row >
        // 0 keeps that index valid.
        int row = texts.indexOf(LocalDate.now() + " 00:00");
        assertTrue(texts.toString(), row > 0 && texts.get(row - 1).equals(midnightCodes().get(0)));
        // the quarters still to come read 0xEE on the stand-in and are not listed
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        // The pattern is fixed width with fields from largest to smallest, so string order equals
        // time order and compareTo checks that no listed timestamp lies after now.
        assertTrue(texts.stream().filter(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")).allMatch(t -> t.compareTo(now) <= 0));
    }

    @Test
    public void aMetersTrendShowsThePickedPointsCodes() {
        View root = openAndExpand();
        root.findViewById(R.id.detail).performClick();
        LoggedIn.waitUntil(() -> root.findViewById(R.id.trend_analysis_chart) != null);
        // tap the chart's first point (midnight)
        ((Chart<?>) root.findViewById(R.id.trend_analysis_chart)).highlightValue(0, 0);
        LoggedIn.idle();
        List<String> texts = texts(root);
        // Empty texts are dropped so the offsets below count only filled values.
        texts.removeIf(String::isEmpty);
        int at = texts.indexOf("总");
        assertTrue(texts.toString(), at >= 0);
        // After 总 each value follows its caption, so every second text from at + 1 gives the total
        // and the four period codes in the order midnightCodes builds them.
        assertEquals(midnightCodes(), List.of(texts.get(at + 1), texts.get(at + 3), texts.get(at + 5), texts.get(at + 7), texts.get(at + 9)));

        // the comparison trigger shows its word and opens the 设备选择 list
        TextView comparison = root.findViewById(R.id.deviceComparison);
        assertEquals("设备对比", comparison.getText().toString());
        comparison.performClick();
        // The picker is a dialog, so its texts come from the latest dialog's window rather than
        // from the activity.
        List<String> dialog = LoggedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.get(0).startsWith("设备选择") && dialog.contains("1号电表"));
    }

    /** today's midnight total and 尖/峰/平/谷 codes of 1号电表 on the stand-in (1000 + 2.5 kWh an hour, 10/30/40/20 %) */
    private static List<String> midnightCodes() {
        // 1000 plus 2.5 for each whole hour from a fixed start to today's midnight, so 48 hours
        // would give 1120; the 尖 share 0.1 then gives 112.000.
        double total = 1000 + 2.5 * ChronoUnit.HOURS.between(LocalDateTime.of(2024, 1, 1, 0, 0), LocalDate.now().atStartOfDay());
        List<String> codes = new ArrayList<>();
        // Share 1 yields the total itself, and the four period shares that follow add up to 1.
        for (double share : new double[]{1, 0.1, 0.3, 0.4, 0.2}) {
            // Locale.ROOT keeps a dot as the decimal separator, with three decimals as on screen.
            codes.add(String.format(Locale.ROOT, "%.3f", total * share));
        }
        return codes;
    }

    @Test
    public void anUnreachableStationEndsTheQueryInTheErrorState() throws Exception {
        // The station is closed before the activity is built, so the very first query fails.
        app.station.close();
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.CODE, List.of(5001L));
        KTableCodeActivity activity = Robolectric.buildActivity(KTableCodeActivity.class,
                new Intent(app.main, KTableCodeActivity.class)).setup().get();
        // The view model belongs to the primary fragment of the nav host's child manager, and
        // fetching it through that fragment gives the screen's own instance.
        Fragment codes = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        KTableCodeFragmentViewModel vm = new ViewModelProvider(codes).get(KTableCodeFragmentViewModel.class);
        // The wait passes once emptyViewState holds 2, the state this test expects for an
        // unreachable station; pullRefreshState false shows that refreshing was ended.
        assertTrue(LoggedIn.waitUntil(() -> Integer.valueOf(2).equals(vm.emptyViewState.getValue())));
        assertEquals(Boolean.FALSE, vm.pullRefreshState.getValue());
    }

    @Test
    public void aReadingOpensInDetail() {
        View root = openAndExpand();
        RecyclerView list = root.findViewById(R.id.content);
        // Child 0 is the group header that openAndExpand expanded, so child 1 is its first
        // reading.
        list.getChildAt(1).performClick();
        LoggedIn.idle();
        // the midnight reading with its 尖/峰/平/谷 split
        List<String> texts = texts(root);
        List<String> expected = midnightCodes();
        texts.removeIf(String::isEmpty);
        int at = texts.indexOf(expected.get(0));
        // at > 0 and the five-element subList require the total to be followed directly by its
        // four period codes.
        assertTrue(texts.toString(), at > 0 && texts.subList(at, at + 5).equals(expected));
    }
}
