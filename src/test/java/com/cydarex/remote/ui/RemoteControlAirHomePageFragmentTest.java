/*
 * Hosts RemoteControlAirHomePageFragment in a bare AppCompatActivity for a user built with
 * authority bit 155, then lays out its list and expects three entries. One tap on an entry the
 * user may open must start its activity. A tap on an entry that also needs 154 must start nothing
 * and show the no-permission toast.
 */
package com.cydarex.remote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.function.application.ui.ApplicationFragmentTest;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.pelvodex.ele_manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A container page (BaseContainerFragment) lists its PageInfo entries; a tap opens the
 * entry's screen when the user holds its authority, else shows the no-permission toast.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlAirHomePageFragmentTest {

    @Test
    public void entryOpensItsScreenOnlyWithItsAuthority() {
        // The user goes into the static archiveService before the fragment is added, so the
        // permission check on each tap sees it.
        ServiceProxy.archiveService.setSysUser(ApplicationFragmentTest.userWithAuthBits(155));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RemoteControlAirHomePageFragment()).commitNow();
        // Runs posted main-thread work so the adapter has its data before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals(3, list.getChildCount());

        // 电控空调 needs 155: opens its screen
        cell(list, "电控空调").performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RemoteControlAirDeviceElectronicActivity.class.getName(), started.getComponent().getClassName());

        // 空调机组 needs 155 and 154: refused with the toast, nothing started
        cell(list, "空调机组").performClick();
        // getNextStartedActivity removes what it returns, so the intent of the first tap is
        // already gone; null means the refused tap started nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.no_permission_tips), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Looks only at bound children, by the text of their item_name label; an AssertionError naming
     * the entry makes a missing row fail plainly instead of with a null pointer.
     */
    private static View cell(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView label = child.findViewById(R.id.item_name);
            if (label != null && name.contentEquals(label.getText())) {
                return child;
            }
        }
        throw new AssertionError("no entry " + name);
    }
}
