/*
 * Turns off the platform edge effect and instead moves the ScrollView's first child with a touch
 * listener. start holds the Y where the current edge pull began, or NaN when none. It is one array
 * per call, shared by every event that listener sees.
 */
package com.cydarex.kingapputils.ui.view.overscroller;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * Gives a ScrollView an elastic over-scroll: pulled past its top or bottom, its content follows
 * the finger at a third of the distance and springs back on release.
 */
public class OverScrollDecoratorHelper {

    private static final float DRAG_RATIO = 1f / 3f;
    private static final long BACK_MILLIS = 200;

    public static void setUpOverScroll(ScrollView scrollView) {
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        final float[] start = {Float.NaN};
        scrollView.setOnTouchListener((v, event) -> {
            View content = scrollView.getChildCount() > 0 ? scrollView.getChildAt(0) : null;
            if (content == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    boolean atTop = !scrollView.canScrollVertically(-1);
                    boolean atBottom = !scrollView.canScrollVertically(1);
                    // ACTION_DOWN is not handled, so the baseline is taken from the first move.
                    if (Float.isNaN(start[0])) {
                        start[0] = event.getY();
                    }
                    float dy = event.getY() - start[0];
                    if ((atTop && dy > 0) || (atBottom && dy < 0)) {
                        // E.g. a 90 px pull down at the top moves the content 30 px. Returning
                        // true keeps the ScrollView from handling the move.
                        content.setTranslationY(dy * DRAG_RATIO);
                        return true;
                    }
                    // Away from an edge, or when pulling back inward, the baseline follows the
                    // finger, so a later edge pull is measured from where the edge was reached.
                    start[0] = event.getY();
                    content.setTranslationY(0);
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    start[0] = Float.NaN;
                    content.animate().translationY(0).setDuration(BACK_MILLIS).start();
                    // Returning false lets the ScrollView still handle the end of the gesture.
                    return false;
                default:
                    return false;
            }
        });
    }
}
