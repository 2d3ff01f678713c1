/*
 * Tests the device remote-control screen and its list adapter against the station started by
 * LoggedIn. The flow picks a meter from a tab's list, reads its switch state, sends a trip through
 * a confirm dialog, checks the station's recorded field, and reads the local operation history
 * through navigation. ViewModels come from the nav host's child fragment through page, so they are
 * the instances the screen itself uses. Separate tests open a database built with an older schema
 * and stamped version 2, and render a twelve-meter group in a bare RecyclerView to count the cells
 * shown when collapsed and expanded. find is also used by the terminal test.
 */
package com.cydarex.remote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.homepage.model.normalpage.AppSortModelDao;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.remote.entity.RemoteOperateRecord;
import com.cydarex.remote.entity.RemoteUniversalDeviceGroup;
import com.cydarex.remote.entity.RemoteUniversalDeviceItem;
import com.cydarex.remote.repo.dao.DbController;
import com.cydarex.remote.vm.RemoteOperateRecordFragmentViewModel;
import com.cydarex.remote.ui.view.KRemoteUniversalDeviceAdapterView;
import com.cydarex.remote.vm.RemoteUniversalDeviceFragmentViewModel;
import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.ele_manager.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import masterstation.WarnRemoteReplies;

/**
 * The device remote control against the master-station stand-in: meter 5001 (set 1号机组, remote control enabled) is
 * closed in the station's data until a trip.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteUniversalDeviceJobsTest {

    /**
     * Set by the tests that log in, so close shuts that station; the database and adapter tests
     * leave it null.
     */
    private LoggedIn in;

    @After
    public void close() throws Exception {
        if (in != null) {
            in.station.close();
        }
    }

    /**
     * Pick the meter, read its state, trip it after the confirm dialog: the next read shows
     * it open; the local history lists the trip.
     */
    @Test
    public void picksAMeterReadsItsStateAndTripsIt() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        RemoteControlUniversalDeviceActivity remote = Robolectric.buildActivity(RemoteControlUniversalDeviceActivity.class,
                new Intent(in.main, RemoteControlUniversalDeviceActivity.class)).setup().get();
        Fragment home = page(remote);
        // A ViewModelProvider on the shown fragment returns the fragment's own instance, so its
        // LiveData tracks what the screen does.
        RemoteUniversalDeviceFragmentViewModel state = new ViewModelProvider(home).get(RemoteUniversalDeviceFragmentViewModel.class);

        ((QMUITabSegment) remote.findViewById(R.id.topSelectedItem)).selectTab(1); // 1号机组
        LoggedIn.idle();
        find(remote.findViewById(R.id.deviceContent), "1号电表").performClick();
        // The click sets currentDevice synchronously, so no waiting is needed before reading it.
        assertEquals(5001L, (long) state.currentDevice.getValue().getId());
        // This only asserts that the cell is present; it is not tapped.
        find(remote.findViewById(R.id.break_off_warn_view), "解除告警"); // the cell that sends REMOTE_BREAK_WARN

        remote.findViewById(R.id.deviceSwitchStateButton).performClick();
        // Before any trip the station reports this meter as 闭合; the read completes asynchronously,
        // so it is polled.
        assertTrue(LoggedIn.waitUntil(() -> "闭合".equals(state.deviceSwitchState.getValue())));

        remote.findViewById(R.id.turnOff).performClick();
        // confirm idles first so the dialog is showing, then clicks the view labelled with the
        // dialog_sure string.
        confirm(remote.getString(R.string.dialog_sure));
        assertTrue(LoggedIn.waitUntil(() -> "遥控成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The trip changes the station's switch field for 5001 from "0" to "1", so the next read
        // shows 断开.
        assertEquals("1", WarnRemoteReplies.field(in.station, "device", 5001, "switch"));

        remote.findViewById(R.id.deviceSwitchStateButton).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "断开".equals(state.deviceSwitchState.getValue())));

        // the next company, 能源站: its set 计量柜 lists 照明
        remote.findViewById(R.id.nextCompany).performClick();
        LoggedIn.idle();
        ((QMUITabSegment) remote.findViewById(R.id.topSelectedItem)).selectTab(1);
        LoggedIn.idle();
        find(remote.findViewById(R.id.deviceContent), "照明");

        // the history (the top bar's record button) lists the trip
        Navigation.findNavController(remote, R.id.main_fragment_host).navigate(R.id.action_homeView_to_recordFragment);
        LoggedIn.idle();
        // After navigation, page returns the record fragment, because it is now the last child of
        // the nav host.
        RemoteOperateRecordFragmentViewModel records = new ViewModelProvider(page(remote)).get(RemoteOperateRecordFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> records.remoteOperateRecordList.getValue() != null));
        List<RemoteOperateRecord> listed = records.remoteOperateRecordList.getValue();
        // The two state reads add no entry, so the trip is the only record.
        assertEquals(1, listed.size());
        assertEquals("1号电表", listed.get(0).getDeviceName());
        assertEquals(RemoteControlUniversalDeviceFragment.REMOTE_TURN_OFF, listed.get(0).getOperateType());
    }

    /** No device picked → nothing is sent; the station unreachable → the read reports failure. */
    @Test
    public void controlNeedsADeviceAndAFailedReadIsShown() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        RemoteControlUniversalDeviceActivity remote = Robolectric.buildActivity(RemoteControlUniversalDeviceActivity.class,
                new Intent(in.main, RemoteControlUniversalDeviceActivity.class)).setup().get();
        RemoteUniversalDeviceFragmentViewModel state = new ViewModelProvider(page(remote)).get(RemoteUniversalDeviceFragmentViewModel.class);

        // With no device picked, turnOff still opens the confirm dialog; confirming only toasts,
        // and the station's switch field stays "0".
        remote.findViewById(R.id.turnOff).performClick();
        confirm(remote.getString(R.string.dialog_sure));
        assertEquals("请先选择设备", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", WarnRemoteReplies.field(in.station, "device", 5001, "switch"));

        ((QMUITabSegment) remote.findViewById(R.id.topSelectedItem)).selectTab(1);
        LoggedIn.idle();
        find(remote.findViewById(R.id.deviceContent), "1号电表").performClick();
        // Closing the station before the read makes the read fail. errorLiveData is then set and
        // the shown state is cleared to an empty string.
        in.station.close();
        remote.findViewById(R.id.deviceSwitchStateButton).performClick();
        assertTrue(LoggedIn.waitUntil(() -> state.errorLiveData.getValue() != null));
        assertEquals("", state.deviceSwitchState.getValue());
    }

    /** The history kept by the app's earlier database (version 2, before the result column) is still there after the upgrade. */
    @Test
    public void keepsTheHistoryOfTheEarlierDatabase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The file is deleted first so openOrCreateDatabase starts from an empty database and not
        // from an earlier test's file.
        app.deleteDatabase("sem-db.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("sem-db.db"), null);
        // The other table is created too, without IF NOT EXISTS, so the old file holds both tables
        // the app expects.
        AppSortModelDao.createTable(new StandardDatabase(old), false);
        // This is the earlier record table, with only these six columns.
        old.execSQL("CREATE TABLE \"REMOTE_OPERATE_RECORD\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DEVICE_ID\" TEXT,"
                + "\"DEVICE_NAME\" TEXT,\"OPERATE_TYPE\" INTEGER NOT NULL ,\"OPERATE_TIME\" INTEGER,\"OPERATOR\" TEXT);");
        old.execSQL("INSERT INTO REMOTE_OPERATE_RECORD (DEVICE_ID, DEVICE_NAME, OPERATE_TYPE, OPERATE_TIME) VALUES ('5001', '1号电表', 1, 0)");
        // Version 2 makes DbController's open go through the upgrade from 2 to the current schema.
        old.setVersion(2);
        old.close();

        // Opening through DbController runs the upgrade, and loadAll reads the old row with the
        // new schema.
        List<RemoteOperateRecord> kept = new DbController(app).getmDaoSession().getRemoteOperateRecordDao().loadAll();
        assertEquals(1, kept.size());
        assertEquals("1号电表", kept.get(0).getDeviceName());
    }

    /** A collapsed group of twelve meters shows nine; its 全部设备 shows all twelve, and 收起 folds it again. */
    @Test
    public void expandingACollapsedGroupShowsAllItsDevices() {
        RecyclerView list = twelveMeterGroup(false);
        // Collapsed, the group shows nine of its twelve meters.
        assertEquals(9, shownDevices(list));
        LoggedIn.tap(find(list, "全部设备"));
        // Layout after the tap may be deferred, so the count is polled until all twelve show.
        assertTrue(LoggedIn.waitUntil(() -> shownDevices(list) == 12));
        LoggedIn.tap(find(list, "收起"));
        // Folded again, fewer than twelve show and the 全部设备 control is back.
        assertTrue(LoggedIn.waitUntil(() -> shownDevices(list) < 12 && LoggedIn.find(list, "全部设备") != null));
    }

    /** a list that shows one group of twelve meters, expanded or collapsed */
    private static RecyclerView twelveMeterGroup(boolean expanded) {
        // A plain AppCompatActivity hosts the adapter, so the group is tested without the remote
        // screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        KRemoteUniversalDeviceAdapterView adapter = new KRemoteUniversalDeviceAdapterView(host);
        list.setAdapter(adapter);
        host.setContentView(list);
        List<RemoteUniversalDeviceItem> items = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            Device meter = new Device();
            // The meters are named 1号电表 through 12号电表, so find can reach any of them by text.
            meter.setName(i + "号电表");
            items.add(new RemoteUniversalDeviceItem(meter));
        }
        RemoteUniversalDeviceGroup group = new RemoteUniversalDeviceGroup();
        group.setDeviceItems(items);
        group.setExpendMore(expanded);
        // A single group, so the list has exactly one row.
        adapter.submitList(List.of(group));
        LoggedIn.idle();
        return list;
    }

    private static int shownDevices(RecyclerView list) {
        // Layout is forced so that widths are real before counting.
        LoggedIn.layout(list.getRootView());
        // The group is row 0, and its content view holds one child per device cell.
        ViewGroup content = list.getChildAt(0).findViewById(R.id.content);
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            // A cell still attached but hidden, or laid out with zero width, is not counted as
            // shown.
            if (content.getChildAt(i).isShown() && content.getChildAt(i).getWidth() > 0) {
                shown++;
            }
        }
        return shown;
    }

    private static void confirm(String text) {
        LoggedIn.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), text).performClick();
        LoggedIn.idle();
    }

    static Fragment page(androidx.fragment.app.FragmentActivity activity) {
        // page takes the last child fragment of the nav host as the current page; with no child it
        // throws IndexOutOfBoundsException.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** the nav host's fragment of this class */
    static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
        for (Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                return type.cast(shown);
            }
        }
        // An AssertionError fails the test with the missing fragment's type name.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    static View find(View view, String text) {
        // LoggedIn.find returns null when nothing matches; this wraps it with an assertion that
        // names the missing text.
        View found = LoggedIn.find(view, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /** On a 1080 px wide phone, 收起 then 全部设备 shows all twelve meters, also when the row shown is one that 收起 limited to two lines. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void reExpandingAGroupShowsAllItsDevices() {
        RecyclerView list = twelveMeterGroup(true);
        assertEquals(12, shownDevices(list));
        LoggedIn.tap(find(list, "收起"));
        // The group must stay a single row after folding.
        assertTrue(LoggedIn.waitUntil(() -> LoggedIn.find(list, "全部设备") != null && list.getChildCount() == 1));
        LoggedIn.tap(find(list, "全部设备"));
        // Both the single row and all twelve visible cells are required before the test passes.
        assertTrue(LoggedIn.waitUntil(() -> list.getChildCount() == 1 && shownDevices(list) == 12));
    }
}
