/*
 * Checks each page of the 参数 tab against a local VqcDevice. A page is chosen by its tab index,
 * values are read with btn_get or set with btn_set plus a confirmation, and results are checked
 * through the toast, the page fields and the device's blocks from getBlock. Validation tests check
 * that out-of-range input is reported by toast, leaves no progress dialog showing and leaves the
 * device unchanged. Pages 8 and 9 need the password first. The last tests leave the tab while a
 * request is in flight and wait for the page's proDialog to become null.
 */
package com.pelvodex.vqc.fragment.parameter;

import static com.pelvodex.vqc.fragment.VqcBench.click;
import static com.pelvodex.vqc.fragment.VqcBench.clickAndConfirm;
import static com.pelvodex.vqc.fragment.VqcBench.page;
import static com.pelvodex.vqc.fragment.VqcBench.setText;
import static com.pelvodex.vqc.fragment.VqcBench.tab;
import static com.pelvodex.vqc.fragment.VqcBench.text;
import static com.pelvodex.vqc.fragment.VqcBench.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.activity.VQCLocalMainActivity;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;
import com.pelvodex.vqc.fragment.VqcBench;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import vqcdevice.VqcDevice;

/** The 参数 tab's pages read and set the device's values. */
@RunWith(RobolectricTestRunner.class)
public class VQCParameterPagesTest {

    private VqcDevice device;
    private VQCLocalMainActivity bench;
    /**
     * Reassigned by tests that leave the tab, because reopening it gives a new fragment.
     */
    private Fragment parameters;

    @Before
    public void setUp() throws Exception {
        device = new VqcDevice("TSR-VQC11");
        bench = VqcBench.open(device);
        parameters = tab(bench, R.id.vqc_local_main_parameter_rb);
    }

    @After
    public void tearDown() throws Exception {
        device.close();
    }

    private String success() {
        return parameters.getString(R.string.vqc_set_success);
    }

    @Test
    public void setsTheDeviceClock() throws Exception {
        Fragment info = page(parameters, 0, ParameteDeivceInfoFragment.class);
        setText(info, R.id.edTime, "2031-02-03 04:05:06");
        clickAndConfirm(info, R.id.btn_set);
        assertEquals(success(), toast());
        // Cleared so that text() waits for the value read back instead of returning the typed one
        // at once.
        setText(info, R.id.edTime, "");
        click(info, R.id.btn_get);
        // Only the minute is compared, because the device clock keeps running after the set.
        assertTrue(text(info, R.id.edTime).startsWith("2031-02-03 04:05"));
    }

    @Test
    public void readsAndSetsTheAddress() throws Exception {
        Fragment comm = page(parameters, 1, ParameteTongXunFragment.class);
        click(comm, R.id.btn_get);
        assertEquals("1", text(comm, R.id.edComm));
        setText(comm, R.id.edComm, "12");
        clickAndConfirm(comm, R.id.btn_set);
        assertEquals(success(), toast());
        // The set must reach both the device and the locally stored device info.
        assertEquals(12, device.getAddress());
        assertEquals(12, VQCDeviceInfoDB.getDeviceInfo(comm.getActivity()).getDeviceAddress());
    }

    @Test
    public void anAddressOver255IsNotSent() throws Exception {
        Fragment comm = page(parameters, 1, ParameteTongXunFragment.class);
        setText(comm, R.id.edComm, "300");
        clickAndConfirm(comm, R.id.btn_set);
        // 300 is outside 1 to 255, so the page reports it by toast instead of sending it.
        assertEquals("通讯地址必须在1~255之间", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());   // no progress dialog left
        // The device keeps its starting address of 1.
        assertEquals(1, device.getAddress());
    }

