/*
 * Drives TerminalConfigActivity for meter 5302, saved as the selected device before the activity
 * is built, through its home list into the 系统配置 and 终端设置 pages. The first page reads the meter's
 * parameters from the station, writes changed ratios back and reads them again. The second
 * compares the form with the terminal's copy, colouring differences, and then writes the form to
 * the terminal. The last test checks that a non-power meter is refused and that a query fails once
 * the station is closed. open() taps a home entry, and color() reads a terminal field's colour.
 */
package com.cydarex.terminalconfig.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;

import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout;
import com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 终端配置 (a function-menu screen): meter 5302's archive parameters are read from the
 * master station, changed and written back; the terminal's copy is read beside them, shown red
 * where it differs, and set from the form.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalConfigJobsTest {

    private LoggedIn app;
    private TerminalConfigActivity activity;

    @Before
    public void setUp() throws Exception {
        app = LoggedIn.as("admin", "admin123");
        // Saved before the activity is built, so the activity finds 5302 on its first start.
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.INSTRUMENT_CONFIG, 5302L);
        activity = Robolectric.buildActivity(TerminalConfigActivity.class,
                new Intent(app.main, TerminalConfigActivity.class)).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        app.station.close();
    }

    @Test
    public void systemConfigReadsTheArchiveAndWritesAChangeBack() {
        open("系统配置");
        KTextAndEditTextLayout ct = activity.findViewById(R.id.ct);
        // the remembered meter, as the archive downloaded at login holds it
        assertEquals("空压机", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        // ct shows the ratio with two decimals: the archive's 20 reads 20.00.
        assertEquals("20.00", ct.getText());
        // its rate code 3, shown as the baud rate
        assertEquals("2400", ((Spinner) activity.findViewById(R.id.baudRate).findViewById(R.id.frame_spinner)).getSelectedItem());

        ct.setText("25");
        activity.findViewById(R.id.set).performClick();
        // A successful write shows only as this toast, so the test waits for its text.
        assertTrue(LoggedIn.waitUntil(() -> activity.getString(R.string.set_success_tip).equals(ShadowToast.getTextOfLatestToast())));

        // read again: the station now holds the new ratio
        ct.setText("");
        // ct was blanked just before, so 25.00 can only come from the fresh query.
        activity.findViewById(R.id.queryDataFromServer).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "25.00".equals(ct.getText())));
        // a ratio with a fraction is written with it
        ShadowToast.reset();
        // The toast was reset first, so the wait cannot pass on the earlier success; 12.5 must
        // come back as 12.50.
        ct.setText("12.5");
        activity.findViewById(R.id.set).performClick();
        assertTrue(LoggedIn.waitUntil(() -> activity.getString(R.string.set_success_tip).equals(ShadowToast.getTextOfLatestToast())));
        ct.setText("");
        activity.findViewById(R.id.queryDataFromServer).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "12.50".equals(ct.getText())));

        // the meter's name is the area a tap on which opens the device selector
        View picker = (View) activity.findViewById(R.id.name).getParent();
        // Lays out the decor view so the name's parent has a height; performClick returns true
        // only if a click listener ran.
        LoggedIn.layout(activity.getWindow().getDecorView());
        assertTrue(picker.getHeight() > 0 && picker.performClick());
        // The tap sets singleDeviceSelector to TRUE in the activity-scoped view model.
        assertEquals(Boolean.TRUE, new ViewModelProvider(activity).get(KDeviceSelectorViewModel.class).singleDeviceSelector.getValue());
        // a set after the query: the archive's meter keeps its company
        ShadowToast.reset();
        // The ratio is set again after the query and the selector tap, and the write must still
        // succeed.
        ct.setText("30");
        activity.findViewById(R.id.set).performClick();
        assertTrue(LoggedIn.waitUntil(() -> activity.getString(R.string.set_success_tip).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void terminalConfigShowsDifferencesInRedUntilTheFormIsSetToTheTerminal() {
        open("终端设置");
        // the 13 protocols of the table, the meter's 30 selected
        Spinner protocol = activity.findViewById(R.id.protocol).findViewById(R.id.frame_spinner);
        assertEquals(13, protocol.getCount());
        assertEquals("DLT 645–2007", protocol.getSelectedItem().toString());
        KTextAndEditTextLayout ct = activity.findViewById(R.id.ct);
        KTextAndTextView ctTerminal = activity.findViewById(R.id.ctTerminal);
        // The terminal's value reads 20, without decimals, and stays black because it matches the
        // form.
        activity.findViewById(R.id.queryDataFromTerminal).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "20".equals(ctTerminal.getText())));
        assertEquals(Color.BLACK, color(ctTerminal));

        ct.setText("30");
        // Querying after the form changed to 30 turns the terminal's 20 red; the colour follows
        // the comparison at query time.
        activity.findViewById(R.id.queryDataFromTerminal).performClick();
        assertTrue(LoggedIn.waitUntil(() -> color(ctTerminal) == Color.RED));

        activity.findViewById(R.id.set).performClick();
        assertTrue(LoggedIn.waitUntil(() -> activity.getString(R.string.set_success_tip).equals(ShadowToast.getTextOfLatestToast())));
        activity.findViewById(R.id.queryDataFromTerminal).performClick();
        // After set writes the form, the terminal reads 30 and, now equal, black.
        assertTrue(LoggedIn.waitUntil(() -> "30".equals(ctTerminal.getText()) && color(ctTerminal) == Color.BLACK));
    }

    @Test
    public void aMeterOtherThanAPowerMeterIsRefusedAndAQueryWithoutTheStationFails() throws Exception {
        open("终端设置");
        // the device selector hands back the water meter
        new ViewModelProvider(activity).get(KDeviceSelectorViewModel.class).singleSelectDeviceId.setValue(5002L);
        // idle() runs the observer of the value set above: 5002 is refused with 请选择电表 and the name
        // keeps the previous meter.
        LoggedIn.idle();
        assertEquals("请选择电表", ShadowToast.getTextOfLatestToast());
        assertEquals("空压机", ((TextView) activity.findViewById(R.id.name)).getText().toString());

        app.station.close();
        // The page is the primary navigation fragment under main_fragment_host; a provider keyed
        // to it returns the page's own view model.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        TerminalMeterConfigViewModel state = new ViewModelProvider(page).get(TerminalMeterConfigViewModel.class);
        activity.findViewById(R.id.queryDataFromTerminal).performClick();
        assertTrue(LoggedIn.waitUntil(() -> state.errorLiveData.getValue() != null));
        // On failure only errorLiveData is set, and terminalMeterModel stays null.
        assertNull(state.terminalMeterModel.getValue());
    }

    private static int color(KTextAndTextView row) {
        // Black when the terminal's value matches the form, red when it differs.
        return ((TextView) row.findViewById(R.id.frame_text)).getCurrentTextColor();
    }

    /** Taps the entry of the 仪表配置 home page and waits for its page. */
    private void open(String entry) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measured and laid out by hand at 1080×2000, because a RecyclerView creates no children
        // before layout, so getChildCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.item_name);
            // contentEquals compares the CharSequence directly; every matching child is clicked.
            if (label != null && entry.contentEquals(label.getText())) {
                list.getChildAt(i).performClick();
            }
        }
        // Both pages hold an R.id.ct view, so its appearance shows the chosen page is up.
        assertTrue(LoggedIn.waitUntil(() -> activity.findViewById(R.id.ct) != null));
    }
}
