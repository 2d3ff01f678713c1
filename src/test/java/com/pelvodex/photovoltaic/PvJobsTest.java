/*
 * Drives the photovoltaic screens of a logged-in session from end to end. setUp starts a local
 * weather server on a free port, points Url.WEATHER at it, stores the scene choice and logs in
 * through LoggedIn; tearDown closes the session's station server and the weather server. Tests
 * start from the home list in app.main, or build PowerGenerationActivity,
 * PowerGenerationInverterDetailActivity or PvChargeActivity from a started or hand-made intent,
 * then use LoggedIn.waitUntil until the loaded figures appear. Texts are read through texts, which
 * lays the tree out first, and view models come from ViewModelProvider on their owning fragment,
 * so the test shares the instance that the screen uses.
 */
package com.pelvodex.photovoltaic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cydarex.kingapputils.http.Url;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.charge.ui.PvChargeActivity;
import com.pelvodex.photovoltaic.home.ui.PvHomePageFragment;
import com.pelvodex.photovoltaic.home.vm.PvViewModel;
import com.pelvodex.photovoltaic.powergeneration.ui.PowerGenerationActivity;
import com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAnalysisFragment;
import com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDataFragment;
import com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDetailActivity;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAnalysisFragmentViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDataFragmentViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationViewModel;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterEntity;
import com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDeviceFragment;
import com.pelvodex.photovoltaic.powergeneration.ui.station.StationAlarmFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.PvStationDeviceFragmentViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.StationAlarmViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import weatherserver.WeatherServer;

/**
 * The photovoltaic screens of user pvadmin (station 阳光电站 of master-station.txt: inverters
 * 5101 with 85.25 kWh a day and 12.3456 kW now, 5102 with 40.5 kWh and 8.5 kW; storage meter 5104
 * whose code grows 1.5 kWh an hour), in the PV scene that the user chose before
 * (KUniversalSetFragment keeps it per user).
 */
@RunWith(RobolectricTestRunner.class)
public class PvJobsTest {

