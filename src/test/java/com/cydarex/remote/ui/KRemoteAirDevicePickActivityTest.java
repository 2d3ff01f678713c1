/*
 * Drives the shared company picker end to end as admin. The universal remote screen is built and
 * its company field tapped, and the started intent must carry the pick tag 2. The picker is then
 * built from that same intent, its list is laid out, and the row holding 示范园区 is tapped. The
 * result is checked in two places: the application-scope SharedViewModel, and the remote screen's
 * own view model, which switches company and drops any device chosen before.
 */
package com.cydarex.remote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.remote.vm.RemoteUniversalDeviceFragmentViewModel;
import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared picker lists the companies for the remote screen and hands the tapped one back. */
@RunWith(RobolectricTestRunner.class)
public class KRemoteAirDevicePickActivityTest {

    /**
     * The login session; it stays null if LoggedIn.as throws, which is why close checks it.
     */
    private LoggedIn in;

    @After
    public void close() throws Exception {
        if (in != null) {
            in.station.close();
        }
    }

    @Test
    public void pickedCompanyBecomesTheRemoteScreensCompany() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        RemoteControlUniversalDeviceActivity remote = Robolectric.buildActivity(RemoteControlUniversalDeviceActivity.class,
                new Intent(in.main, RemoteControlUniversalDeviceActivity.class)).setup().get();
        RemoteUniversalDeviceFragmentViewModel state = new ViewModelProvider(RemoteUniversalDeviceJobsTest.page(remote))
                .get(RemoteUniversalDeviceFragmentViewModel.class);
        remote.findViewById(R.id.companyNameContent).performClick();
        Intent started = shadowOf(remote).getNextStartedActivity();
        // The default -1 makes a missing extra fail here rather than pass by accident.
        assertEquals(2, started.getIntExtra(KRemoteAirDevicePickActivity.DEVICE_PICK_TAG, -1));

        KRemoteAirDevicePickActivity picker = Robolectric.buildActivity(KRemoteAirDevicePickActivity.class, started).setup().get();
        RecyclerView list = picker.findViewById(R.id.content);
        // The list is measured and laid out by hand at a fixed size so the adapter binds its rows
        // before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        // The loop stops at the first row whose subtree shows the name; if no row matches, company
        // stays null and the click below throws, failing the test.
        View company = null;
        for (int i = 0; i < list.getChildCount() && company == null; i++) {
            company = LoggedIn.find(list.getChildAt(i), "示范园区") != null ? list.getChildAt(i) : null;
        }
        company.performClick();
        // Lets the finish and any posted view-model updates run before the checks.
        LoggedIn.idle();

        assertTrue(picker.isFinishing());
        SharedViewModel shared = ((BaseApplication) picker.getApplication()).getApplicationScopeViewModel(SharedViewModel.class);
        assertEquals(2001L, (long) shared.remoteControlUniversalDeiceCompany.getValue());
        assertEquals(2001L, (long) state.currentCompany.getValue().getId());
        // Choosing a company clears the device picked under the previous one.
        assertEquals(null, state.currentDevice.getValue());
    }
}
