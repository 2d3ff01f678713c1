/*
 * Drives the VQC workbench under Robolectric against a fresh local VqcDevice, using the VqcBench
 * helpers that tap tabs, pages and confirmation dialogs and poll the main looper. The control
 * tests pick a run mode with control(), send a switch command, and check both the toast and the
 * device's group flags. The record tests read the switching record, clear it through page 7, and
 * check that the records pager stops at its last page. The final tests leave a tab while a request
 * is in flight and wait until the page's proDialog becomes null, which shows the reply was handled
 * or dropped without a crash.
 */
package com.pelvodex.vqc.fragment;

import static com.pelvodex.vqc.fragment.VqcBench.click;
import static com.pelvodex.vqc.fragment.VqcBench.clickAndConfirm;
import static com.pelvodex.vqc.fragment.VqcBench.page;
import static com.pelvodex.vqc.fragment.VqcBench.tab;
import static com.pelvodex.vqc.fragment.VqcBench.text;
import static com.pelvodex.vqc.fragment.VqcBench.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.activity.VQCLocalMainActivity;
import com.pelvodex.vqc.fragment.record.DayNoteFragment;
import com.pelvodex.vqc.fragment.record.LeiJINoteFragment;
import com.pelvodex.vqc.fragment.record.NoteClearFragment;
import com.pelvodex.vqc.fragment.record.ProjectNoteFragment;
import com.pelvodex.vqc.fragment.record.TouQieNoteFragment;
import com.pelvodex.vqc.fragment.record.UDayNoteFragment;
import com.pelvodex.vqc.fragment.record.UMonthNoteFragment;
import com.pelvodex.vqc.fragment.record.UTypeDayFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import vqcdevice.VqcDevice;

/** Control (run mode, manual switching) and records (switching record, clearing). */
@RunWith(RobolectricTestRunner.class)
public class VQCControlAndRecordTest {

    /**
     * Set anew in setUp for each test, so group flags and records never carry over from one test
     * to another.
     */
    private VqcDevice device;
    private VQCLocalMainActivity bench;

    @Before
    public void setUp() throws Exception {
        device = new VqcDevice("TSR-VQC11");
        bench = VqcBench.open(device);
    }

    @After
    public void tearDown() throws Exception {
        device.close();
    }

    /** 控制 tab: choose a run mode and send it. */
    private Fragment control(int mode) throws Exception {
        // Sets the control tab's run mode spinner to index mode, sends it, and asserts success, so
        // every caller starts from a mode the device accepted. Index 1 lets manual switching
        // through; index 0 refuses it.
        Fragment control = tab(bench, R.id.vqc_local_main_control_rb);
        ((Spinner) control.getView().findViewById(R.id.spnState)).setSelection(mode);
        // setSelection delivers its selection callback through the main looper, so idling runs it
        // before btnState reads the mode.
        VqcBench.idle();
        clickAndConfirm(control, R.id.btnState);
        assertEquals(control.getString(R.string.vqc_set_success), toast());
        return control;
    }

    @Test
    public void manualModeSwitchesAGroupIn() throws Exception {
        Fragment control = control(1);
        clickAndConfirm(control, R.id.btnTR);
        assertEquals(control.getString(R.string.vqc_set_success), toast());
        // Masking with & 1 checks only bit 0 of group 1's flags; it is set once the switch-in is
        // accepted.
        assertEquals(1, device.getGroupFlags(1) & 1);
        click(control, R.id.btn_get);
        TextView group1 = control.getView().findViewById(R.id.edtr1);
        // The read is asynchronous. await polls up to 200 times at 25 ms (about 5 s) and returns
        // null if edtr1 never shows the text, which then fails the assertion.
        assertEquals("投入", VqcBench.await(() -> "投入".equals(group1.getText().toString()) ? "投入" : null));
    }

    @Test
    public void autoModeRefusesManualSwitching() throws Exception {
        Fragment control = control(0);
        clickAndConfirm(control, R.id.btnTR);
        assertEquals(control.getString(R.string.vqc_set_fail), toast());
        // The refused command leaves bit 0 of group 1 clear.
        assertEquals(0, device.getGroupFlags(1) & 1);
    }