    private LoggedIn app;
    private WeatherServer weather;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; its URL goes into Url.WEATHER before login, so
        // it is in place before any screen of the session is built.
        weather = new WeatherServer(WeatherServer.DEFAULT_DATA).start(0);
        Url.WEATHER = weather.getUrl();
        // Stored before LoggedIn.as produces app.main, so the main screen opens already in this
        // scene.
        MMKVUtils.putInt("APP_SCENE_KEY1004", 2);
        app = LoggedIn.as("pvadmin", "pv123");
        // Bugly (App) ends the process on an uncaught exception of any thread; the app threads still
        // running when a test ends must not take the other tests with them
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }

    @After
    public void tearDown() throws Exception {
        // Both servers are closed, so the next test's setUp can start fresh ones on new ports.
        app.station.close();
        weather.close();
    }

    @Test
    public void pvHomeShowsEachStationsDayEnergyAndLivePower() {
        RecyclerView list = app.main.findViewById(R.id.content);
        // 125.750 kWh is the day energy of both inverters, 85.25 + 40.5 = 125.75, printed with
        // three decimals. Waiting for it means the list has loaded before the other texts are
        // read.
        assertTrue(LoggedIn.waitUntil(() -> texts(list).contains("125.750 kWh")));
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("阳光电站"));
        // Live power is the sum of the inverters, 12.3456 + 8.5 = 20.8456 kW, rounded to three
        // decimals as 20.846.
        assertTrue(texts.toString(), texts.contains("20.846 kW"));
        assertTrue(texts.toString(), texts.containsAll(List.of("今日发电量(kWh)", "实时功率", "装机容量"))); // captions of the figures
        assertEquals("设备名称", String.valueOf(((TextView) app.main.findViewById(R.id.topSelect)).getHint())); // the search field says it filters by name
    }

    @Test
    public void aRefreshDuringASearchThatFindsNothingLosesNoStation() {
        RecyclerView list = app.main.findViewById(R.id.content);
        assertTrue(LoggedIn.waitUntil(() -> texts(list).contains("125.750 kWh")));
        PvViewModel vm = pvHome();
        TextView search = app.main.findViewById(R.id.topSelect);
        // A station name that matches nothing, so the visible list is filtered down to no rows
        // before the refresh.
        search.setText("无此电站");
        // Lets the main looper apply the search filter before the current data is captured.
        LoggedIn.idle();
        // Kept by reference: the wait below ends only when the refresh posts a new value object,
        // not when the same one is set again.
        Object before = vm.data.getValue();
        vm.queryData(); // a pull to refresh
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != before));
        // Clearing the search must bring the station back, so the refresh must have kept the full
        // list rather than the filtered, empty one.
        search.setText("");
        assertTrue(LoggedIn.waitUntil(() -> texts(list).contains("阳光电站")));
    }

    @Test
    public void theInverterTypeAfterASearchThatFindsNoStationListsEachInvertersPower() {
        RecyclerView list = app.main.findViewById(R.id.content);
        assertTrue(LoggedIn.waitUntil(() -> texts(list).contains("125.750 kWh")));
        PvViewModel vm = pvHome();
        ((TextView) app.main.findViewById(R.id.topSelect)).setText("无此电站");
        LoggedIn.idle();
        // Switches the home list from stations to inverters while the station search still matches
        // nothing.
        vm.selectPosition.setValue(1); // 逆变器 picked in the type dialog
        // This list shows each live power with three decimals: 12.3456 becomes 12.346 and 8.5
        // becomes 8.500. A set comparison ignores the row order.
        assertTrue(LoggedIn.waitUntil(() -> Set.of("12.346", "8.500").equals(vm.inverterData.getValue().stream()
                .map(PowerGenerationInverterEntity::getRealTimePower).collect(Collectors.toSet()))));
    }

    private PvViewModel pvHome() {
        // get() throws if the PV home page is not among the main activity's fragments, which fails
        // the test.
        Fragment home = app.main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PvHomePageFragment).findFirst().get();
        // Scoped to the fragment, the provider returns the same view model that the page observes,
        // so values set here drive the screen.
        return new ViewModelProvider(home).get(PvViewModel.class);
    }

    @Test
    public void stationTapOpensItsDataTabWithTodaysFiguresAndTheWeatherOfItsPlace() {
        RecyclerView list = app.main.findViewById(R.id.content);
        assertTrue(LoggedIn.waitUntil(() -> texts(list).contains("125.750 kWh")));
        // The first row is the only station. Under Robolectric its click only records an intent,
        // which the next line takes to build the station screen.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(app.main).getNextStartedActivity();
        PowerGenerationActivity station = Robolectric.buildActivity(PowerGenerationActivity.class, next).setup().get();
        View root = station.getWindow().getDecorView();
        // The test without the weather server shows that 晴 comes from the weather reply, so this
        // wait also covers the weather request.
        assertTrue(texts(root).toString(), LoggedIn.waitUntil(() -> texts(root).contains("晴")));
        List<String> texts = texts(root);
        // The same 12.3456 + 8.5 sum as on the home list, here with four decimals and no space
        // before the unit.
        assertTrue(texts.toString(), texts.contains("20.8456kW"));
        assertTrue(texts.toString(), texts.containsAll(List.of("实时功率", "装机容量", "今日发电量(kWh)", "累计收益(元)"))); // captions of the figures
        assertTrue(((ImageView) station.findViewById(R.id.lastDate)).getDrawable() != null); // the day arrows show
        assertTrue(texts.toString(), texts.contains("06:12 ~ 18:40"));
        assertTrue(texts.toString(), texts.contains("ID:2002")); // the info tab
        assertTrue(texts.toString(), texts.contains("北京市大兴区光伏路1号")); // its archive address (P34)
        // the pages stand above the tab bar (a tab bar of the screen's height left them 0 px)
        ViewPager2 pages = station.findViewById(R.id.station_view_pager);
        // Both the pager height and the visible rectangle of the power text are checked, because a
        // view inside a zero-height pager can still be found by its text.
        assertTrue(pages.getHeight() > 0 && LoggedIn.find(root, "20.8456kW").getGlobalVisibleRect(new Rect()));
        assertTrue(texts.toString(), texts.contains("日出日落")); // the caption of the sunrise and sunset times
        assertTrue(station.findViewById(R.id.progress_view).getHeight() > 0); // the ring of 实时功率 / 装机容量 shows
        // 日, then 月: the picked button looks picked, and the y labels follow the month's range
        CombinedChart chart = station.findViewById(R.id.chart);
        // The chart data arrives asynchronously; a tap on 月 before it exists would test an empty
        // chart.
        assertTrue(LoggedIn.waitUntil(() -> chart.getData() != null));
        TextView day = (TextView) LoggedIn.find(root, "日"), month = (TextView) LoggedIn.find(root, "月");
        LoggedIn.tap(month);
        assertTrue(month.isSelected() && !day.isSelected());
        assertTrue(month.getCurrentTextColor() != day.getCurrentTextColor());
        // An x axis that ends below 31 is taken as the sign that the month's data has replaced the
        // day's.
        assertTrue(LoggedIn.waitUntil(() -> chart.getXAxis().getAxisMaximum() < 31));
        assertEachLabelDiffers(chart);
        // the devices tab lists the station's inverters with their live power
        LoggedIn.tap(LoggedIn.find(station.findViewById(R.id.station_tab_bar_view), "设备"));
        // 设备 is the third page, index 2.
        assertEquals(2, pages.getCurrentItem());
        // The station content sits in a NavHostFragment. Its primary navigation fragment is the
        // current destination, and the device page is among that fragment's own children.
        Fragment home = ((NavHostFragment) station.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment devices = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PvStationDeviceFragment).findFirst().get();
        PvStationDeviceFragmentViewModel inverters = new ViewModelProvider(devices).get(PvStationDeviceFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> inverters.itemData.getValue() != null));
        // The device page keeps four decimals, unlike the three of the home inverter list.
        assertEquals(Set.of("12.3456", "8.5000"), inverters.itemData.getValue().stream()
                .map(PowerGenerationInverterEntity::getRealTimePower).collect(Collectors.toSet()));
        assertTrue(LoggedIn.waitUntil(() -> texts(devices.getView()).contains("额定容量"))); // each row's figures have captions
        // the info tab on the test's screen (320 × 470 dp): 电站地址 and the last row 倾角 scroll into sight (the three lists shared the page by weight and cut it off)
        LoggedIn.tap(LoggedIn.find(station.findViewById(R.id.station_tab_bar_view), "信息"));
        LoggedIn.idle();
        for (String row : List.of("电站地址", "倾角")) {
            View label = LoggedIn.find(root, row);
            // Lays the tree out at the real screen size, so the scroll request below works on real
            // positions.
            screenSize(root);
            // Asks the scrolling parent to bring the label into view at once; the second layout
            // applies that scroll before the visibility check.
            label.requestRectangleOnScreen(new Rect(0, 0, label.getWidth(), label.getHeight()), true);
            screenSize(root);
            // getGlobalVisibleRect returns false for a label still outside the screen, and the
            // failure names the row.
            assertTrue(row, label.getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void stationMoreOpensItsAlarmsPerInverter() {
        RecyclerView list = app.main.findViewById(R.id.content);
        assertTrue(LoggedIn.waitUntil(() -> texts(list).contains("125.750 kWh")));
        TextView more = list.getChildAt(0).findViewById(R.id.more);
        assertEquals("电站告警", more.getText().toString()); // the button says where it goes
        // The click records an intent instead of starting the screen, which is built from that
        // intent by hand.
        more.performClick();
        Intent next = shadowOf(app.main).getNextStartedActivity();
        PowerGenerationActivity station = Robolectric.buildActivity(PowerGenerationActivity.class, next).setup().get();
        NavHostFragment host = (NavHostFragment) station.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
        // With this intent, the current destination of the nav host must be the alarms page, not
        // the station data.
        Fragment alarms = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(alarms instanceof StationAlarmFragment);
        StationAlarmViewModel vm = new ViewModelProvider(alarms).get(StationAlarmViewModel.class);
        // the station's inverters are asked; ServiceProtocolImpl.getHisState leaves Fn 591 out, so none comes back
        assertTrue(LoggedIn.waitUntil(() -> vm.alarms.getValue() != null));
        // Non-null first, then empty: the query finished and returned no alarm, which is different
        // from never finishing.
        assertTrue(vm.alarms.getValue().isEmpty());
    }

    @Test
    public void stationDataWithoutTheWeatherServiceStillShowsItsFigures() {
        // Closed before the station screen exists, so no weather reply can arrive.
        weather.close();
        RecyclerView list = app.main.findViewById(R.id.content);
        assertTrue(LoggedIn.waitUntil(() -> texts(list).contains("125.750 kWh")));
        list.getChildAt(0).performClick();
        PowerGenerationActivity station = Robolectric.buildActivity(PowerGenerationActivity.class,
                shadowOf(app.main).getNextStartedActivity()).setup().get();
        View root = station.getWindow().getDecorView();
        assertTrue(texts(root).toString(), LoggedIn.waitUntil(() -> texts(root).contains("20.8456kW")));
        // Read right after the figures appear: they show without any weather reply.
        assertFalse(texts(root).contains("晴"));
    }

    @Test
    public void pvMenuListsAllStationsWithTodaysEnergy() {
        // function 22 opens the screen without extras
        PowerGenerationActivity all = Robolectric.buildActivity(PowerGenerationActivity.class).setup().get();
        View root = all.getWindow().getDecorView();
        // Without extras the screen lists every station, and the day total shows here without its
        // unit, as 125.750.
        assertTrue(texts(root).toString(), LoggedIn.waitUntil(() -> texts(root).contains("125.750")));
        assertTrue(texts(root).contains("阳光电站"));
        assertEquals("设备名称", String.valueOf(((TextView) all.findViewById(R.id.topSelect)).getHint()));
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("装机容量(kW)", "逆变器数量"))); // its figures have captions with their units
    }

    @Test
    public void inverterDetailShowsItsLiveDataAndItsInfo() {
        // The inverter id goes in as a long extra; 5101 is the inverter with 12.3456 kW of live
        // power.
        Intent intent = new Intent(app.main, PowerGenerationInverterDetailActivity.class).putExtra("extra_inverter", 5101L);
        PowerGenerationInverterDetailActivity inverter = Robolectric.buildActivity(PowerGenerationInverterDetailActivity.class, intent).setup().get();
        View root = inverter.getWindow().getDecorView();
        // The info tab texts are checked without a wait, so they must be in place once setup
        // returns.
        assertTrue(texts(root).toString(), texts(root).contains("光伏采集器")); // the info tab
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("SG50CX", "阳光"))); // its set's model and brand (P29, P30)
        Fragment dataTab = inverter.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PowerGenerationInverterDataFragment).findFirst().get();
        PowerGenerationInverterDataFragmentViewModel live = new ViewModelProvider(dataTab).get(PowerGenerationInverterDataFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> live.data.getValue() != null));
        assertEquals("12.3456", live.data.getValue().getInverterData().getTotalActivePower());
        ViewPager2 pages = inverter.findViewById(R.id.detail_view_pager);
        // Lays the tree out, so the pager and the data page have real sizes before their
        // visibility is checked.
        LoggedIn.layout(root);
        assertTrue(pages.getHeight() > 0 && dataTab.getView().getGlobalVisibleRect(new Rect())); // the data page is seen
        // the analysis tab: today's header of this inverter
        pages.setCurrentItem(1, false);
        Fragment analysisTab = inverter.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PowerGenerationInverterAnalysisFragment).findFirst().get();
        PowerGenerationInverterAnalysisFragmentViewModel analysis = new ViewModelProvider(analysisTab).get(PowerGenerationInverterAnalysisFragmentViewModel.class);
        // String.valueOf with startsWith accepts the value whatever its type and number of
        // trailing digits, as long as it begins with 12.3456.
        assertTrue(LoggedIn.waitUntil(() -> String.valueOf(analysis.headData.getValue().getRealTimePower()).startsWith("12.3456")));
        assertTrue(texts(analysisTab.getView()).contains("今日发电量(kWh)")); // its figures have captions
        assertTrue(((ImageView) analysisTab.getView().findViewById(R.id.nextDate)).getDrawable() != null); // and its day arrows show
        CombinedChart chart = analysisTab.getView().findViewById(R.id.chart);
        assertTrue(LoggedIn.waitUntil(() -> chart.getData() != null));
        // As on the station data tab: month data first, then distinct y labels.
        LoggedIn.tap(LoggedIn.find(analysisTab.getView(), "月")); // its month: the y labels follow the month's range
        assertTrue(LoggedIn.waitUntil(() -> chart.getXAxis().getAxisMaximum() < 31));
        assertEachLabelDiffers(chart);
        LoggedIn.tap(LoggedIn.find(inverter.findViewById(R.id.detail_tab_bar_view), "信息")); // its tab turns the pages
        // The 信息 tab is index 2 of the detail pager.
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void secondInverterDataTabShowsItsLivePower() {
        // The second inverter, 5102, with 8.5 kW of live power.
        Intent intent = new Intent(app.main, PowerGenerationInverterDetailActivity.class).putExtra("extra_inverter", 5102L);
        PowerGenerationInverterDetailActivity inverter = Robolectric.buildActivity(PowerGenerationInverterDetailActivity.class, intent).setup().get();
        View dataTab = inverter.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PowerGenerationInverterDataFragment).findFirst().get().getView();
        // the query also reads its codes of the last 30 minutes (its "meter" line); without them it failed whole
        assertTrue(texts(dataTab).toString(), LoggedIn.waitUntil(() -> texts(dataTab).contains("实时功率:8.5000kW")));
        assertTrue(texts(dataTab).toString(), texts(dataTab).containsAll(List.of("在线", "230.0", "12.319")));
    }

    @Test
    public void storageChargeListsEachDaysChargeOfTheChosenMeter() {
        // the meter chosen last time on this screen (KDeviceSelectorFragment saves it)
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.PV_CHARGE, List.of(5104L));
        // Built after the selection is saved, so the screen starts with meter 5104 chosen.
        PvChargeActivity charge = Robolectric.buildActivity(PvChargeActivity.class).setup().get();
        View root = charge.getWindow().getDecorView();
        // Waits until the chosen meter's name shows before the day figure is checked.
        assertTrue(texts(root).toString(), LoggedIn.waitUntil(() -> texts(root).contains("储能电表")));
        assertTrue(texts(root).contains("36.0000")); // a whole day: 24 h × 1.5 kWh
    }

    @Test
    public void inverterDetailWithoutAnInverterClosesAtOnce() {
        // Only create() runs, and without extra_inverter. The screen must already be finishing and
        // must have shown the device_unsupport toast.
        PowerGenerationInverterDetailActivity inverter = Robolectric.buildActivity(PowerGenerationInverterDetailActivity.class).create().get();
        assertTrue(inverter.isFinishing());
        assertEquals(inverter.getString(R.string.device_unsupport), ShadowToast.getTextOfLatestToast());
    }

    /** the y axes' labels (from their own formatters) tell each step apart */
    static void assertEachLabelDiffers(CombinedChart chart) {
        // Both y axes are checked, each with its own formatter.
        for (YAxis axis : List.of(chart.getAxisLeft(), chart.getAxisRight())) {
            List<String> labels = new ArrayList<>();
            for (float v : axis.computeEntries()) {
                // Each label comes from the axis's own formatter, applied to a computed entry
                // value.
                labels.add(axis.getValueFormatter().getAxisLabel(v, axis));
            }
            // Equal sizes mean no two labels match. For example, steps 0, 0.4 and 0.8 printed
            // without decimals would repeat 0 and fail here.
            assertEquals(labels.toString(), labels.size(), new HashSet<>(labels).size());
        }
    }

    /** lays the screen out at the size of the test's screen, as a phone shows it */
    static void screenSize(View root) {
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        // EXACTLY forces the root to the full screen size, as a window would, instead of the size
        // its content asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        // Places the root at the screen origin, so global visible rectangles are measured against
        // the screen.
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }

    static List<String> texts(View root) {
        // Lays the tree out first, so views bound since the last pass are counted.
        LoggedIn.layout(root);
        return LoggedIn.texts(root);
    }

    @Test
    public void aRefreshOfTheStationListDuringASearchThatFindsNothingLosesNoStation() {
        PowerGenerationActivity all = Robolectric.buildActivity(PowerGenerationActivity.class).setup().get();
        View root = all.getWindow().getDecorView();
        assertTrue(texts(root).toString(), LoggedIn.waitUntil(() -> texts(root).contains("125.750")));
        Fragment home = ((NavHostFragment) all.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The same refresh check as on the home page, here on the all-stations screen, whose view
        // model belongs to the nav host's current destination.
        PowerGenerationViewModel vm = new ViewModelProvider(home).get(PowerGenerationViewModel.class);
        TextView search = all.findViewById(R.id.topSelect);
        search.setText("无此电站");
        LoggedIn.idle();
        Object before = vm.data.getValue();
        vm.queryData(); // a pull to refresh
        // As before, only a new data object ends the wait.
        assertTrue(LoggedIn.waitUntil(() -> vm.data.getValue() != before));
        search.setText("");
        // Clearing the search must show the station again, which proves that the refresh kept the
        // full list.
        assertTrue(texts(root).toString(), LoggedIn.waitUntil(() -> texts(root).contains("阳光电站")));
    }
}
