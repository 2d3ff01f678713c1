/*
 * Checks KDialogUtils.showSingleChoiceDialog. The test opens the dialog with choice 0 selected and
 * finds the MaterialDialog Robolectric last showed. It taps list item 1 and presses the button
 * labelled with lab_choice. It then expects the listener to get position 1 with its item exactly
 * once and the dialog to be closed. find searches the dialog's view tree depth first for the first
 * view of a type, and can also match a button's text.
 */
package com.cydarex.kingapputils.ui.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.cydarex.kingapputils.ui.view.dialog.materialdialog.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The single-choice dialog (the PV home's type picker): the choice tapped in the list reaches the
 * listener when the choose button is pressed, and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KDialogUtilsTest {

    @Test
    public void singleChoiceReportsTheTappedChoiceOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        KDialogUtils.showSingleChoiceDialog(activity, "选择类型", List.of("电站", "逆变器"), 0,
                (position, item) -> picked.add(position + ":" + item));
        // ShadowDialog records the dialog that was shown last, which is the one just opened here.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();

        ListView list = find(root, ListView.class, null);
        // Position 1 is "逆变器"; it replaces the initial choice 0, and the listener is expected to
        // get it only after the confirm button is pressed.
        list.performItemClick(null, 1, 1);
        find(root, Button.class, activity.getString(com.cydarex.kingapputils.R.string.lab_choice)).performClick();

        assertEquals(List.of("1:逆变器"), picked);
        // Showing that it is no longer showing proves the choose button also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    /**
     * Returns the first match in depth-first order, starting with view itself, or null if the
     * subtree has no match.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // When text is given, the match is cast to Button, so text may only be used with Button or
        // a subclass of it.
        if (type.isInstance(view) && (text == null || text.equals(((Button) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
