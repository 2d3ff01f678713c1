/*
 * Checks the maximum-demand screen. One test saves meter 5301, opens KDemandActivity, waits for
 * six daily records, then finds yesterday's row and checks its value, time of occurrence and the
 * detail it opens. The other test reaches the page's view model directly and queries with an empty
 * device list. The expected demand is recomputed with the formula the station uses and scaled by
 * the meter's CT·PT of 50.
 */
package com.cydarex.demand.ui;

import static com.cydarex.testsupport.LoggedIn.layout;
import static com.cydarex.testsupport.LoggedIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.demand.viewmodel.KDemandFragmentViewModel;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.testsupport.LoggedInTest;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The 最大需量 screen against the master-station stand-in's demand data. */
@RunWith(RobolectricTestRunner.class)
public class DemandJobsTest extends LoggedInTest {

    public DemandJobsTest() {
        super("admin", "admin123");
    }

    @Test
    public void dailyMaximumDemandOfTheSavedMeterAndOneRecordInDetail() {
        // the meter picked last time (进线总表, CT·PT 50); the function menu opens the screen
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.DEMAND, List.of(5301L));
        KDemandActivity activity = Robolectric.buildActivity(KDemandActivity.class,
                new Intent(app.main, KDemandActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.demand_list);
        // default range: six days ago to yesterday, one record a day
        assertTrue(LoggedIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6));
        layout(list);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // stand-in: 9.8765 kW × (0.8 + 0.05 × (day mod 5)) on the meter side, shown × CT·PT
        float meter = Math.round(9.8765 * (0.8 + 0.05 * (yesterday.getDayOfMonth() % 5)) * 10000) / 10000f;
        String value = String.format(Locale.CHINA, "%.4f", meter * 50.0);
        View row = null;
        // Only rows laid out as children are scanned; if yesterday's record is not among them, row
        // stays null and the click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = texts(list.getChildAt(i));
            if (texts.contains(yesterday.toString())) {
                row = list.getChildAt(i);
                // The row's texts in display order: meter name, value, unit, time of occurrence
                // and date.
                assertEquals(List.of("进线总表", value, "kW", String.format("发生时间：%02d/%02d 10:15",
                        yesterday.getMonthValue(), yesterday.getDayOfMonth()), yesterday.toString()), texts);
            }
        }

        // The detail opens inside the same activity, so its views are read from activity after
        // idling.
        row.performClick();
        LoggedIn.idle();
        View detail = activity.findViewById(R.id.codeZ);
        assertEquals(value, ((TextView) detail).getText().toString());
        // CT·PT is shown as a float, hence 50.0.
        assertEquals("50.0", ((TextView) activity.findViewById(R.id.ctPt)).getText().toString());
    }

    @Test
    public void aQueryWithNoMeterSelectedSendsNothingAndReportsTheDeviceUnavailable() {
        KDemandActivity activity = Robolectric.buildActivity(KDemandActivity.class,
                new Intent(app.main, KDemandActivity.class)).setup().get();
        KDemandMaxFragment page = null;
        // KDemandMaxFragment sits in a host fragment's child manager; the loop keeps the last
        // match it finds.
        for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
                page = f instanceof KDemandMaxFragment ? (KDemandMaxFragment) f : page;
            }
        }
        KDemandFragmentViewModel state = new ViewModelProvider(page).get(KDemandFragmentViewModel.class);
        // With an empty device list, queryData is expected to set the error at once, and
        // dataSource must stay null rather than become an empty list.
        state.setDeviceList(new ArrayList<>());
        state.queryData();
        assertEquals("设备不可用", state.errorLiveData.getValue().getErrorMessage());
        assertEquals(null, state.dataSource.getValue());
    }
}
