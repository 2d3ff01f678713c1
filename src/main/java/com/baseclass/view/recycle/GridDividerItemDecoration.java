/*
 * Adds grid spacing and then paints it. getItemOffsets reserves a horizontal gap between
 * neighbouring columns and a vertical gap above every row except the first. onDraw fills those
 * gaps with the paint colour, using the same position % spanCount column rule.
 */
package com.baseclass.view.recycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：在同一行相邻格子之间、相邻行之间画 dividerWidth 宽的线。
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int dividerWidth;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(Context context, int spanCount, int dividerWidth, int dividerColor) {
        this.spanCount = spanCount;
        this.dividerWidth = dividerWidth;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed or are not yet bound have no adapter position; they get no
        // offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes every item takes exactly one span.
        int column = position % spanCount;
        // 每格分摊列间距，使各列宽度相同
        outRect.left = column * dividerWidth / spanCount;
        // Example with 3 spans and a width of 9: column 0 gets 0/6, column 1 gets 3/3 and column 2
        // gets 6/0. Each cell loses 6, and each gap between columns is 6+3 = 9.
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        outRect.top = position >= spanCount ? dividerWidth : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // The last column gets no line on its right.
            if (position % spanCount != spanCount - 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth, child.getBottom(), paint);
            }
            if (position >= spanCount) {
                // The horizontal line reaches past the child's right edge by one divider width,
                // which fills the crossing with the vertical gap.
                c.drawRect(child.getLeft(), child.getTop() - dividerWidth, child.getRight() + dividerWidth, child.getTop(), paint);
            }
        }
    }
}
