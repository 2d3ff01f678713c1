/*
 * Checks the home-page title editor of ChangeThemeActivity. The title starts as "首页". After it is
 * edited, saved and confirmed, the new title is in the SHARE_KING shared preferences and the
 * activity is finishing. A second test leaves the screen through the shared back-arrow helper.
 */
package com.cydarex.about.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.ele_manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home-page title is edited and saved after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class ChangeThemeActivityTest {

    @Test
    public void titleIsSavedAfterConfirm() {
        ChangeThemeActivity activity = Robolectric.buildActivity(ChangeThemeActivity.class).setup().get();
        EditText title = activity.findViewById(R.id.theme_text);
        assertEquals("首页", title.getText().toString());

        title.setText("能源看板");
        activity.findViewById(R.id.save).performClick();
        // Save opens a confirm dialog, and the test presses that dialog's ok button before it
        // checks the stored value.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // Runs work posted by the confirm, such as the write and the finish, before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // The value is read straight from the private preferences file under key
        // SEM_HOMEPAGE_TITLE_ITEM, with null as the default, so a missing write fails the
        // comparison.
        assertEquals("能源看板", activity.getSharedPreferences("SHARE_KING", Context.MODE_PRIVATE)
                .getString("SEM_HOMEPAGE_TITLE_ITEM", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backArrowLeavesTheScreen() {
        LoggedIn.tapBackArrow(Robolectric.buildActivity(ChangeThemeActivity.class).setup().get());
    }
}
