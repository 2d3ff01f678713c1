/*
 * Drives VQCLineIpSetActivity against a local VqcDevice. typeAndConnect fills in the address and
 * port and clicks connect, and await polls the main looper until a started activity or a toast
 * appears. A successful connection must start VQCLocalMainActivity and store the device's address
 * and models through VQCDeviceInfoDB; a port with nothing listening must only show a toast. The
 * remaining tests build VQCGridFragment in a bare FragmentActivity. They check that a remade view
 * or a recreated fragment still works, and that a login answered after the menu is removed starts
 * nothing.
 */
package com.pelvodex.vqc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.pelvodex.app.App;
import com.pelvodex.ele.fragment.VQCGridFragment;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.function.Supplier;

import vqcdevice.VqcDevice;

/** Connect to the VQC device at the typed address and open the workbench. */
@RunWith(RobolectricTestRunner.class)
public class VQCLineIpSetActivityTest {

    private VqcDevice device;

    @Before
    public void setUp() {
        device = new VqcDevice("TSR-VQC11");
        App.getInstance().netKind = 1;
    }

    @After
    public void tearDown() throws Exception {
        device.close();
    }

    /**
     * Drains the main looper and rereads the value up to 200 times, 25 ms apart. After about 5
     * seconds it gives up and returns null, so a value that stays null fails the caller's
     * assertion instead of hanging the test.
     */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            // Work off the main thread needs real time, so the loop sleeps as well as draining the
            // looper.
            Thread.sleep(25);
        }
        return null;
    }

    private VQCLineIpSetActivity typeAndConnect(int port) {
        Intent intent = new Intent().putExtra("isJump", true);
        VQCLineIpSetActivity activity = Robolectric.buildActivity(VQCLineIpSetActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.iptext)).setText("127.0.0.1");
        ((EditText) activity.findViewById(R.id.porttext)).setText(String.valueOf(port));
        // The click only starts the connection; callers wait for its outcome with await.
        activity.findViewById(R.id.connect_button).performClick();
        return activity;
    }

    @Test
    public void connectsAtTypedAddressAndOpensWorkbench() throws Exception {
        VQCLineIpSetActivity activity = typeAndConnect(device.start(0));
        // getNextStartedActivity stays null until the connection succeeds and starts the next
        // screen.
        Intent next = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(VQCLocalMainActivity.class.getName(), next.getComponent().getClassName());
        // By the time the workbench starts, the reply is saved: address 1, model 1 and the model
        // name TSR-VQC11 that the device was made with.
        VQCDeviceInfoBean info = VQCDeviceInfoDB.getDeviceInfo(activity);
        assertEquals(1, info.getDeviceAddress());
        assertEquals(1, info.getModel());
        assertEquals("TSR-VQC11", info.getDeviceModel());
    }

    @Test
    public void noDeviceAtTheAddressAsksForTheDeviceWifi() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port, and try-with-resources closes it at once, which leaves
        // a port where nothing listens.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        VQCLineIpSetActivity activity = typeAndConnect(closedPort);
        // The failed connection must show this toast and start no screen.
        assertEquals("请先连接设备WIFI,再登录", await(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theVqcMenuMadeAgainListsItsEntriesOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VQCGridFragment grid = new VQCGridFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        // its view is made again, as on a return from the back stack
        host.getSupportFragmentManager().beginTransaction().detach(grid).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(grid).commitNow();
        assertEquals(3, ((GridView) grid.getView().findViewById(R.id.vqc_gridView)).getAdapter().getCount());
    }

    @Test
    public void theVqcMenuTheSystemMadeAgainTakesTheBackTap() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VQCGridFragment(() -> { })).commitNow();
        // The rebuilt fragment no longer has the lambda given to the first instance.
        host.recreate(); // the menu is made again through its no-argument constructor
        VQCGridFragment grid = (VQCGridFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // No assertion follows: the test fails only if this click throws.
        grid.getView().findViewById(R.id.title_left_rl).performClick();
    }

    @Test
    public void aDeviceThatAnswersAfterTheVqcMenuIsLeftOpensNothing() throws Exception {
        VQCLineIpSetActivity connect = typeAndConnect(device.start(0)); // keeps the device's address
        // Waits for the connection to finish, so its stored address is in place before the menu is
        // built.
        await(() -> shadowOf(connect).getNextStartedActivity());
        // The menu below is built for a Net login type.
        App.getInstance().login_user_Type = UserType.Net;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VQCGridFragment grid = new VQCGridFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        GridView menu = grid.getView().findViewById(R.id.vqc_gridView);
        menu.performItemClick(null, 3, 3); // 选择设备
        // Takes the activity started by that item, so the final check can only see a start that
        // comes after the login.
        shadowOf(host).getNextStartedActivity();
        menu.performItemClick(null, 0, 0); // 线路调试 logs in to the device
        // Removes the menu right after the login request, before the device can answer.
        host.getSupportFragmentManager().beginTransaction().remove(grid).commitNow();
        // await returns true only once the progress dialog field is cleared, so this waits for the
        // login to end; the removed menu must then start nothing.
        assertNotNull(await(() -> grid.proDialog == null ? true : null));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
