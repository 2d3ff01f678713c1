/*
 * Exercises the general settings page under Robolectric. open installs a system user with id 1001
 * before the activity is built, and close resets the app-wide font-size state that the font test
 * leaves behind. The tests flip the reverse-phase switch, move the font slider and leave that
 * page, and pick a scene from a menu dialog. Each checks that the choice lands both in MMKV
 * storage and in the app's in-memory state. find locates a settings row by its title.
 */
package com.cydarex.about.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.about.ui.view.KAdjustFontSizeSeekView;
import com.cydarex.about.viewmodel.KFontSizeAdjustFragmentViewModel;
import com.cydarex.kingapputils.utils.AppInfoManager;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.login.ui.MainActivity;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.App;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSeekBar;

import java.util.Arrays;

/** The general settings list of KUniversalSetActivity and the font size page it leads to. */
@RunWith(RobolectricTestRunner.class)
public class KUniversalSetActivityTest {

    private KUniversalSetActivity activity;

    @Before
    public void open() {
        // The id 1001 reappears in the scene key "APP_SCENE_KEY1001" checked later, so the stored
        // scene is tied to this user.
        UserBase user = new UserBase();
        user.setId(1001L);
        byte[] auth = new byte[64];
        Arrays.fill(auth, (byte) 0xFF);
        user.setAuth(auth);
        // The user is installed before the activity is built, so the page sees it during setup.
        ServiceProxy.archiveService.setSysUser(user);
        activity = Robolectric.buildActivity(KUniversalSetActivity.class).setup().get();
        // Lets posts made during setup run before any test touches the rows.
        idle();
    }

    @After
    public void close() {
        // the font-size flag waits, app-wide, for the MainActivity that this page starts
        AppInfoManager.getsInstance().isSetFontSize = false;
        // Sets the scale back to 1 so the next test starts from the standard size.
        AppInfoManager.getsInstance().setFontSizeScale(1f);
    }

    @Test
    public void reversePhaseSwitchIsSaved() {
        QMUICommonListItemView row = find(activity.getWindow().getDecorView(), activity.getString(R.string.universal_open_reverse));
        // The test reads the current value and sets the opposite, so it holds whichever way the
        // switch starts.
        boolean before = App.getInstance().getUserSetInfo().isOpenReverse();
        row.getSwitch().setChecked(!before);
        idle();
        assertEquals(!before, App.getInstance().getUserSetInfo().isOpenReverse());
        // The flip is kept in two places: App's user set info and MMKV under "open_reverse".
        assertEquals(!before, MMKVUtils.getBoolean("open_reverse"));
    }

    @Test
    public void fontSizeIsSavedAndApplied() {
        // Clicking the font row shows the font-size page inside this activity, so the seek view is
        // found on the activity itself.
        find(activity.getWindow().getDecorView(), activity.getString(R.string.universal_set_font)).performClick();
        idle();
        KAdjustFontSizeSeekView seek = activity.findViewById(R.id.fsvFontSize);
        assertNotNull(seek);
        ShadowSeekBar shadow = shadowOf(seek);
        // The listener is called directly with fromUser true, as a drag would, moving to step 3.
        // Step 3 is then expected as scale 1.25.
        shadow.getOnSeekBarChangeListener().onProgressChanged(seek, 3, true);
        ((View) seek.getParent()).findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        idle();

        assertEquals(1.25f, MMKVUtils.getFloatData("DEFAULT_FONT_SIZE_KEY"), 0.001f);
        assertEquals(1.25f, AppInfoManager.getsInstance().getFontSizeScale(), 0.001f);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the page opens again at the saved step
        assertEquals(Integer.valueOf(3), new KFontSizeAdjustFragmentViewModel().defaultPos.getValue());
    }

    @Test
    public void chosenSceneIsSavedAndPublished() {
        // The scene row opens a menu dialog. LoggedIn.find returns the view holding the text "费控",
        // and the loop climbs its parents to the QMUIDialogMenuItemView that takes the click.
        find(activity.getWindow().getDecorView(), activity.getString(R.string.scence)).performClick();
        idle();
        View costControl = LoggedIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "费控");
        while (!(costControl instanceof QMUIDialogMenuItemView)) {
            costControl = (View) costControl.getParent();
        }
        costControl.performClick();
        idle();

        // The scene is stored under APP_SCENE_KEY plus the user id (1001). It is also published on
        // the app-scope SharedViewModel, and the page then finishes.
        assertEquals(ArchiveUtils.APP_SCENE_COST_CONTROL_ID, MMKVUtils.getIntData("APP_SCENE_KEY1001"));
        assertEquals(Integer.valueOf(ArchiveUtils.APP_SCENE_COST_CONTROL_ID),
                App.getInstance().getApplicationScopeViewModel(SharedViewModel.class).sceneId.getValue());
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search that returns the first list row whose title equals text, or null when
     * none matches.
     */
    private static QMUICommonListItemView find(View view, String text) {
        if (view instanceof QMUICommonListItemView && text.contentEquals(((QMUICommonListItemView) view).getText())) {
            return (QMUICommonListItemView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                QMUICommonListItemView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs queued main-looper tasks so listeners and posted saves finish before assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
