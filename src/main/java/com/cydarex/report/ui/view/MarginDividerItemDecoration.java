/*
 * Reads the theme's list divider drawable once in the constructor. getItemOffsets reserves its
 * thickness after each child, and onDraw paints it in that gap. Any orientation other than
 * RecyclerView.VERTICAL is treated as horizontal. The margin shortens the line across the list,
 * not along it.
 */
package com.cydarex.report.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带边距的分割线：用主题的 listDivider，在相邻两项之间画线；竖直列表左右、水平列表上下各缩进 margin 像素。
 */
public class MarginDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private final int margin;

    public MarginDividerItemDecoration(Context context, int orientation, int marginPx) {
        // Resolves listDivider from the context's theme. The drawable is taken before the
        // TypedArray is recycled, because it can't be read afterwards.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        this.margin = marginPx;
    }

    /**
     * The gap uses the drawable's intrinsic height for vertical lists and its width otherwise, at
     * least 1 px because intrinsic sizes can be -1. It is 0 when the theme has no divider, so no
     * space is reserved.
     */
    private int thickness() {
        if (divider == null) {
            return 0;
        }
        return Math.max(1, orientation == RecyclerView.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            // Space is reserved below every child, including the last one, and nothing above.
            outRect.set(0, 0, 0, thickness());
        } else {
            outRect.set(0, 0, thickness(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = thickness();
        // Only attached children are walked, so lines are drawn for items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                // Starts at the child's bottom edge, inside the offset from getItemOffsets. For
                // example, a 100 px child at top 0 with a 2 px divider gets a line from y=100 to
                // 102.
                int top = child.getBottom();
                // Inset by padding plus margin on both sides. For example, width 1080, no padding
                // and margin 16 give x from 16 to 1064.
                divider.setBounds(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin, top + size);
            } else {
                int left = child.getRight();
                // Same idea turned sideways: the line sits right of the child and is inset from
                // top and bottom.
                divider.setBounds(left, parent.getPaddingTop() + margin, left + size, parent.getHeight() - parent.getPaddingBottom() - margin);
            }
            divider.draw(c);
        }
    }
}
