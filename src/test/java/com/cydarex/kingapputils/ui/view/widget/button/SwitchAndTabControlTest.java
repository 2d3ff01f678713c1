package com.cydarex.kingapputils.ui.view.widget.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The switch tells its listener each change of its checked state, from code and from a tap; the
 * tab control tells the old and new tab on a tap, and setSelection without notify stays quiet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SwitchAndTabControlTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void switchReportsEachCheckedChange() {
        SwitchButton button = new SwitchButton(activity);
        List<Boolean> changes = new ArrayList<>();
        button.setOnCheckedChangeListener((view, checked) -> changes.add(checked));

        button.setChecked(true);
        button.setChecked(true);
        button.performClick();

        assertFalse(button.isChecked());
        assertEquals(List.of(true, false), changes);
    }

    @Test
    public void tabControlReportsTappedTabOnly() {
        TabControlView tabs = new TabControlView(activity);
        tabs.setItems("今日", "本周", "本月");
        List<String> changes = new ArrayList<>();
        tabs.setOnTabSelectionChangedListener((oldValue, newValue) -> changes.add(oldValue + ">" + newValue));

        tabs.getChildAt(2).performClick();
        tabs.setSelection("今日", false);
        tabs.getChildAt(0).performClick();

        assertEquals("今日", tabs.getSelection());
        assertEquals(List.of("今日>本月"), changes);
    }
}
