package com.cydarex.remote.ui;

import static com.cydarex.testsupport.LoggedIn.layout;
import static com.cydarex.remote.ui.RemoteUniversalDeviceJobsTest.find;
import static com.cydarex.remote.ui.RemoteUniversalDeviceJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.remote.vm.KRemoteControlAirGroupFragmentViewModel;
import com.cydarex.remote.vm.RemoteControlAirDeviceElectronicFragmentViewModel;
import com.cydarex.remote.vm.RemoteAirLockFragmentViewModel;
import com.cydarex.remote.vm.RemoteControlAirDeviceViewModel;
import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import masterstation.AirReplies;
import masterstation.WarnRemoteReplies;

/**
 * The AC screens against the master-station stand-in, as user airadmin whose company 空调楼 holds the AC units
 * of master-station.txt: the VRF units of 1号多联机 (off, cooling at 26 °C) and 2号多联机 (on), the
 * breaker-switched 电控空调 (closed) and the ACTC 水冷机组 (its control task started).
 */
@RunWith(RobolectricTestRunner.class)
public class AirConditionJobsTest {

    private LoggedIn in;

    @After
    public void close() throws Exception {
        if (in != null) {
            in.station.close();
        }
    }

    /** From the AC menu page, pick a VRF unit: its state is read; switching it on, a degree up and a mode, tapped on the screen, reach the unit. */
    @Test
    public void picksAVrfUnitReadsItAndSwitchesItOn() throws Exception {
        in = LoggedIn.as("airadmin", "air123");
        KRemoteControlAirDeviceActivity air = open("空调控制", KRemoteControlAirDeviceActivity.class);
        pick(air, "1号多联机");
        RemoteControlAirDeviceViewModel state = new ViewModelProvider(page(air, KRemoteControlAirDeviceFragment.class))
                .get(RemoteControlAirDeviceViewModel.class);
        TextView temperature = air.findViewById(R.id.temperature);
        assertTrue(LoggedIn.waitUntil(() -> "26".contentEquals(temperature.getText())));
        assertFalse(state.airState.getValue().isSwitchEnable());

        tap(air, R.id.turn);
        assertTrue(LoggedIn.waitUntil(() -> state.airState.getValue().isSwitchEnable()));
        assertEquals("操作成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", WarnRemoteReplies.field(in.station, "air", 5402, "switch"));

        tap(air, R.id.temperatureAdd);
        assertTrue(LoggedIn.waitUntil(() -> "27".contentEquals(temperature.getText())));
        assertEquals("27", WarnRemoteReplies.field(in.station, "air", 5402, "temp"));

        tap(air, R.id.modeHot);
        assertTrue(LoggedIn.waitUntil(() -> air.findViewById(R.id.modeHot).isSelected()));
        assertFalse(air.findViewById(R.id.modeCool).isSelected());
        assertEquals("1", WarnRemoteReplies.field(in.station, "air", 5402, "mode")); // the VRF code of 制热
    }

    /** A VRF unit set to auto at its own panel still shows auto after a degree up. */
    @Test
    public void aVrfUnitInAutoStillShowsAutoAfterADegreeUp() throws Exception {
        in = LoggedIn.as("airadmin", "air123");
        AirReplies.put(in.station, "air", 5405, "mode", "9"); // the VRF code of 自动
        KRemoteControlAirDeviceActivity air = open("空调控制", KRemoteControlAirDeviceActivity.class);
        pick(air, "2号多联机");
        TextView temperature = air.findViewById(R.id.temperature);
        TextView mode = air.findViewById(R.id.mode_show);
        assertTrue(LoggedIn.waitUntil(() -> "22".contentEquals(temperature.getText())));
        assertEquals(air.getString(R.string.air_mode_auto), mode.getText().toString());

        tap(air, R.id.temperatureAdd);
        assertTrue(LoggedIn.waitUntil(() -> "23".contentEquals(temperature.getText())));
        assertEquals(air.getString(R.string.air_mode_auto), mode.getText().toString());
    }