    @Test
    public void switchingParametersReadBackAreSetUnchanged() throws Exception {
        Fragment p = page(parameters, 2, ParameteTouQieFragment.class);
        click(p, R.id.btn_get);
        assertEquals("10.7", text(p, R.id.edUu));
        // Only edDput changes. The block asserts below show the other fields went back exactly as
        // read, for example 1070 and 300 unchanged.
        setText(p, R.id.edDput, "45");
        clickAndConfirm(p, R.id.btn_set);
        assertEquals("设置成功", toast());
        int[] block = device.getBlock(0x0202);
        assertEquals(45, block[6]);
        assertEquals(1070, block[8]);
        assertEquals(300, block[13]);
        assertEquals(9800, block[14]);
        assertEquals("300", text(p, R.id.edCN));                   // model 1: the capacity field
        setText(p, R.id.edCN, "450");
        // A second set of the capacity field shows that edCN is what block[13] holds: typing 450
        // makes it 450.
        clickAndConfirm(p, R.id.btn_set);
        assertEquals("设置成功", toast());
        assertEquals(450, device.getBlock(0x0202)[13]);
    }

    @Test
    public void aRefusedFixedCapacityIsToldAsFailed() throws Exception {
        device.close();
        device = new VqcDevice("TSR-VQC21"); // model 2 sets its fixed capacity first
        bench = VqcBench.open(device);
        Fragment p = page(tab(bench, R.id.vqc_local_main_parameter_rb), 2, ParameteTouQieFragment.class);
        click(p, R.id.btn_get);
        assertEquals("300", text(p, R.id.edCap));
        // The device refuses a fixed capacity of 0, and the page must report the failure.
        setText(p, R.id.edCap, "0");
        clickAndConfirm(p, R.id.btn_set);
        assertEquals("设置失败", toast());
    }

    @Test
    public void switchingTimeTableIsSetAndReadBack() throws Exception {
        Fragment t = page(parameters, 3, ParameteTouQieTimeFragment.class);
        ((Spinner) t.getView().findViewById(R.id.spnTC)).setSelection(1);
        // Runs the spinner's selection callback before the times are typed and sent.
        VqcBench.idle();
        setText(t, R.id.edTR1, "08:30");
        setText(t, R.id.edQC1, "17:45");
        clickAndConfirm(t, R.id.btn_set);
        assertEquals(success(), toast());
        // Cleared so the read-back values, not leftovers, satisfy text().
        setText(t, R.id.edTR1, "");
        setText(t, R.id.edQC1, "");
        click(t, R.id.btn_get);
        assertEquals("08:30", text(t, R.id.edTR1));
        assertEquals("17:45", text(t, R.id.edQC1));
    }

    @Test
    public void voltageProtectionReadBackIsSetUnchanged() throws Exception {
        Fragment u = page(parameters, 4, ParameteUProtectFragment.class);
        click(u, R.id.btn_get);
        assertEquals("1.15", text(u, R.id.edVgy));
        setText(u, R.id.edTgy, "600");
        clickAndConfirm(u, R.id.btn_set);
        assertEquals(success(), toast());
        int[] block = device.getBlock(0x0301);
        // block[1] keeps 115, matching the 1.15 read into edVgy, while block[2] takes the typed
        // 600.
        assertEquals(115, block[1]);
        assertEquals(600, block[2]);
    }

    @Test
    public void anOverLimitThresholdIsNotSent() throws Exception {
        Fragment u = page(parameters, 4, ParameteUProtectFragment.class);
        setText(u, R.id.edVgy, "700");
        clickAndConfirm(u, R.id.btn_set);
        // 700 is over the limit the toast states, so nothing is sent.
        assertEquals("过压保护定值不能超过655.35", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());   // no progress dialog left
    }

    @Test
    public void currentProtectionIsReadAndSet() throws Exception {
        Fragment i = page(parameters, 5, ParameteIProtectFragment.class);
        click(i, R.id.btn_get);
        assertEquals("200.0", text(i, R.id.edIg11));
        setText(i, R.id.edTg11, "300");
        clickAndConfirm(i, R.id.btn_set);
        assertEquals(success(), toast());
        // The typed 300 is stored unscaled at index 4.
        assertEquals(300, device.getBlock(0x0302)[4]);
    }

