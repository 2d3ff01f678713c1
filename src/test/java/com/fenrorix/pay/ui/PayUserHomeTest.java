package com.fenrorix.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.about.ui.AboutAppActivity;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.cache.LoadLocalData;
import com.fenrorix.pay.model.PayHomeItemPowerInfoModel;
import com.fenrorix.pay.vm.KPuPayHomeFragmentViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.wxapi.WXPayEntryActivity;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import paystation.PayStation;

/**
 * The pay user's (type 0) home, its function grid and its "me" tab, against the
 * master-station and pay-station stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PayUserHomeTest {

    /**
     * Set by each test's login and null until then, which tearDown checks.
     */
    private LoggedIn app;
    /**
     * Built anew in setUp and closed in tearDown, so each test gets its own pay station on
     * PayStation.PORT.
     */
    private PayStation payStation;

    @Before
    public void setUp() throws Exception {
        payStation = new PayStation(PayStation.DEFAULT_DATA).start(PayStation.PORT);
    }

    @After
    public void tearDown() throws Exception {
        // setUp may have thrown before assigning the field, so it is checked for null.
        if (payStation != null) {
            payStation.close();
        }
        if (app != null) {
            app.station.close();
        }
    }

    /**
     * Picks the pay home from the main activity's fragments; get() throws when it is not there,
     * which fails the test.
     */
    private PayHomeFragment home() {
        return (PayHomeFragment) app.main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PayHomeFragment).findFirst().get();
    }

    /**
     * Lays out the list found in the home's view so that its children exist for reading texts or
     * clicking.
     */
    private RecyclerView laidOut(int id) {
        RecyclerView list = home().requireView().findViewById(id);
        LoggedIn.layout(list);
        return list;
    }

    @Test
    public void homeShowsTheMetersRemainingMoneyAndEnergyAndSevenDaysOfUsage() throws Exception {
        app = LoggedIn.as("payer", "pay123");
        KPuPayHomeFragmentViewModel state = new ViewModelProvider(home()).get(KPuPayHomeFragmentViewModel.class);
        // Waits for all three home entries, since the third is the usage entry read next.
        assertTrue(LoggedIn.waitUntil(() -> state.listData.getValue() != null && state.listData.getValue().size() == 3));
        PayHomeItemPowerInfoModel usage = (PayHomeItemPowerInfoModel) state.listData.getValue().get(2);
        // Seven points, one for each of the seven days of usage.
        assertEquals(7, usage.getData().size());
        List<String> shown = LoggedIn.texts(laidOut(R.id.content));
        assertTrue(shown.toString(), shown.contains("1号电表"));
        assertTrue(shown.toString(), shown.contains("356.20"));
        // the device switch under the meter's name opens the meter picker
        LoggedIn.tap(home().requireView().findViewById(R.id.changeDevice));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPayUserWithoutAMeterIsToldSoAndNothingIsAsked() throws Exception {
        app = LoggedIn.as("newpayer", "pay456");
        // Runs pending work so the no-meter dialog is showing before it is read.
        LoggedIn.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = LoggedIn.texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(app.main.getString(R.string.no_bind_device)));
        KPuPayHomeFragmentViewModel state = new ViewModelProvider(home()).get(KPuPayHomeFragmentViewModel.class);
        // Without a meter the list stops at two entries, against three for the user with a meter.
        assertEquals(2, state.listData.getValue().size());
    }

    @Test
    public void functionGridOpensRechargeAndHistoryWithTheMeter() throws Exception {
        app = LoggedIn.as("payer", "pay123");
        KPuPayHomeFragmentViewModel state = new ViewModelProvider(home()).get(KPuPayHomeFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> state.listData.getValue() != null && state.listData.getValue().size() == 3));
        RecyclerView grid = laidOut(R.id.content).findViewById(R.id.function_content);
        // The nested grid gets its own 1080 by 600 layout so that its three cells exist as
        // children to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        assertEquals(3, grid.getAdapter().getItemCount());

        grid.getChildAt(0).performClick();
        Intent recharge = shadowOf(app.main).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), recharge.getComponent().getClassName());
        // Recharge receives the meter id 5001 as payDeviceId, and history below receives the same
        // id as equipmentID.
        assertEquals("5001", recharge.getStringExtra("payDeviceId"));

        grid.getChildAt(2).performClick();
        Intent history = shadowOf(app.main).getNextStartedActivity();
        assertEquals("5001", history.getStringExtra("equipmentID"));
    }

    @Test
    public void meTabGreetsThePayUserOpensAboutAndLogsOut() throws Exception {
        app = LoggedIn.as("payer", "pay123");
        ((BottomNavigationView) app.main.findViewById(R.id.tab)).setSelectedItemId(R.id.nav_pay_me);
        LoggedIn.idle();
        TextView greeting = app.main.findViewById(R.id.mine_userinfo);
        assertTrue(greeting.getText().toString(), greeting.getText().toString().startsWith("payer,"));
        // a new user's avatar is there to tap: with the permissions granted it opens the image picker
        shadowOf(app.main.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        LoggedIn.tap(app.main.findViewById(R.id.image_picker));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(app.main).getNextStartedActivityForResult().intent.getAction());

        // the rows read their words and can be tapped
        View about = app.main.findViewById(R.id.about);
        assertTrue(LoggedIn.texts(about).toString(), LoggedIn.texts(about).contains(app.main.getString(R.string.minie_about)));
        LoggedIn.tap(about);
        assertEquals(AboutAppActivity.class.getName(), shadowOf(app.main).getNextStartedActivity().getComponent().getClassName());

        TextView logout = app.main.findViewById(R.id.logout_btn);
        assertEquals("退出登录", logout.getText().toString());
        LoggedIn.tap(logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming logout finishes the main activity and resets the stored user type to -1.
        confirm.findViewById(R.id.dialog_ok).performClick();
        LoggedIn.idle();
        assertTrue(app.main.isFinishing());
        assertEquals(-1, LoadLocalData.getHistoryUserType());
    }
}