    /** An infrared unit: "on" goes out as the infrared command 2; a temperature step is not offered and nothing is sent. */
    @Test
    public void switchesOnAnInfraredUnitWhichHasNoTemperatureStep() throws Exception {
        in = LoggedIn.as("airadmin", "air123");
        KRemoteControlAirDeviceActivity air = open("空调控制", KRemoteControlAirDeviceActivity.class);
        pick(air, "会议室空调");
        RemoteControlAirDeviceViewModel state = new ViewModelProvider(page(air, KRemoteControlAirDeviceFragment.class))
                .get(RemoteControlAirDeviceViewModel.class);

        air.findViewById(R.id.turn).performClick();
        assertTrue(LoggedIn.waitUntil(() -> state.airState.getValue().isSwitchEnable()));
        assertEquals("2", WarnRemoteReplies.field(in.station, "air", 5401, "ir"));

        air.findViewById(R.id.temperatureAdd).performClick();
        assertEquals(air.getString(R.string.air_control_no_support), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(25, state.airState.getValue().getTemperature());
    }

    /** For a user without AC units (admin: nothing is picked), a sweep switch only tells that it is not supported. */
    @Test
    public void aSweepSwitchWithoutAnyUnitIsNotSupported() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        KRemoteControlAirDeviceActivity air = open("空调控制", KRemoteControlAirDeviceActivity.class);

        tap(air, R.id.horizontalSweepSwitch);
        assertEquals(air.getString(R.string.air_control_no_support), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** The lock sheet reads the unit's locks and writes the on/off lock; the locked unit then refuses to switch on. */
    @Test
    public void writesTheOnOffLockAndTheLockedUnitRefusesToSwitch() throws Exception {
        in = LoggedIn.as("airadmin", "air123");
        KRemoteControlAirDeviceActivity air = open("空调控制", KRemoteControlAirDeviceActivity.class);
        pick(air, "1号多联机");
        RemoteControlAirDeviceViewModel state = new ViewModelProvider(page(air, KRemoteControlAirDeviceFragment.class))
                .get(RemoteControlAirDeviceViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> state.airState.getValue().getTemperature() == 26));

        air.findViewById(R.id.timing).performClick();
        LoggedIn.idle();
        RemoteAirLockFragment lock = page(air, RemoteAirLockFragment.class);
        View sheet = lock.getView();
        RemoteAirLockFragmentViewModel locks = new ViewModelProvider(lock).get(RemoteAirLockFragmentViewModel.class);
        AirReplies.put(in.station, "air", 5402, "max", "28");
        find(sheet, "读取").performClick(); // the binding wires the button "write" to read() and "read" to write()
        assertTrue(LoggedIn.waitUntil(() -> locks.airLockState.getValue() != null));
        assertEquals(28, Double.parseDouble(locks.airLockState.getValue().getTemperatureMaxLockState()), 0);
        ((CompoundButton) sheet.findViewById(R.id.turnSwitch)).setChecked(true);
        find(sheet, "写入").performClick();
        assertTrue(LoggedIn.waitUntil(() -> air.getString(R.string.success).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals("1", WarnRemoteReplies.field(in.station, "air", 5402, "turnLock"));

        lock.dismiss();
        LoggedIn.idle();
        air.findViewById(R.id.turn).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "操作失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(state.airState.getValue().isSwitchEnable());
        assertEquals("0", WarnRemoteReplies.field(in.station, "air", 5402, "switch"));
    }

    /** The breaker-switched unit shows it runs (breaker closed); "off" trips it and the next read shows it off. */
    @Test
    public void switchesOffTheBreakerSwitchedUnit() throws Exception {
        in = LoggedIn.as("airadmin", "air123");
        RemoteControlAirDeviceElectronicActivity air = open("电控空调", RemoteControlAirDeviceElectronicActivity.class);
        pick(air, "电控空调");
        RemoteControlAirDeviceElectronicFragmentViewModel state = new ViewModelProvider(page(air, RemoteControlAirDeviceElectronicFragment.class))
                .get(RemoteControlAirDeviceElectronicFragmentViewModel.class);
        TextView run = air.findViewById(R.id.runStatus);
        assertTrue(LoggedIn.waitUntil(() -> "运行".contentEquals(run.getText())));

        tap(air, R.id.turnOff);
        assertTrue(LoggedIn.waitUntil(() -> "遥控成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals("1", WarnRemoteReplies.field(in.station, "device", 5403, "switch"));

        state.deviceSwitchState.setValue(null);
        air.findViewById(R.id.runStatusTitle).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "关闭".contentEquals(run.getText())));
    }

    /** The ACTC unit: "off" writes the water-cooled unit's control temperature register (8.0 °C in tenths) over Modbus. */
    @Test
    public void switchesOffTheWaterCooledUnitOverModbus() throws Exception {
        in = LoggedIn.as("airadmin", "air123");
        RemoteControlAirDeviceElectronicActivity air = open("电控空调", RemoteControlAirDeviceElectronicActivity.class);
        pick(air, "水冷机组");

        air.findViewById(R.id.turnOff).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "遥控成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals("80", WarnRemoteReplies.field(in.station, "air", 5404, "r27"));
    }

    /** All units of the station are switched off at once: the VRF units and, in its control window, the ACTC unit. */
    @Test
    public void switchesOffAllUnitsOfTheStation() throws Exception {
        in = LoggedIn.as("airadmin", "air123");
        // the window opens with the add task's last run (2024-06-01) after the remove task's (2024-04-01), every 63 months
        AirReplies.put(in.station, "task", 5404, "add", "2406010000,3,63");
        AirReplies.put(in.station, "task", 5404, "remove", "1901010000,3,63");
        RemoteControlAirGroupActivity group = open("空调机组", RemoteControlAirGroupActivity.class);
        KRemoteControlAirGroupFragmentViewModel state = new ViewModelProvider(page(group, RemoteControlAirGroupMainFragment.class))
                .get(KRemoteControlAirGroupFragmentViewModel.class);
        assertEquals(3, state.deviceList.getValue().size());
        // the page opens refreshing: it reads the ACTC unit's task configuration
        assertTrue(LoggedIn.waitUntil(() -> Boolean.TRUE.equals(state.taskQueryResult.getValue())));

        tap(group, R.id.selectAll);
        tap(group, R.id.closeAll);
        assertTrue(LoggedIn.waitUntil(() -> group.getString(R.string.operate_complete).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        state.deviceList.getValue().forEach(unit -> assertEquals(1, unit.getData().getCommandStatus()));
        assertEquals("0", WarnRemoteReplies.field(in.station, "air", 5405, "switch"));
        assertEquals("2", WarnRemoteReplies.field(in.station, "air", 5404, "r93"));
    }

    /** Group control: nothing selected → nothing sent; the remove task ran after the add task → outside the control window. */
    @Test
    public void groupControlNeedsASelectionAndTheControlWindow() throws Exception {
        in = LoggedIn.as("airadmin", "air123");
        AirReplies.put(in.station, "task", 5404, "add", "1901010000,3,63");
        AirReplies.put(in.station, "task", 5404, "remove", "2406010000,3,63");
        RemoteControlAirGroupActivity group = open("空调机组", RemoteControlAirGroupActivity.class);
        KRemoteControlAirGroupFragmentViewModel state = new ViewModelProvider(page(group, RemoteControlAirGroupMainFragment.class))
                .get(KRemoteControlAirGroupFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> Boolean.TRUE.equals(state.taskQueryResult.getValue())));

        group.findViewById(R.id.closeAll).performClick();
        assertEquals(group.getString(R.string.please_select_device), String.valueOf(ShadowToast.getTextOfLatestToast()));

        group.findViewById(R.id.selectAll).performClick();
        group.findViewById(R.id.closeAll).performClick();
        assertTrue(LoggedIn.waitUntil(() -> state.errorLiveData.getValue() != null));
        assertEquals(group.getString(R.string.current_not_in_allowed_control_time_period), state.errorLiveData.getValue().getErrorMessage());
        assertEquals("1", WarnRemoteReplies.field(in.station, "air", 5405, "switch"));
        assertNull(WarnRemoteReplies.field(in.station, "air", 5404, "r93"));
    }

    /** The AC menu page (the function menu's 空调控制) and the screen its entry opens. */
    private <T extends FragmentActivity> T open(String entry, Class<T> type) {
        RemoteControlAirHomePageActivity home = Robolectric.buildActivity(RemoteControlAirHomePageActivity.class,
                new Intent(in.main, RemoteControlAirHomePageActivity.class)).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        layout(list);
        View cell = find(list, entry);
        while (cell.getParent() != list) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started).setup().get();
        LoggedIn.idle();
        return screen;
    }

    /** taps a control as a user does: on the laid-out screen it is shown and has a size */
    private static void tap(FragmentActivity screen, int id) {
        LoggedIn.tap(screen.findViewById(id));
    }

    /** "change device", then the unit in the picker's list */
    private static void pick(FragmentActivity screen, String name) {
        tap(screen, R.id.changeDevice);
        LoggedIn.idle();
        RecyclerView list = page(screen, DeviceWithStatusListPickFragment.class).getView().findViewById(R.id.content);
        assertTrue(LoggedIn.waitUntil(() -> {
            layout(list);
            return LoggedIn.find(list, name) != null;
        }));
        View item = LoggedIn.find(list, name);
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        item.performClick();
        LoggedIn.idle();
    }
}
