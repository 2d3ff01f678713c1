package com.cydarex.function.information.ui;

import static com.cydarex.testsupport.LoggedIn.layout;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.function.information.vm.InfoGatewayDetailFragmentViewModel;
import com.cydarex.function.information.vm.InfoSubmeterDetailFragmentViewModel;
import com.cydarex.function.information.vm.SmartPayHomeFragmentViewModel;
import com.cydarex.remote.entity.RemoteOperateRecordDao;
import com.cydarex.remote.repo.dao.DbController;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.cydarex.usage.ui.UsageActivity;
import com.github.mikephil.charting.components.XAxis;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.List;

import masterstation.WarnRemoteReplies;
import paystation.PayStation;

/**
 * 综合信息 (a function-menu screen) for 能源站, the admin's company with a total meter
 * (5301): the overview, the total meter's live values, the sub-meter list and one sub-meter's page (live values, 7-day usage),
 * its breaker switched off and on, and the jump to its usage.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationJobsTest {

    private LoggedIn app;
    private PayStation payStation;
    private SmartPayHomeActivity activity;

    @Before
    public void setUp() throws Exception {
        app = LoggedIn.as("admin", "admin123");
        // the app reaches the pay station at the company's host and the fixed port 4406
        for (int i = 0; payStation == null; i++) {
            try {
                payStation = new PayStation(PayStation.DEFAULT_DATA).start(PayStation.PORT);
            } catch (java.net.BindException busy) {
                if (i > 100) {
                    throw busy;
                }
                Thread.sleep(200);
            }
        }
        activity = Robolectric.buildActivity(SmartPayHomeActivity.class,
                new Intent(app.main, SmartPayHomeActivity.class)).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // the remote-control log is an app-wide database: leave it as the next test expects it
        DbController.getInstance().getmDaoSession().getRemoteOperateRecordDao().deleteAll();
        payStation.close();
        app.station.close();
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void overviewOfTheCompanyWithItsTotalMeter() {
        SmartPayHomeFragmentViewModel state = new ViewModelProvider(page()).get(SmartPayHomeFragmentViewModel.class);
        assertEquals("能源站", state.companySelect.getValue().getName());
        assertTrue(LoggedIn.waitUntil(() -> state.data.getValue() != null));
        // 1 total meter (online), 5 other meters on the same online terminal
        assertEquals("1", ((TextView) activity.findViewById(R.id.gateway).findViewById(R.id.count)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.gateway).findViewById(R.id.left_value)).getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.device).findViewById(R.id.count)).getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.device).findViewById(R.id.left_value)).getText().toString());
        // the charts and cards carry their titles and units
        layout(activity.getWindow().getDecorView());
        for (String word : new String[] {"事件记录", "用电量(kWh)", "今日用量", "kWh", "实时功率", "kW"}) {
            assertTrue(word, LoggedIn.find(activity.getWindow().getDecorView(), word).isShown());
        }
        // yesterday: 24 h × 4 kWh (the station's meter 5301) × CT·PT 50
        assertEquals("4800.00", state.data.getValue().getLastPeriodEnergyStatistics());
        // the live active power at 00:00 and 01:00 (none before it): 40.5 kW, +1 kW an hour, × 50
        assertEquals("2025.00", state.data.getValue().getRealTimePower().get(0));
        assertEquals(LocalTime.now().getHour() > 0 ? "2075.00" : null, state.data.getValue().getRealTimePower().get(1));
        // the real-time power chart (yesterday's 24 hours) marks every 5th hour, whole indexes its labels name
        XAxis hours = ((SemLineChart) activity.findViewById(R.id.real_time_power_charts)).getXAxis();
        assertArrayEquals(new float[]{0, 5, 10, 15, 20}, hours.computeEntries(), 0f);

        // 总表 → the total meter's live values
        activity.findViewById(R.id.gateway).performClick();
        assertTrue(LoggedIn.texts(tapListEntry("进线总表")).contains("CT")); // its row captions its values
        assertTrue(LoggedIn.waitUntil(() -> page() instanceof InfoGatewayDetailFragment));
        InfoGatewayDetailFragmentViewModel detail = new ViewModelProvider(page()).get(InfoGatewayDetailFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> detail.voltageData.getValue() != null));
        double uan = Double.parseDouble(detail.voltageData.getValue().get("相电压Uan"));
        double kw = Double.parseDouble(detail.powerData.getValue().get("总有功功率")) / 50;
        assertEquals(uan - 230, kw - 40.5, 0.001); // both grow 1 an hour
        assertEquals(97.0, Double.parseDouble(detail.powerData.getValue().get("功率因数")), 0.001); // the data line's pf at any hour
        // the apparent power is scaled by CT·PT like the active power: 41.6 kVA, +1 an hour, × 50
        assertEquals(kw - 40.5, Double.parseDouble(detail.powerData.getValue().get("总视在功率")) / 50 - 41.6, 0.001);
        assertCardTitles();
    }

    /** the live values' cards say what they hold */
    private void assertCardTitles() {
        int[] cards = {R.id.power, R.id.electronic, R.id.voltage};
        String[] titles = {"功率", "电流", "电压"};
        for (int i = 0; i < cards.length; i++) {
            assertEquals(titles[i], ((TextView) activity.findViewById(cards[i]).findViewById(R.id.title)).getText().toString());
        }
    }

    @Test
    public void aSubMeterShowsItsValuesSwitchesAndOpensItsUsage() {
        SmartPayHomeFragmentViewModel home = new ViewModelProvider(page()).get(SmartPayHomeFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> home.data.getValue() != null));
        activity.findViewById(R.id.device).performClick();
        // the capacitors (flat rate) with 能源站's price
        List<String> capacitor = LoggedIn.texts(listEntry("1号电容"));
        assertEquals(0.8, Double.parseDouble(capacitor.get(capacitor.indexOf("电价") + 1)), 0.0001);
        assertTrue(LoggedIn.texts(tapListEntry("照明")).contains("电价")); // its single-rate price is captioned
        assertTrue(LoggedIn.waitUntil(() -> activity.findViewById(R.id.turnOff) != null));
        // the page's buttons say what they do
        assertEquals("打开", ((TextView) activity.findViewById(R.id.turnOn)).getText().toString());
        assertEquals("关闭", ((TextView) activity.findViewById(R.id.turnOff)).getText().toString());
        assertEquals("用量", ((TextView) activity.findViewById(R.id.detailButton)).getText().toString());
        assertEquals("遥控", ((TextView) activity.findViewById(R.id.remoteTitle)).getText().toString());
        InfoSubmeterDetailFragmentViewModel detail = new ViewModelProvider(page()).get(InfoSubmeterDetailFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> detail.data.getValue() != null && detail.powerData.getValue() != null));
        // the latest live values (the station's "state" line of 5306, CT·PT 1), the 7 days' usage,
        // and the remaining fee of the pay station
        double uan = Double.parseDouble(detail.voltageData.getValue().get("相电压Uan"));
        assertEquals(uan * Math.sqrt(3), Double.parseDouble(detail.voltageData.getValue().get("线电压Uab")), 0.2);
        double kw = Double.parseDouble(detail.powerData.getValue().get("总有功功率"));
        assertEquals(uan - 228, (kw - 8.25), 0.051); // both grow 0.25 an hour (the voltage has one decimal)
        assertEquals(7, detail.data.getValue().getUseData().size());
        // the 7-day chart has its caption above it and no blank line below it; the cards have their titles
        View chart = activity.findViewById(R.id.charts);
        ViewGroup column = (ViewGroup) chart.getParent();
        layout(activity.getWindow().getDecorView());
        assertEquals("日用量", ((TextView) column.getChildAt(column.indexOfChild(chart) - 1)).getText().toString());
        assertEquals(chart.getBottom(), activity.findViewById(R.id.power).getTop());
        assertCardTitles();
        assertTrue(LoggedIn.waitUntil(() -> "剩余电费: 120.50".contentEquals(((TextView) activity.findViewById(R.id.remaining_electronic)).getText())));

        // 关闭 trips the breaker, 打开 closes it again; each is logged
        RemoteOperateRecordDao log = DbController.getInstance().getmDaoSession().getRemoteOperateRecordDao();
        long logged = log.count();
        activity.findViewById(R.id.turnOff).performClick();
        confirm();
        assertTrue(LoggedIn.waitUntil(() -> "1".equals(WarnRemoteReplies.field(app.station, "device", 5306, "switch"))));
        assertTrue(LoggedIn.waitUntil(() -> "遥控成功".equals(ShadowToast.getTextOfLatestToast())));
        activity.findViewById(R.id.turnOn).performClick();
        confirm();
        assertTrue(LoggedIn.waitUntil(() -> "0".equals(WarnRemoteReplies.field(app.station, "device", 5306, "switch"))));
        assertTrue(LoggedIn.waitUntil(() -> log.count() == logged + 2));

        // its usage
        activity.findViewById(R.id.detailButton).performClick();
        Intent usage = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsageActivity.class.getName(), usage.getComponent().getClassName());
    }

    /** Taps the device of that name in the list page that opens; returns its row. */
    private View tapListEntry(String device) {
        View entry = listEntry(device);
        entry.performClick();
        return entry;
    }

    /** The row of the device of that name in the list page that opens (its search field says it filters by name). */
    private View listEntry(String device) {
        View[] entry = new View[1];
        assertTrue(LoggedIn.waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.content);
            if (list == null) {
                return false;
            }
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.deviceNameValue);
                if (name != null && device.contentEquals(name.getText())) {
                    entry[0] = list.getChildAt(i);
                }
            }
            return entry[0] != null;
        }));
        assertEquals("设备名称", String.valueOf(((TextView) activity.findViewById(R.id.topSelect)).getHint()));
        return entry[0];
    }

    /** Confirms the latest dialog (its second action). */
    private static void confirm() {
        LoggedIn.idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View found = LoggedIn.find(root, "确定");
        assertNotNull(found);
        found.performClick();
    }
}
