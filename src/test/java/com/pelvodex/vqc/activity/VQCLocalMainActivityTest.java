/*
 * Reaches the VQC workbench as a user does: VQCLineIpSetActivity connects to a local VqcDevice,
 * and VQCLocalMainActivity is built from the intent that screen starts. Parameter pages are found
 * as children of the VQCParameterFragment in the workbench frame after a channel button is
 * checked; the state tab replaces that fragment. Each test presses a page's btn_get and waits with
 * VQCLineIpSetActivityTest.await for fields or a toast, also after the device is closed or the tab
 * is left during a query.
 */
package com.pelvodex.vqc.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.pelvodex.app.App;
import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.fragment.VQCParameterFragment;
import com.pelvodex.vqc.fragment.parameter.ParameteDeivceInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vqcdevice.VqcDevice;

/** The workbench's first parameter page reads the device's versions, model and clock. */
@RunWith(RobolectricTestRunner.class)
public class VQCLocalMainActivityTest {

    private VqcDevice device;
    /**
     * Set by deviceInfoPage and used by page and the tests; it stays null until deviceInfoPage
     * runs.
     */
    private VQCLocalMainActivity bench;

    @Before
    public void setUp() {
        device = new VqcDevice("TSR-VQC11");
        App.getInstance().netKind = 1;
    }

    @After
    public void tearDown() throws Exception {
        device.close();
    }

    /** as the user goes: type the address, connect, open the workbench it starts */
    private ParameteDeivceInfoFragment deviceInfoPage() throws Exception {
        Intent intent = new Intent().putExtra("isJump", true);
        VQCLineIpSetActivity connect = Robolectric.buildActivity(VQCLineIpSetActivity.class, intent).setup().get();
        ((EditText) connect.findViewById(R.id.iptext)).setText("127.0.0.1");
        ((EditText) connect.findViewById(R.id.porttext)).setText(String.valueOf(device.start(0)));
        connect.findViewById(R.id.connect_button).performClick();
        Intent next = VQCLineIpSetActivityTest.await(() -> shadowOf(connect).getNextStartedActivity());
        // Built from the started intent rather than a blank one, so the workbench gets what the
        // connect screen passed to it.
        bench = Robolectric.buildActivity(VQCLocalMainActivity.class, next).setup().get();
        return page(ParameteDeivceInfoFragment.class, 0);
    }

    /** a page of the parameter tab, picked by its channel button as the user does */
    private <T extends Fragment> T page(Class<T> type, int channel) {
        VQCParameterFragment parameters = (VQCParameterFragment) bench.getSupportFragmentManager()
                .findFragmentById(R.id.vqc_local_main_FrameLayout);
        ((RadioGroup) parameters.getView().findViewById(R.id.rgChannel)).check(channel);
        // Runs the child transaction that the check posts, so the new page is among the child
        // fragments below.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : parameters.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        // Fails the test, naming the type, when no child page of that type exists.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void readsTheDeviceInfo() throws Exception {
        ParameteDeivceInfoFragment page = deviceInfoPage();
        EditText model = page.getView().findViewById(R.id.EdCpxh);
        page.getView().findViewById(R.id.btn_get).performClick();
        // The model field fills only when the device's reply arrives, so its first text is
        // compared.
        assertEquals("TSR-VQC11", VQCLineIpSetActivityTest.await(() -> model.getText().length() > 0 ? model.getText().toString() : null));
    }

    @Test
    public void aLostDeviceGivesQueryFailed() throws Exception {
        ParameteDeivceInfoFragment page = deviceInfoPage();
        // Closed after the page is open, so the query finds no device.
        device.close();
        // Clears the connection's toasts, so await can only return a toast shown by this query.
        ShadowToast.reset();
        page.getView().findViewById(R.id.btn_get).performClick();
        assertEquals(page.getString(R.string.vqc_query_fail), VQCLineIpSetActivityTest.await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void stateTabShowsTheLiveValues() throws Exception {
        deviceInfoPage();
        bench.findViewById(R.id.vqc_local_main_state_rb).performClick();
        // Runs the transaction that swaps the frame's fragment for the state page.
        shadowOf(Looper.getMainLooper()).idle();
        // Read after idling, so this is the state page's view.
        View state = bench.getSupportFragmentManager().findFragmentById(R.id.vqc_local_main_FrameLayout).getView();
        state.findViewById(R.id.btn_get).performClick();
        EditText volts = state.findViewById(R.id.edV);
        assertEquals("10.5", VQCLineIpSetActivityTest.await(() -> volts.getText().length() > 0 ? volts.getText().toString() : null));
        EditText mode = state.findViewById(R.id.edState);
        assertEquals("自动运行", VQCLineIpSetActivityTest.await(() -> mode.getText().length() > 0 ? mode.getText().toString() : null));
    }

    @Test
    public void leavingTheStateTabWhileItQueriesKeepsTheBenchRunning() throws Exception {
        deviceInfoPage();
        bench.findViewById(R.id.vqc_local_main_state_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BaseFragment state = (BaseFragment) bench.getSupportFragmentManager().findFragmentById(R.id.vqc_local_main_FrameLayout);
        state.getView().findViewById(R.id.btn_get).performClick();
        // The control tab is picked while the state query is still running. The wait then needs
        // the state page's dialog cleared, and an exception on the bench meanwhile fails the test.
        bench.findViewById(R.id.vqc_local_main_control_rb).performClick();
        assertEquals(Boolean.TRUE, VQCLineIpSetActivityTest.await(() -> state.proDialog == null ? true : null));
    }
}
