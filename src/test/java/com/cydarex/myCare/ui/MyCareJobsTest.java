/*
 * Drives the watch-list dashboard of MyCareActivity for a meter saved as the CARE selection,
 * against the master station that LoggedIn.as opens for each test. Each test saves the meter id
 * first and then builds the activity. Where it needs the loaded model, it reaches the care
 * fragment through the NavHostFragment's primary navigation fragment and polls that fragment's
 * view model until data is set. tearDown closes the station so no test leaves one running for the
 * next. Load curves are dated as local dates in the system time zone.
 */
package com.cydarex.myCare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.cydarex.myCare.model.MyCareDataModel;
import com.cydarex.myCare.viewmodel.MyCareFragmentViewModel;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

/** The watch-list dashboard of the remembered meter, against the master-station stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyCareJobsTest {

    /**
     * Session of the logged-in user, created anew before each test; its station is closed after
     * it.
     */
    private LoggedIn app;

    @Before
    public void setUp() throws Exception {
        // Logs in as admin before every test, so each activity below is built only after the login
        // has happened.
        app = LoggedIn.as("admin", "admin123");
        // Bugly (App) ends the process on an uncaught exception of any thread; the app threads still
        // running when a test ends must not take the other tests with them
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }

    @After
    public void tearDown() throws Exception {
        // Closes the master station this test's login opened; without it each test would leave one
        // running.
        app.station.close();
    }

    @Test
    public void dashboardLoadsTheMetersUsageDemandAndTheFourLoadCurvesOfTheirDays() {
        // The selection is saved before the activity is built, since the dashboard picks its meter
        // when it loads.
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.CARE, 5001L);
        MyCareActivity activity = Robolectric.buildActivity(MyCareActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
        Fragment care = host.getChildFragmentManager().getPrimaryNavigationFragment();
        MyCareFragmentViewModel vm = new ViewModelProvider(care).get(MyCareFragmentViewModel.class);
        // waitUntil polls until the view model publishes its model; a false result fails here
        // rather than as a null model further down.
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != null));
        MyCareDataModel model = vm.data.getValue();
        LocalDate today = LocalDate.now();
        // Each curve is dated by its first record: today, the day before, the same weekday a week
        // ago and the same date a month ago as minusMonths counts it, so 31 March gives 28 or 29
        // February.
        assertEquals(today, day(model.getFhCurrentDay()));
        assertEquals(today.minusDays(1), day(model.getFhYesterday()));
        assertEquals(today.minusWeeks(1), day(model.getFhSameDayOfWeek()));
        assertEquals(today.minusMonths(1), day(model.getFhSameDayOfMonth()));
        // On the 1st of a month this expects one demand record, on the 15th fifteen.
        assertEquals(today.getDayOfMonth(), model.getCurrentHisDemandRecord().size()); // a day of demand from the 1st to today
    }

    @Test
    public void tappingTheUsageChartsDetailButtonKeepsTheDashboard() {
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.CARE, 5001L);
        MyCareActivity activity = Robolectric.buildActivity(MyCareActivity.class).setup().get();
        View detail = activity.findViewById(R.id.attention_day_detail);
        // the button answers once the day's usage is shown
        assertTrue(LoggedIn.waitUntil(detail::hasOnClickListeners));
        // The only check is that the click does not close the dashboard: the activity must not be
        // finishing.
        detail.performClick();
        assertFalse(activity.isFinishing());
    }

    /** a meter with no power-factor records (the water meter, pickable here) still loads, its factors left unset */
    @Test
    public void dashboardLoadsForAMeterWithoutPowerFactorRecords() {
        // Same path as the first test but with meter 5002; only the power factors are checked, and
        // they must stay null while the load still completes.
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.CARE, 5002L);
        MyCareActivity activity = Robolectric.buildActivity(MyCareActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
        MyCareFragmentViewModel vm = new ViewModelProvider(host.getChildFragmentManager().getPrimaryNavigationFragment()).get(MyCareFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != null));
        assertNull(vm.data.getValue().getCurrentMonthPf());
        assertNull(vm.data.getValue().getCurrentDayPf());
    }

    /**
     * Dates a curve by its first record in the system zone; an empty list throws
     * IndexOutOfBoundsException, so a curve with no records fails the test.
     */
    private static LocalDate day(List<DataRecordStatePower> records) {
        return records.get(0).getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
