/*
 * Checks the refresh binding of KRefreshLayout. setUp installs a StoreHouseHeader as the default
 * header, builds the layout with one content child inside a resumed activity, and attaches a
 * strike that counts its calls. setKRefreshState(true) must start a refresh and run the strike
 * once. A second true while refreshing must start nothing new, and false must return the state to
 * None. idle moves the main looper two seconds on each time, so header animations and posted
 * callbacks finish before each assertion.
 */
package com.cydarex.kingapputils.ui.view.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.cydarex.kingapputils.ui.view.widget.smart.header.StoreHouseHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The refresh state that the bindings set: true starts a refresh that runs the screen's strike
 * once, a second true while it runs starts nothing, false ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KRefreshLayoutTest {

    private KRefreshLayout layout;
    private int strikes;

    @Before
    public void setUp() {
        // The default header creator is static, so it is installed before the layout is
        // constructed in order to apply to it.
        KRefreshLayout.setDefaultRefreshHeaderCreator((context, refreshLayout) -> new StoreHouseHeader(context).initWithString("SEM"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new KRefreshLayout(activity);
        // The layout needs a content child to have something to pull down below the header.
        layout.addView(new FrameLayout(activity));
        activity.setContentView(layout);
        // The strike only increments the counter, so the count shows how many refreshes actually
        // began.
        KRefreshLayout.setKRefreshStrike(layout, () -> strikes++);
        idle();
    }

    /**
     * Two seconds of simulated time is enough for the looper to run the delayed state changes the
     * layout posts.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void refreshStateStartsAndEndsARefresh() {
        assertEquals(RefreshState.None, layout.getState());

        // Going from None to Refreshing runs the strike once, so strikes becomes 1.
        KRefreshLayout.setKRefreshState(layout, true);
        idle();
        assertEquals(RefreshState.Refreshing, layout.getState());
        assertEquals(1, strikes);

        // The layout is already refreshing, so this must not start a second refresh; strikes stays
        // 1.
        KRefreshLayout.setKRefreshState(layout, true);
        idle();
        assertEquals(1, strikes);

        // Ending the refresh must not run the strike again.
        KRefreshLayout.setKRefreshState(layout, false);
        idle();
        assertEquals(RefreshState.None, layout.getState());
        assertEquals(1, strikes);
    }
}