    @Test
    public void switchingRecordIsShownThenCleared() throws Exception {
        clickAndConfirm(control(1), R.id.btnTR);
        // Waits for the switch reply, so the record exists before the records tab reads it.
        toast();
        Fragment records = tab(bench, R.id.vqc_local_main_record_rb);
        Fragment switching = page(records, 0, TouQieNoteFragment.class);
        click(switching, R.id.button1);
        // button1 reads the record count, and text() waits until edCount is non-empty.
        assertEquals("1", text(switching, R.id.edCount));
        click(switching, R.id.btn_get);
        assertEquals("投动作", text(switching, R.id.edOneTQ));
        assertEquals("10.5", text(switching, R.id.edQVoltage));
        assertEquals("900.0", text(switching, R.id.edQWG)); // kvar as 状态 shows it: 1200 less group 1's 300

        Fragment clear = page(records, 7, NoteClearFragment.class);
        clickAndConfirm(clear, R.id.button1);
        assertEquals(clear.getString(R.string.vqc_set_success), toast());
        // Page 0 is looked up again so the following steps act on the fragment the pager holds
        // now.
        switching = page(records, 0, TouQieNoteFragment.class);
        ((TextView) switching.getView().findViewById(R.id.edCount)).setText("");
        click(switching, R.id.button1);
        assertEquals("0", text(switching, R.id.edCount));
    }

    @Test
    public void recordsOpenedAgainStopAtTheLastTab() throws Exception {
        tab(bench, R.id.vqc_local_main_record_rb);
        // Leaving and reopening builds the records tab a second time, which is the case checked
        // here.
        tab(bench, R.id.vqc_local_main_control_rb);
        Fragment records = tab(bench, R.id.vqc_local_main_record_rb);
        page(records, 7, NoteClearFragment.class);
        ViewPager pager = records.getView().findViewById(R.id.vpNewsList);
        pager.setCurrentItem(8); // swiping on past 清除记录
        // The pager stays on index 7, so the clear page is its last page.
        assertEquals(7, pager.getCurrentItem());
    }

    @Test
    public void aDayRecordThatComesAfterLeavingTheRecordsIsDropped() throws Exception {
        Fragment records = tab(bench, R.id.vqc_local_main_record_rb);
        UDayNoteFragment day = page(records, 5, UDayNoteFragment.class);
        // Gives the day query a date to send.
        VqcBench.setText(day, R.id.edRq, "2024-05-06");
        bench.findViewById(R.id.vqc_local_main_control_rb).performClick(); // the switch runs at the next idle, before the reply
        click(day, R.id.btn_get);
        // proDialog turning null shows the late reply was handled without touching the detached
        // page. If it never does, await returns null and assertNotNull fails.
        assertNotNull(VqcBench.await(() -> day.proDialog == null ? true : null));
    }

    @Test
    public void aReplyThatComesAfterLeavingAnyRecordOrTheControlIsDropped() throws Exception {
        device.close(); // every page tells of the failed reply with getString
        // Index n is the records tab index. Index 5 is null and skipped because the test above
        // covers it.
        Class<?>[] pages = {TouQieNoteFragment.class, ProjectNoteFragment.class, DayNoteFragment.class,
                LeiJINoteFragment.class, UTypeDayFragment.class, null, UMonthNoteFragment.class, NoteClearFragment.class};
        // The loop runs one step past the array (n == pages.length) to check the control tab as
        // well, leaving it for the records tab.
        for (int n = 0; n <= pages.length; n++) {
            BaseFragment p;
            int away = R.id.vqc_local_main_control_rb;
            if (n == pages.length) {
                p = (BaseFragment) tab(bench, R.id.vqc_local_main_control_rb);
                away = R.id.vqc_local_main_record_rb;
            } else if (pages[n] == null) {
                continue;
            } else {
                // The records tab is fetched again each time because the previous step left it.
                p = page(tab(bench, R.id.vqc_local_main_record_rb), n, pages[n].asSubclass(BaseFragment.class));
            }
            if (n == 7) { // 清除记录 asks first; the answer comes before the tab switch
                click(p, R.id.button1);
                VqcBench.idle();
                // Answers the confirmation that button1 opened. The tab switch only runs at a
                // later idle.
                ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                bench.findViewById(away).performClick();
            } else {
                if (n == 6) {
                    // Page 6 also needs a date before its query.
                    VqcBench.setText(p, R.id.edRq, "2024-05-06");
                }
                bench.findViewById(away).performClick();
                // Pages 0, 1, 2 and 4 query with button1, while 3, 6 and the control tab use
                // btn_get. For example, n = 4 gives button1 and n = 3 gives btn_get.
                click(p, n < 5 && n != 3 ? R.id.button1 : R.id.btn_get);
            }
            assertNotNull(VqcBench.await(() -> p.proDialog == null ? true : null));
        }
    }
}
