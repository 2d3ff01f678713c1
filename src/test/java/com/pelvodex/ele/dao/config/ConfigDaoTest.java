/*
 * Runs ConfigDao.getPvEventConfig against a local UpdateServer serving UpdateServer.DEFAULT_DATA,
 * with Url.UPDATE redirected to it in setUp. The check helper collects the callback's DataResult.
 * The three tests cover an empty cache, a cached version 3 under PV_EVENT_CONFIG in MMKV, and a
 * server closed before the request.
 */
package com.pelvodex.ele.dao.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.http.Url;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.pelvodex.ele.dao.config.vo.AppConfigVo;
import com.pelvodex.photovoltaic.powergeneration.entity.PvEventConfigEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import updateserver.UpdateServer;

/**
 * The PV event config check against the config stand-in: the content comes when the server's
 * version is above the cached one, not when it is the same; a failed reply is reported as such.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ConfigDaoTest {

    private UpdateServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so Url.UPDATE is set afterwards from getUrl,
        // which carries that port.
        server = new UpdateServer(UpdateServer.DEFAULT_DATA).start(0);
        Url.UPDATE = server.getUrl();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Stores the callback's result in an AtomicReference and polls up to 200 rounds, each 100 ms
     * of looper time plus a 25 ms real sleep, until it is set. If no reply came it returns null,
     * and the caller's first dereference then fails.
     */
    private DataResult<AppConfigVo> check() throws InterruptedException {
        AtomicReference<DataResult<AppConfigVo>> result = new AtomicReference<>();
        ConfigDao.getPvEventConfig(result::set);
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        return result.get();
    }

    @Test
    public void newerServerVersionBringsTheEventList() throws Exception {
        DataResult<AppConfigVo> result = check();
        assertTrue(result.getResponseStatus().isSuccess());
        assertTrue(result.getResult().getHasUpdate());
        assertEquals(3, result.getResult().getVersionCode());
        assertEquals(3, result.getResult().getConfig().size());
        assertEquals(2, result.getResult().getConfig().get(1).getId());
    }

    @Test
    public void cachedVersionGetsNoUpdate() throws Exception {
        // Caching version 3, the same versionCode the server returns in the first test, makes the
        // reply carry hasUpdate false and no config list.
        MMKVUtils.setCustomObject("PV_EVENT_CONFIG", new PvEventConfigEntity(3, new java.util.ArrayList<>()));
        DataResult<AppConfigVo> result = check();
        assertFalse(result.getResult().getHasUpdate());
        assertNull(result.getResult().getConfig());
    }

    @Test
    public void failedReplyIsReported() throws Exception {
        // The server is closed before the call, so the request has nothing to connect to and must
        // come back as a failed status with no result.
        server.close();
        DataResult<AppConfigVo> result = check();
        assertFalse(result.getResponseStatus().isSuccess());
        assertNull(result.getResult());
    }
}
