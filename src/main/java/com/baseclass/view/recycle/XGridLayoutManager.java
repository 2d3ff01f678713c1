/*
 * A GridLayoutManager whose layout pass catches IndexOutOfBoundsException instead of letting it
 * crash the app.
 */
package com.baseclass.view.recycle;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager：数据变化导致的越界布局异常只记录不崩溃。
 */
public class XGridLayoutManager extends GridLayoutManager {

    public XGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught; it is printed and not rethrown, so the
            // pass simply ends, while any other exception still propagates.
            e.printStackTrace();
        }
    }
}
