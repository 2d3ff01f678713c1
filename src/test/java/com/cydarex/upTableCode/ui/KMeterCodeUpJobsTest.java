/*
 * Logs in as admin, starts a second MasterStation on the fixed port 4403 that the upload goes to,
 * and opens the 抄表录入 screen. Each test types a reading into a row, taps upload and reads back what
 * that station received with UsageReplies.uploadedTotal. tearDown closes both stations and puts
 * the static connect timeout back.
 */
package com.cydarex.upTableCode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cydarex.login.service.LoginService;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.upTableCode.ui.view.MeterCodeUpItemView;
import com.pelvodex.ele.utils.NumChange;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import masterstation.MasterStation;
import masterstation.UsageReplies;

/**
 * 抄表录入: the typed-in reading goes through the terminal login and the meter-code upload to
 * the company's station at its terminal port 4403.
 */
@RunWith(RobolectricTestRunner.class)
public class KMeterCodeUpJobsTest {

    private LoggedIn app;
    private MasterStation terminalPort;
    private KMeterCodeUpActivity activity;

    @Before
    public void setUp() throws Exception {
        app = LoggedIn.as("admin", "admin123");
        // With a fixed port, any other process holding 4403 makes setUp fail, and these tests
        // cannot run side by side.
        terminalPort = new MasterStation(MasterStation.DEFAULT_DATA).start(4403);
        // the 抄表录入 tile of the function menu
        activity = Robolectric.buildActivity(KMeterCodeUpActivity.class,
                new Intent(app.main, KMeterCodeUpActivity.class)).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        terminalPort.close();
        app.station.close();
        // TIMEOUT_CONNECT is static and one test lowers it, so without this reset to 10000 later
        // tests would inherit 1000 ms.
        LoginService.TIMEOUT_CONNECT = 10000;
    }

    /**
     * row indexes the children of float_content; each child is a MeterCodeUpItemView whose
     * rightText field holds the reading.
     */
    private void type(int row, String text) {
        MeterCodeUpItemView item = (MeterCodeUpItemView) ((android.view.ViewGroup) activity.findViewById(R.id.float_content)).getChildAt(row);
        ((EditText) item.findViewById(R.id.rightText)).setText(text);
    }

    @Test
    public void typedTotalIsUploadedToTheShownDevicesTerminal() {
        // with nothing picked yet the screen shows the archive's first device
        long device = NumChange.get10By16(ArchiveUtils.getFirstDeviceMap().get("id"));
        assertEquals(ArchiveUtils.getDevice(device).getName(),
                ((TextView) activity.findViewById(R.id.device_info_show)).getText().toString());
        type(0, "1234.5");
        activity.findViewById(R.id.upButton).performClick();
        assertTrue(LoggedIn.waitUntil(() -> activity.getString(R.string.tip_success).equals(ShadowToast.getTextOfLatestToast())));
        // The typed 1234.5 is uploaded with two decimals, as 1234.50.
        assertEquals("1234.50", UsageReplies.uploadedTotal(terminalPort, device));
    }

    @Test
    public void aTotalWithCentsIsUploadedToTheCent() {
        long device = NumChange.get10By16(ArchiveUtils.getFirstDeviceMap().get("id"));
        type(0, "1234.57");
        activity.findViewById(R.id.upButton).performClick();
        // Waits on the upload itself rather than on the success toast.
        assertTrue(LoggedIn.waitUntil(() -> "1234.57".equals(UsageReplies.uploadedTotal(terminalPort, device))));
    }

    @Test
    public void aDevicePickedInTheTreeIsShownAndGetsTheUpload() {
        // 选择设备: the tree is the archive that the login wrote to external storage
        activity.findViewById(R.id.deviceSelected).performClick();
        LoggedIn.idle();
        // The device tree opens in a popup window, which the application's shadow records.
        View picker = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        ListView tree = picker.findViewById(R.id.tree_list);
        int row = LoggedIn.leafRow(tree, "1号水表");
        tree.getAdapter().getView(row, null, tree).findViewById(R.id.chbSelect).performClick();
        picker.findViewById(R.id.tree_save).performClick();
        LoggedIn.idle();
        assertEquals("1号水表", ((TextView) activity.findViewById(R.id.device_info_show)).getText().toString());
        type(0, "77");
        activity.findViewById(R.id.upButton).performClick();
        // The tree's 1号水表 is expected to have id 5002 at the upload station.
        assertTrue(LoggedIn.waitUntil(() -> "77.00".equals(UsageReplies.uploadedTotal(terminalPort, 5002))));
    }

    @Test
    public void anUnreachableTerminalPortIsAConnectionError() throws Exception {
        terminalPort.close();
        // With the station closed, a 1000 ms connect timeout lets the error toast appear well
        // within waitUntil's 15 s.
        LoginService.TIMEOUT_CONNECT = 1000;
        type(0, "1234.5");
        activity.findViewById(R.id.upButton).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aBlankTotalIsRefusedAndNothingIsSent() {
        activity.findViewById(R.id.upButton).performClick();
        LoggedIn.idle();
        assertEquals(activity.getString(R.string.up_input_error_tip), ShadowToast.getTextOfLatestToast());
        // The blank entry sends nothing, so device 5001 has no uploaded total.
        assertNull(UsageReplies.uploadedTotal(terminalPort, 5001));
    }
}
