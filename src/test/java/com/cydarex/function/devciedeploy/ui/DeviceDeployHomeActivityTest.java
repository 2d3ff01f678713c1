/*
 * Logs in and starts the research service on a free port, then opens the survey home activity and
 * walks from a company row to its sections. Url.SEM is a static that later tests also read, so
 * setUp saves it and tearDown puts it back before closing the server and the station. The test
 * finds views by their text, then climbs with itemOf to the RecyclerView row and clicks that row.
 * It expects the monitoring section to reply with a toast asking for the user's basic info,
 * because a freshly started service holds no user survey.
 */
package com.cydarex.function.devciedeploy.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.kingapputils.http.Url;
import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import researchserver.ResearchServer;

/**
 * The survey opens on the user's companies; a company opens its sections, and a section
 * whose survey needs the user's basic survey first says so while the research service holds none.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDeployHomeActivityTest {

    private LoggedIn app;
    private ResearchServer server;
    private String sem;

    @Before
    public void setUp() throws Exception {
        app = LoggedIn.as("admin", "admin123");
        // Port 0 lets the server pick a free port; getUrl then gives the address the app is
        // pointed at.
        server = new ResearchServer().start(0);
        sem = Url.SEM;
        Url.SEM = server.getUrl();
    }

    @After
    public void tearDown() throws Exception {
        Url.SEM = sem;
        server.close();
        app.station.close();
    }

    @Test
    public void companyLeadsToItsSectionsAndMonitoringNeedsTheUserSurveyFirst() {
        DeviceDeployHomeActivity activity = Robolectric.buildActivity(DeviceDeployHomeActivity.class).setup().get();
        LoggedIn.idle();
        View company = LoggedIn.find(activity.getWindow().getDecorView(), "示范园区");
        assertTrue(company != null);
        itemOf(company).performClick();
        LoggedIn.idle();

        View root = activity.getWindow().getDecorView();
        assertTrue(LoggedIn.find(root, activity.getString(R.string.title_user_info)) != null);
        itemOf(LoggedIn.find(root, activity.getString(R.string.title_monitoring_points_info))).performClick();
        // The toast may come after a reply, so waitUntil polls for it instead of checking once.
        assertTrue(LoggedIn.waitUntil(() -> activity.getString(R.string.tip_config_user_base_info).equals(ShadowToast.getTextOfLatestToast())));
    }

    /** the RecyclerView row that holds the view */
    private static View itemOf(View view) {
        // Precondition: the view must sit inside a RecyclerView; otherwise the climb reaches the
        // window root and fails with an exception.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
