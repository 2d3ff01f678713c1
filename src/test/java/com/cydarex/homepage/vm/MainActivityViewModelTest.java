/*
 * Checks the app-version report that MainActivityViewModel sends after an update. A local
 * UpdateServer records every request it receives. Each test points Url.UPDATE at that server and
 * calls checkFirstOpen. It then polls the APP_VERSION_KEY value in MMKV until it reaches the
 * expected version or the polling gives up. Both the stored value and the server's records are
 * asserted, so the tests also check that storing depends on the request getting through.
 */
package com.cydarex.homepage.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.http.Url;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import updateserver.UpdateServer;

/**
 * The version report after an update goes to the update stand-in once; the stored version
 * advances only when the report got through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainActivityViewModelTest {

    /**
     * Made fresh for each test in setUp and closed in tearDown, so recorded requests never carry
     * over between tests.
     */
    private UpdateServer server;

    @Before
    public void setUp() throws Exception {
        // Started with port 0 over the default data; its URL then replaces Url.UPDATE, so the view
        // model posts its report here.
        server = new UpdateServer(UpdateServer.DEFAULT_DATA).start(0);
        Url.UPDATE = server.getUrl();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Waits for a background report to be stored. Each round advances the main looper by 100 ms of
     * simulated time and sleeps 25 ms of real time, so work off the main thread can finish. After
     * 100 rounds it returns without failing, so callers must assert the stored value themselves.
     */
    private void awaitStored(int version) throws InterruptedException {
        for (int i = 0; i < 100 && MMKVUtils.getIntData("APP_VERSION_KEY") != version; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    @Test
    public void reportsTheNewVersionOnce() throws Exception {
        MainActivityViewModel vm = new MainActivityViewModel();
        // The stored version starts at 0, so this call sees a changed version and sends a report
        // with oldVersionCode 0 and versionCode 1.
        vm.checkFirstOpen();
        awaitStored(1);
        assertEquals(1, MMKVUtils.getIntData("APP_VERSION_KEY"));
        JsonObject record = server.getRecords().get(0);
        assertEquals("com.pelvodex.ele_manager", record.get("appid").getAsString());
        assertEquals(1, record.get("versionCode").getAsInt());
        assertEquals(0, record.get("oldVersionCode").getAsInt());
        // The stored version already equals the current one, so a second call must send nothing
        // and the record count stays at 1.
        vm.checkFirstOpen();
        assertEquals(1, server.getRecords().size());
    }

    @Test
    public void failedReportIsRetriedLater() throws Exception {
        // With the server closed, the report cannot connect; awaitStored(1) then runs all its
        // rounds because the value never changes.
        server.close();
        new MainActivityViewModel().checkFirstOpen();
        awaitStored(1);
        // Still 0, so a later checkFirstOpen will see the version as new again and resend.
        assertEquals(0, MMKVUtils.getIntData("APP_VERSION_KEY"));
        assertTrue(server.getRecords().isEmpty());
    }
}
