/*
 * Checks how KEmptyView shows each emptyViewState value set through
 * EmptyViewBindingAdapter.setAdapter. Its first child is its own panel, and views added later are
 * the screen content. State 0 shows the content and hides the panel. With no content the whole
 * view is gone. States 2, 3 and 4 each show their own text. A panel tap reaches the action set
 * with setTapAction in state 3, but not in state 1.
 */
package com.cydarex.kingapputils.ui.view.bindingemptyview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.kingapputils.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The empty view follows the view model's emptyViewState as the bindings set it: gone with the
 * list shown (0), a text per failure state, and a tap retries except while loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KEmptyViewTest {

    /**
     * A resumed plain activity gives each view a real themed context for its strings and layout.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void statesShowTheirTextAndTapRetries() {
        KEmptyView view = new KEmptyView(activity);
        // A one-element array, so the lambda can count taps in a local variable.
        int[] taps = new int[1];
        EmptyViewBindingAdapter.setTapAction(view, v -> taps[0]++);
        // The panel is child 0, created by KEmptyView itself before any content is added.
        View panel = view.getChildAt(0);

        // With only the panel inside, state 0 hides the whole view.
        EmptyViewBindingAdapter.setAdapter(view, 0);
        assertEquals(View.GONE, view.getVisibility());

        EmptyViewBindingAdapter.setAdapter(view, 3);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(activity.getString(R.string.k_empty_no_data), view.getStateText());
        // In state 3 a tap runs the retry action, so the count goes from 0 to 1.
        panel.performClick();
        assertEquals(1, taps[0]);

        EmptyViewBindingAdapter.setAdapter(view, 4);
        assertEquals(activity.getString(R.string.k_empty_no_net), view.getStateText());

        // In state 1 the tap is ignored, so the count stays at 1.
        EmptyViewBindingAdapter.setAdapter(view, 1);
        panel.performClick();
        assertEquals(1, taps[0]);
    }

    @Test
    public void contentChildrenShowOnlyInContentState() {
        KEmptyView view = new KEmptyView(activity);
        View list = new View(activity);
        // Added after the panel, so it is child 1 and is treated as content.
        view.addView(list, new ViewGroup.LayoutParams(10, 10));

        EmptyViewBindingAdapter.setAdapter(view, 2);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(activity.getString(R.string.k_empty_error), view.getStateText());

        // Going back to 0 shows the content again and keeps the view itself visible because it has
        // content; only the panel is hidden.
        EmptyViewBindingAdapter.setAdapter(view, 0);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, view.getChildAt(0).getVisibility());
    }
}