    @Test
    public void harmonicProtectionIsReadAndSet() throws Exception {
        Fragment h = page(parameters, 6, ParameteXieBoProtectFragment.class);
        click(h, R.id.btn_get);
        assertEquals("2000", text(h, R.id.edY));
        setText(h, R.id.edY, "3000");
        clickAndConfirm(h, R.id.btn_set);
        assertEquals(success(), toast());
        assertEquals(3000, device.getBlock(0x0303)[2]);
    }

    @Test
    public void voltageQualificationLimitsAreReadAndSet() throws Exception {
        Fragment q = page(parameters, 7, ParameteDianYaHeGeFragment.class);
        click(q, R.id.btn_get);
        // edVs shows 10.7. Setting 10.8 stores 10800, a factor of 1000.
        assertEquals("10.7", text(q, R.id.edVs));
        setText(q, R.id.edVs, "10.8");
        clickAndConfirm(q, R.id.btn_set);
        assertEquals(success(), toast());
        assertEquals(10800, device.getBlock(0x0401)[0]);
    }

    /**
     * Fills the password field of the latest dialog and confirms it. The idle lets the page check
     * the password before the next step.
     */
    private void typePassword(String password) {
        AlertDialog keys = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) keys.findViewById(R.id.keys)).setText(password);
        keys.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        VqcBench.idle();
    }

    @Test
    public void factoryResetNeedsThePasswordAndRestoresDefaults() throws Exception {
        Fragment h = page(parameters, 6, ParameteXieBoProtectFragment.class);
        click(h, R.id.btn_get);
        // Waits for the read to fill edY, so the read does not later overwrite the typed 3000.
        text(h, R.id.edY);
        setText(h, R.id.edY, "3000");
        clickAndConfirm(h, R.id.btn_set);
        // Waits for the set reply, so the device holds 3000 before the reset is tried.
        toast();
        Fragment reset = page(parameters, 8, ParameteReStoreFragment.class);
        click(reset, R.id.button1);
        typePassword("wrong");
        assertEquals("密码不正确请重新尝试！", toast());
        // A wrong password leaves the device untouched.
        assertEquals(3000, device.getBlock(0x0303)[2]);
        click(reset, R.id.button1);
        typePassword("tsrtsr");
        // The correct password opens a further confirmation, which this answers.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(success(), toast());
        // The reset brings edY's value back to its default of 2000.
        assertEquals(2000, device.getBlock(0x0303)[2]);
    }

    @Test
    public void calibrationUnlocksReadsAndSetsOneCoefficient() throws Exception {
        Fragment c = page(parameters, 9, ParameteJiaoZhunXiShuFragment.class);
        // This page unlocks through a password field and button on the page itself, not a dialog.
        setText(c, R.id.keys, "tsrtsr");
        click(c, R.id.positive);
        setText(c, R.id.yz21, "");
        click(c, R.id.btn_get);
        assertEquals("1000", text(c, R.id.yz21));
        // dl21 chooses which coefficient is sent. Only index 5 takes 1020, and index 4 keeps its
        // 1000.
        c.getView().findViewById(R.id.dl21).performClick();
        setText(c, R.id.yz21, "1020");
        clickAndConfirm(c, R.id.btn_set);
        assertEquals(success(), toast());
        assertEquals(1020, device.getBlock(0x0501)[5]);
        assertEquals(1000, device.getBlock(0x0501)[4]);
    }

    @Test
    public void aCancelledCalibrationResetLeavesNoProgressShowing() throws Exception {
        ParameteJiaoZhunXiShuFragment c = page(parameters, 9, ParameteJiaoZhunXiShuFragment.class);
        setText(c, R.id.keys, "tsrtsr");
        click(c, R.id.positive);
        click(c, R.id.btn_reset);
        // Cancels the reset confirmation. The progress dialog must then be absent or dismissed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        VqcBench.idle();
        assertTrue(c.proDialog == null || !c.proDialog.isShowing());
    }

    @Test
    public void parametersOpenedAgainStopAtTheLastTab() throws Exception {
        tab(bench, R.id.vqc_local_main_control_rb);
        parameters = tab(bench, R.id.vqc_local_main_parameter_rb);
        page(parameters, 9, ParameteJiaoZhunXiShuFragment.class);
        ViewPager pager = parameters.getView().findViewById(R.id.vpNewsList);
        pager.setCurrentItem(10); // swiping on past the last page
        assertEquals(9, pager.getCurrentItem());
    }

    /** the tab switch runs at the next idle, before the query's reply is handled */
    private void queryThenLeave(BaseFragment page) throws Exception {
        bench.findViewById(R.id.vqc_local_main_control_rb).performClick();
        click(page, R.id.btn_get);
        // await returns null after about 5 s if proDialog stays set, which fails the assertion.
        assertNotNull(VqcBench.await(() -> page.proDialog == null ? true : null));
    }

    @Test
    public void currentProtectionThatComesAfterLeavingIsDropped() throws Exception {
        queryThenLeave(page(parameters, 5, ParameteIProtectFragment.class));
    }

    @Test
    public void aFailedHarmonicQueryAfterLeavingIsDropped() throws Exception {
        ParameteXieBoProtectFragment h = page(parameters, 6, ParameteXieBoProtectFragment.class);
        device.close(); // no device answers any more
        queryThenLeave(h);
    }

    @Test
    public void aHarmonicThresholdKeepsItsDecimal() throws Exception {
        Fragment h = page(parameters, 6, ParameteXieBoProtectFragment.class);
        // 8.5 must be stored as 85, in tenths, not cut to 8.
        setText(h, R.id.edD, "8.5");
        setText(h, R.id.edY, "2000");
        clickAndConfirm(h, R.id.btn_set);
        assertEquals(success(), toast());
        assertEquals(85, device.getBlock(0x0303)[1]);
    }

    @Test
    public void aHarmonicThresholdReadBackIsSetUnchanged() throws Exception {
        Fragment h = page(parameters, 6, ParameteXieBoProtectFragment.class);
        click(h, R.id.btn_get);
        assertEquals("8.0", text(h, R.id.edD));
        clickAndConfirm(h, R.id.btn_set);
        assertEquals(success(), toast());
        // 8.0 read back and sent unchanged becomes 80, the same scale in tenths.
        assertEquals(80, device.getBlock(0x0303)[1]);
    }

    /** the confirmation is answered before the tab switch, so the set starts while the page is there */
    private void confirmThenLeave(BaseFragment page) throws Exception {
        // Answers the confirmation the page already showed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        bench.findViewById(R.id.vqc_local_main_control_rb).performClick();
        assertNotNull(VqcBench.await(() -> page.proDialog == null ? true : null));
    }

    @Test
    public void aReplyThatComesAfterLeavingAnyParameterPageIsDropped() throws Exception {
        device.close(); // every page tells of the failed reply with getString
        // The array index is the tab index, and null entries are skipped.
        Class<?>[] pages = {ParameteDeivceInfoFragment.class, ParameteTongXunFragment.class, null,
                ParameteTouQieTimeFragment.class, ParameteUProtectFragment.class, null, null,
                ParameteDianYaHeGeFragment.class, ParameteReStoreFragment.class, ParameteJiaoZhunXiShuFragment.class};
        for (int n = 0; n < pages.length; n++) {
            if (pages[n] == null) {
                continue;
            }
            // Fetched again each time because the previous step left the tab.
            parameters = tab(bench, R.id.vqc_local_main_parameter_rb);
            BaseFragment p = page(parameters, n, pages[n].asSubclass(BaseFragment.class));
            if (n == 1) { // 通讯: only the set's reply uses the context
                setText(p, R.id.edComm, "1");
                click(p, R.id.btn_set);
                // Lets the confirmation opened by btn_set show before confirmThenLeave answers it.
                VqcBench.idle();
                confirmThenLeave(p);
            } else if (n == 8) {
                click(p, R.id.button1);
                // The reset asks for the password, then a confirmation that confirmThenLeave
                // answers.
                typePassword("tsrtsr");
                confirmThenLeave(p);
            } else {
                if (n == 9) {
                    // The calibration page must be unlocked before its query is sent.
                    setText(p, R.id.keys, "tsrtsr");
                    click(p, R.id.positive);
                }
                queryThenLeave(p);
            }
        }
    }
}
