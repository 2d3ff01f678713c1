/*
 * Exercises the 状态监测 screen and the screens it opens against the logged-in session's station. One
 * test picks a device and function in the tree popup, then follows the resulting chart card into
 * its full-screen and table views. Two others open those views directly with the extras the older
 * chart pages send. The session comes from LoggedInTest, which the constructor gives the admin
 * account. openFromMenu, pick and firstCard are shared steps, and the last tests call the
 * presenters directly for the stored choice and the chart callback.
 */
package com.cydarex.state.ui;

import static com.cydarex.testsupport.LoggedIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydarex.testsupport.LoggedIn;
import com.cydarex.testsupport.LoggedInTest;
import com.cydarex.state.entity.StateSelectedModel;
import com.cydarex.state.presenter.SemStateFragmentPresenter;
import com.cydarex.state.presenter.SemStatePresenter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.pelvodex.ele.bean.StateDataBean;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele_manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The 状态监测 screen (function id 5 of applicationmenu.json, started by its class name as
 * the function tab does) against the master-station stand-in's state history (AFN0D).
 */
@RunWith(RobolectricTestRunner.class)
public class StateJobsTest extends LoggedInTest {

    public StateJobsTest() {
        super("admin", "admin123");
    }

    private SEMStateActiviy openFromMenu() throws Exception {
        // Class.forName on the name string, not a class literal, so a renamed or moved class fails
        // here as the menu would.
        Intent intent = new Intent(app.main, Class.forName("com.cydarex.state.ui.SEMStateActiviy"));
        return Robolectric.buildActivity(SEMStateActiviy.class, intent).setup().get();
    }

