/*
 * Walks group remote control as admin on the universal remote screen. First it creates group 一组
 * through the name dialog and gives it device 5001 by setting the device selector's view model
 * directly. Then it leaves the page and enters again, so the group page reads the saved groups.
 * Close-all with nothing selected is refused and leaves the station's switch field at "0". After
 * select-all, close-all writes "1" and sets command status 1. Finally a single ticked row, opened,
 * writes "0" again. Each step is checked in the view models and in the fields the station
 * recorded.
 */
package com.cydarex.remote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.remote.vm.KRemoteControlGroupConfigFragmentViewModel;
import com.cydarex.remote.vm.KRemoteControlGroupUniversalDeviceFragmentViewModel;
import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import masterstation.WarnRemoteReplies;

/** Create a group and pick its meter, trip the whole group from the group page (not with nothing selected), then one ticked row. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlGroupJobsTest {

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
    public void createdGroupIsSwitchedAsAWhole() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        RemoteControlUniversalDeviceActivity remote = Robolectric.buildActivity(RemoteControlUniversalDeviceActivity.class,
                new Intent(in.main, RemoteControlUniversalDeviceActivity.class)).setup().get();
        // The group page is reached through the NavController rather than by tapping the top bar.
        NavController nav = Navigation.findNavController(remote, R.id.main_fragment_host);
        nav.navigate(R.id.action_homeView_to_groupFragment); // the top bar's "分组"
        LoggedIn.idle();
        // Opens the group configuration page; with no group saved yet it shows the name dialog at
        // once.
        remote.findViewById(R.id.edit).performClick();
        LoggedIn.idle();

        // no group yet: the name dialog opens at once
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) first(dialog.getWindow().getDecorView(), EditText.class)).setText("一组");
        RemoteUniversalDeviceJobsTest.find(dialog.getWindow().getDecorView(), "确定").performClick();
        LoggedIn.idle();
        // The configuration page's view model, whose groupList must hold the new group.
        KRemoteControlGroupConfigFragmentViewModel config = new ViewModelProvider(
                RemoteUniversalDeviceJobsTest.page(remote, RemoteControlGroupConfigFragment.class)).get(KRemoteControlGroupConfigFragmentViewModel.class);
        assertEquals("一组", config.groupList.getValue().get(0).getGroupName());

        RecyclerView groups = RemoteUniversalDeviceJobsTest.page(remote, RemoteControlGroupConfigFragment.class)
                .requireView().findViewById(R.id.recyclerview);
        // Each poll lays the list out again, until the adapter has bound the new group's row.
        assertTrue(LoggedIn.waitUntil(() -> rows(groups) > 0));
        assertNotNull(((ImageView) groups.getChildAt(0).findViewById(R.id.deleteButton)).getDrawable());
        groups.getChildAt(0).findViewById(R.id.deviceCount).performClick(); // pick the group's devices
        LoggedIn.idle();
        // Scoped to the activity, so the selection set here is the one the configuration page
        // reads once it is back on top.
        KDeviceSelectorViewModel selector = new ViewModelProvider(remote).get(KDeviceSelectorViewModel.class);
        selector.selectDeviceIds.setValue(List.of(5001L)); // what the device tree hands back
        // Returning to the configuration page is what makes it take up the selection into the
        // group.
        nav.popBackStack();
        LoggedIn.idle();
        assertEquals(List.of(5001L), config.groupList.getValue().get(0).getDeviceIds());
        // back to the remote screen and into 分组 again: the page reads the saved groups
        nav.popBackStack(R.id.home_fragment, false);
        nav.navigate(R.id.action_homeView_to_groupFragment);
        LoggedIn.idle();

        KRemoteControlGroupUniversalDeviceFragmentViewModel group = new ViewModelProvider(
                RemoteUniversalDeviceJobsTest.page(remote, RemoteControlGroupUniversalDeviceFragment.class))
                .get(KRemoteControlGroupUniversalDeviceFragmentViewModel.class);
        // The group holds exactly one device, so exactly one row is expected.
        assertTrue(LoggedIn.waitUntil(() -> group.deviceList.getValue() != null && group.deviceList.getValue().size() == 1));
        // nothing selected: refused, nothing sent
        remote.findViewById(R.id.closeAll).performClick();
        LoggedIn.idle();
        RemoteUniversalDeviceJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                remote.getString(R.string.dialog_sure)).performClick();
        assertEquals("请至少选择一个设备", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", WarnRemoteReplies.field(in.station, "device", 5001, "switch"));

        // Select-all ticks every row, so close-all now sends the command to device 5001.
        remote.findViewById(R.id.selectAll).performClick();
        remote.findViewById(R.id.closeAll).performClick();
        LoggedIn.idle();
        RemoteUniversalDeviceJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                remote.getString(R.string.dialog_sure)).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "遥控成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Command status 1 marks the row's command as sent successfully.
        assertEquals(1, group.deviceList.getValue().get(0).getData().getCommandStatus());
        assertEquals("1", WarnRemoteReplies.field(in.station, "device", 5001, "switch"));

        // the group's device row shows under its tab: ticked alone, it is closed again
        remote.findViewById(R.id.selectAll).performClick(); // 全选 again: none ticked
        RecyclerView devices = remote.findViewById(R.id.recyclerview);
        // Lays out the whole window on each poll until the single row is bound and shows unticked.
        assertTrue(LoggedIn.waitUntil(() -> {
            LoggedIn.layout(devices.getRootView());
            return devices.getChildCount() == 1 && !((CompoundButton) devices.getChildAt(0).findViewById(R.id.select_button)).isChecked();
        }));
        // Ticks only that row, the way a user taps it.
        LoggedIn.tap(devices.getChildAt(0).findViewById(R.id.select_button));
        // Opening writes "0", the reverse of the "1" that closing wrote, so the last wait shows
        // the command for the one ticked row arrived.
        remote.findViewById(R.id.openAll).performClick();
        LoggedIn.idle();
        RemoteUniversalDeviceJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                remote.getString(R.string.dialog_sure)).performClick();
        assertTrue(LoggedIn.waitUntil(() -> "0".equals(WarnRemoteReplies.field(in.station, "device", 5001, "switch"))));
    }

    /**
     * Uses a tall fixed size so several rows can bind; returns how many did.
     */
    private static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }

    /**
     * Depth-first search that returns the first view of the given type, or null if none; it finds
     * the dialog's text field without knowing its id.
     */
    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
