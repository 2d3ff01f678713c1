/*
 * Tests the function tab. userWithAuthBits builds a UserBase whose 32-byte auth array has the
 * given bits set, and the test makes it ServiceProxy.archiveService's current user.
 * ApplicationFragment is then hosted in a bare AppCompatActivity and the list is laid out at a
 * large fixed size so every row is bound; each row's first text is compared with the expected
 * headers and tiles. The helper is public and static so that the view-model test builds users the
 * same way.
 */
package com.cydarex.function.application.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.pelvodex.ele_manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The function tab shows the groups of applicationmenu.json and only the tiles whose
 * authority2 bit the user holds (or whose authority2 is negative); a tile opens the activity its
 * className names.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationFragmentTest {

    /** A user holding the given UserBase.auth bits (byte index/8, bit index%8). */
    public static UserBase userWithAuthBits(int... bits) {
        // 32 bytes hold bits 0 to 255; a bit of 256 or more would index past the array.
        byte[] auth = new byte[32];
        for (int bit : bits) {
            // Bit 10 goes to byte 1 with mask 1 << 2 = 0x04, so the lowest bit of each byte comes
            // first.
            auth[bit / 8] |= (byte) (1 << (bit % 8));
        }
        UserBase user = new UserBase();
        user.setAuth(auth);
        return user;
    }

    @Test
    public void showsAllowedTilesUnderTheirGroupsAndATileOpensItsScreen() {
        // bit 1 = 状态监测, bit 2 = 用量分析/表码查询/我的关注 in the asset
        ServiceProxy.archiveService.setSysUser(userWithAuthBits(1, 2));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and idling the main looper then runs the
        // updates it posted.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ApplicationFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = host.findViewById(R.id.content);
        // A RecyclerView creates views only for rows that fit, so 8000 px of height lets every row
        // become a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> shown = new ArrayList<>();
        View usage = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String text = firstText(list.getChildAt(i));
            shown.add(text);
            if ("用量分析".equals(text)) {
                usage = list.getChildAt(i);
            }
        }
        // and 电压无功, which needs no permission
        assertEquals(List.of("监测", "状态监测", "用量分析", "表码查询", "我的关注", "分析", "控制", "电压无功", "运维", "光伏"), shown);
        // The user lacks this tile's bit, so it must be filtered out.
        assertFalse(shown.contains("负荷看板"));

        usage.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("com.cydarex.usage.ui.UsageActivity", started.getComponent().getClassName());
        // Exactly one activity was started by the click.
        assertTrue(shadowOf(host).getNextStartedActivity() == null);
    }

    /**
     * Depth-first search for the first TextView, whose text is taken as the row's title; returns
     * null when the view holds none.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