    /** the card of the first page: its fragment, once the activity's pager has made it */
    private static SemStateItemFragment firstCard(SEMStateActiviy activity, List<String> legend) {
        List<SemStateItemFragment> cards = new ArrayList<>();
        LoggedIn.waitUntil(() -> {
            // The list is refilled on every poll, so only the last poll's matches count.
            cards.clear();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once resumed and, when legend is given, only if its
                // legend row shows exactly those texts; a null legend accepts any resumed card.
                if (f instanceof SemStateItemFragment && f.isResumed()
                        && (legend == null || legend.equals(texts(((SemStateItemFragment) f).stateChartScreenRl)))) {
                    cards.add((SemStateItemFragment) f);
                }
            }
            return !cards.isEmpty();
        });
        // waitUntil's result is not asserted, so no card ends here as size 0, and two matching
        // cards fail as well.
        assertEquals(1, cards.size());
        return cards.get(0);
    }

    /**
     * The device picker (the deviceSelected button): opens the tree down to the device, ticks it (all functions
     * of its type), unticks every function but the one kept, saves.
     */
    private static void pick(SEMStateActiviy activity, String device, String function) {
        // The picker opens as a PopupWindow; idle() lets it show before it is read from the
        // application shadow.
        activity.deviceSelected.performClick();
        LoggedIn.idle();
        View picker = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        ListView tree = picker.findViewById(R.id.tree_list);
        int row = LoggedIn.leafRow(tree, device);
        // leafRow must find the device's row; the assertion requires an index at or above 0.
        assertTrue(row >= 0);
        tree.getAdapter().getView(row, null, tree).findViewById(R.id.chbSelect).performClick();
        // getView is called again after the tick, so the function buttons come from the ticked
        // row.
        ViewGroup functions = tree.getAdapter().getView(row, null, tree).findViewById(R.id.functionView);
        for (int i = 0; i < functions.getChildCount(); i++) {
            View button = functions.getChildAt(i).findViewById(R.id.button);
            // Exact text match: any button whose label differs is clicked and so unticked.
            if (!function.equals(((TextView) button).getText().toString())) {
                button.performClick();
            }
        }
        picker.findViewById(R.id.tree_save).performClick();
    }

    @Test
    public void plotsTheChosenVoltagesAndOpensThemFullScreenAndAsATable() throws Exception {
        SEMStateActiviy activity = openFromMenu();
        pick(activity, "1号电表", "电压");
        List<String> legend = List.of("A相电压", "B相电压", "C相电压");
        SemStateItemFragment card = firstCard(activity, legend);
        // The card fills its chart only after the station answers, so the test waits for line
        // data.
        assertTrue(LoggedIn.waitUntil(() -> card.stateChartScreenLineChart.getLineData() != null));

        // one card, three lines; the stand-in's voltage of 1号电表 from yesterday 00:00: 220 V, B +1 %, C +2 %
        assertEquals("1号电表", card.stateChartScreenTextViewDeviceName.getText().toString());
        List<ILineDataSet> lines = card.stateChartScreenLineChart.getLineData().getDataSets();
        assertEquals(3, lines.size());
        assertEquals(220.0f, lines.get(0).getEntryForIndex(0).getY(), 0.001f);
        // 222.2 is 220 × 1.01 and 224.4 is 220 × 1.02, the B and C offsets.
        assertEquals(222.2f, lines.get(1).getEntryForIndex(0).getY(), 0.001f);
        assertEquals(224.4f, lines.get(2).getEntryForIndex(0).getY(), 0.001f);
        // 15-minute points; 01:00 is 0.5 V higher (step 0.5 per hour)
        assertEquals(220.5f, lines.get(0).getEntryForIndex(4).getY(), 0.001f);
        // Kept to check that full screen and table carry every point.
        int points = lines.get(0).getEntryCount();

        // full screen gets the same lines
        card.stateChartScreenButton.performClick();
        // Built from the intent the card started, so it sees exactly the card's extras.
        Intent full = shadowOf(activity).getNextStartedActivity();
        StateFullScreenShowActivity fullScreen = Robolectric.buildActivity(StateFullScreenShowActivity.class, full).setup().get();
        assertEquals(legend, texts(fullScreen.stateChartScreenRl));
        assertEquals(points, fullScreen.stateChartScreenLineChart.getLineData().getDataSets().get(0).getEntryCount());

        // the table: one row per time, the series as header
        card.stateChartDetailButton.performClick();
        // the system hands the extras over through a parcel (a map extra comes back as a HashMap)
        Parcel parcel = Parcel.obtain();
        shadowOf(activity).getNextStartedActivity().writeToParcel(parcel, 0);
        // setDataPosition(0) rewinds the parcel; without it createFromParcel would read past the
        // written data.
        parcel.setDataPosition(0);
        Intent detail = Intent.CREATOR.createFromParcel(parcel);
        StateTempDetailActivity table = Robolectric.buildActivity(StateTempDetailActivity.class, detail).setup().get();
        ListView rows = table.findViewById(R.id.state_temp_detail_listView);
        assertEquals(points, rows.getAdapter().getCount());
        // The table header shows the same three series names as the chart legend.
        assertEquals(legend, texts(table.findViewById(R.id.item_hsListView_head)));
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("1号电表", ((TextView) row.findViewById(R.id.item_hsListView_deviceName)).getText().toString());
        // Cells of a row have ids equal to the series index, so id 1 is phase B at the first time:
        // 222.2.
        assertEquals(222.2, Double.parseDouble(((TextView) row.findViewById(1)).getText().toString()), 0.001);
    }

    /** the older power chart page (StateEleFragment) opens full screen with its rows as extras and posts no event */
    @Test
    public void fullScreenShowsTheRowsThatTheOlderChartPageSends() {
        // Two rows of one meter; per the legend checked below, the three numbers are active,
        // reactive and apparent power.
        ArrayList<StateDataBean> rows = new ArrayList<>(List.of(
                new StateDataBean("12-01 00:00", "2号电表", "1.5", "0.5", "2.0"),
                new StateDataBean("12-01 00:15", "2号电表", "1.6", "0.4", "2.1")));
        Intent intent = new Intent(app.main, StateFullScreenShowActivity.class).putExtra("data", rows)
                .putExtra("arr", new int[]{0, 3, 0}).putExtra("deviceName", "2号电表").putExtra("isShow", new boolean[]{true, true, true});
        StateFullScreenShowActivity fullScreen = Robolectric.buildActivity(StateFullScreenShowActivity.class, intent).setup().get();
        assertEquals("2号电表", fullScreen.stateChartScreenTextViewDeviceName.getText().toString());
        assertEquals(List.of("有功功率", "无功功率", "视在功率"), texts(fullScreen.stateChartScreenRl));
        List<ILineDataSet> lines = fullScreen.stateChartScreenLineChart.getLineData().getDataSets();
        assertEquals(3, lines.size());
        // Series 1 (reactive) at index 1, the 00:15 row, whose second value is 0.4.
        assertEquals(0.4f, lines.get(1).getEntryForIndex(1).getY(), 0.001f);
    }

    /** the temperature page (StateTempFragment) opens the table with one list of readings per road */
    @Test
    public void theTableShowsTheTemperaturePagesReadingsOneRowPerTime() {
        // Sixteen road lists of two readings each, only the first two non-zero; rows follow
        // readings per road, giving two rows, not the number of roads.
        ArrayList<List<String>> roads = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            roads.add(new ArrayList<>(List.of("0", "0")));
        }
        roads.set(0, new ArrayList<>(List.of("21.5", "22.0")));
        roads.set(1, new ArrayList<>(List.of("23.5", "24.0")));
        Intent intent = new Intent(app.main, StateTempDetailActivity.class).putExtra("data", roads)
                .putExtra("arr", new int[]{0, 3, 0}).putExtra("maxRoadCount", 2).putExtra("deviceName", "温度计");
        Parcel parcel = Parcel.obtain();
        // Same parcel round trip as above, so the list of lists arrives as the system would
        // deliver it.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        StateTempDetailActivity table = Robolectric.buildActivity(StateTempDetailActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        ListView rows = table.findViewById(R.id.state_temp_detail_listView);
        assertEquals(2, rows.getAdapter().getCount());
        // Row 1 is the second time point: cells 0 and 1 hold the second reading of roads 0 and 1.
        // Its time label, checked below, is entry 1 of getDatesBetweenTwoDate(-2), with
        // substring(5, 16) keeping MM-dd HH:mm of a yyyy-MM-dd HH:mm:ss string and dashes turned
        // to slashes.
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("22.0", ((TextView) row.findViewById(0)).getText().toString());
        assertEquals("24.0", ((TextView) row.findViewById(1)).getText().toString());
        // the second reading is the 00:15 point of the first day, as the temperature chart labels it
        assertEquals(MTimeUtils.getDatesBetweenTwoDate(-2).get(1).substring(5, 16).replace('-', '/'),
                ((TextView) row.findViewById(R.id.item_hsListView_time)).getText().toString());
    }

    /** the chart data reach the card with no error beside them */
    @Test
    public void loadedChartDataComeWithNoError() {
        List<Object> got = new ArrayList<>();
        // The callback runs on the main looper, hence idle() before checking; it receives the data
        // and error in that order.
        new SemStateFragmentPresenter(app.main).mainThreadRun((data, error) -> got.addAll(Arrays.asList(data, error)), "rows", null);
        LoggedIn.idle();
        assertEquals(Arrays.asList("rows", null), got);
    }

    @Test
    public void theStoredChoiceKeepsArchiveDevicesAndFFMeansAllFunctionsOfTheType() {
        Map<String, Object> gone = new HashMap<>();
        // An entry with id ab, which getSelectorDevice drops, beside the archive's meter 5001 with
        // codes 5 and 0xff.
        gone.put("id", "ab");
        gone.put("name", "?");
        gone.put("function", new ArrayList<>(List.of(1)));
        Map<String, Object> meter = new HashMap<>();
        meter.put("id", "5001");
        meter.put("name", "1号电表");
        meter.put("function", new ArrayList<>(List.of(5, 0xff)));
        // Stored under the name state, where getSelectorDevice reads the choice back.
        ArchiveFileManager.writeArchiveFile(app.main, new ArrayList<>(List.of(gone, meter)), "state");

        List<StateSelectedModel> chosen = new SemStatePresenter(app.main).getSelectorDevice();
        assertEquals(1, chosen.size());
        assertEquals("5001", chosen.get(0).getDeviceID());
        List<String> names = new ArrayList<>();
        chosen.get(0).getFunctionBeanList().forEach(f -> names.add(f.getName()));
        // 0xff expands to all five functions of the meter's type, and each appears once even
        // though code 5 is also given.
        assertEquals(List.of("有功功率", "无功功率", "功率因数", "电压", "电流"), names);
    }

    @Test
    public void withNothingChosenTheFirstMeterIsQueriedAndAFailedConnectionShowsTheLoadFailure() throws Exception {
        // The station is closed before the screen opens, so the query fails; with no stored choice
        // the card falls back to the first meter.
        app.station.close();
        SEMStateActiviy activity = openFromMenu();
        SemStateItemFragment card = firstCard(activity, null);
        assertEquals("1号电表", card.stateChartScreenTextViewDeviceName.getText().toString());
        // texts lists the texts under stateDataTip; the wait ends once one of them equals 加载失败.
        assertTrue(LoggedIn.waitUntil(() -> texts(card.stateDataTip).contains("加载失败")));
        assertEquals(View.VISIBLE, card.stateDataTip.getVisibility());
    }

    @Test
    public void savingThePickerWithNoDeviceTickedIsRefused() throws Exception {
        SEMStateActiviy activity = openFromMenu();
        activity.deviceSelected.performClick();
        LoggedIn.idle();
        PopupWindow picker = shadowOf(activity.getApplication()).getLatestPopupWindow();
        // Nothing was ticked, so saving is refused with a toast and the popup stays open.
        picker.getContentView().findViewById(R.id.tree_save).performClick();
        LoggedIn.idle();
        assertEquals("未选择设备", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
    }
}
