/*
 * Gives a RecyclerView a bounce effect at its edges through two parts: an edge-effect factory and
 * a touch listener. Both get the same config and the nearest SwipeRefreshLayout above the list, or
 * null if there is none. A weak map remembers the listener for each list, so attaching again swaps
 * it out rather than adding a second one.
 */
package com.cydarex.kingapputils.ui.view;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydarex.kingapputils.ui.view.bounce.BounceConfig;
import com.cydarex.kingapputils.ui.view.bounce.BounceEdgeEffectFactory;
import com.cydarex.kingapputils.ui.view.bounce.BounceManualTouchListener;

import java.util.WeakHashMap;

/**
 * 辅助挂载 RecyclerView 的 Bounce 方案。
 */
public final class BounceRecyclerViewHelper {

    /**
     * Weak keys let an entry go once its RecyclerView is no longer reachable elsewhere.
     */
    private static final WeakHashMap<RecyclerView, BounceManualTouchListener> TOUCH_LISTENERS = new WeakHashMap<>();

    private BounceRecyclerViewHelper() {
    }

    public static void attach(RecyclerView recyclerView) {
        // Uses the config the builder makes with no settings changed.
        attach(recyclerView, new BounceConfig.Builder().build());
    }

    public static void attach(RecyclerView recyclerView, BounceConfig config) {
        SwipeRefreshLayout refreshLayout = findSwipeRefreshLayout(recyclerView);
        recyclerView.setEdgeEffectFactory(new BounceEdgeEffectFactory(config, refreshLayout));

        // The old listener is removed before the new one is added, so touches are never handled
        // twice.
        BounceManualTouchListener oldListener = TOUCH_LISTENERS.remove(recyclerView);
        if (oldListener != null) {
            recyclerView.removeOnItemTouchListener(oldListener);
        }
        BounceManualTouchListener touchListener = new BounceManualTouchListener(recyclerView, config, refreshLayout);
        TOUCH_LISTENERS.put(recyclerView, touchListener);
        recyclerView.addOnItemTouchListener(touchListener);
    }

    private static SwipeRefreshLayout findSwipeRefreshLayout(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        // Walks up the parents until a SwipeRefreshLayout is found; it returns null once it
        // reaches the top.
        while (parent != null) {
            if (parent instanceof SwipeRefreshLayout) {
                return (SwipeRefreshLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
