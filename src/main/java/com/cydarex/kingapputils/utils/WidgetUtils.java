/*
 * Sets up a RecyclerView as a vertical linear list and, when asked, spaces its items with a fixed
 * bottom offset.
 */
package com.cydarex.kingapputils.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WidgetUtils {

    /** A vertical list; with dividerHeight above 0 the items are that many pixels apart. */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Zero or a negative height adds no decoration, so the items sit flush.
        if (dividerHeight > 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    // Only the bottom edge is offset, so the last item also gets a gap of
                    // dividerHeight pixels below it.
                    outRect.bottom = dividerHeight;
                }
            });
        }
    }
}
