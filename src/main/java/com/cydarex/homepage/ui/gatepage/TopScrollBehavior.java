/*
 * A CoordinatorLayout behavior for touch-driven vertical nested scrolls. Before the nested target
 * scrolls, it scrolls the whole CoordinatorLayout by up to the child's height, moving the child
 * out of view. Scrolling back down to reveal the child happens only once the target can no longer
 * scroll up. Whatever the layout absorbs is reported as consumed, so the target receives only the
 * remainder.
 */
package com.cydarex.homepage.ui.gatepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.pelvodex.ele.utils.Mlog;

public class TopScrollBehavior extends CoordinatorLayout.Behavior<View> {
    public TopScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {

        if (type == ViewCompat.TYPE_TOUCH) {
            Mlog.loge("scrollY", "scrollY = " + coordinatorLayout.getScrollY());
            Mlog.loge("dy","dy = " + dy);
            Mlog.loge("Height","Height = " + child.getHeight());
            // Scrolling down is taken while the layout's scrollY is below the child's height.
            boolean scrollingDown = dy > 0 && coordinatorLayout.getScrollY() < child.getHeight();
            // Scrolling up is taken only while scrollY is above 0 and the target is already at its
            // top.
            boolean scrollingUp = dy < 0 && coordinatorLayout.getScrollY() > 0 && !target.canScrollVertically(-1);
            if (scrollingDown || scrollingUp) {
                // The step is clamped so scrollY stays within 0 to height. For example, with
                // height 200, scrollY 150 and dy 80, dy becomes 50 and scrollY stops at 200.
                if (dy > 0 && (coordinatorLayout.getScrollY() + dy) > child.getHeight()) {
                    dy = child.getHeight() - coordinatorLayout.getScrollY();
                } else if (dy < 0 && (coordinatorLayout.getScrollY() + dy) < 0){
                    dy = -coordinatorLayout.getScrollY();
                }
                coordinatorLayout.scrollBy(0, dy);
                // Marking the clamped dy as consumed means the target scrolls only the part that
                // was not used here.
                consumed[1] = dy;
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Fling-driven and horizontal nested scrolls are refused, so onNestedPreScroll is only
        // called for vertical touch scrolls.
        return type == ViewCompat.TYPE_TOUCH &&
                (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
