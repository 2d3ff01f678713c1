/*
 * RecyclerView decoration that reserves a gap after each item except the last and paints a
 * drawable into it. getItemOffsets and onDraw share isLast and thickness, so the reserved space
 * and the drawn divider stay the same size.
 */
package com.cydarex.warn.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：在相邻两项之间画 dividerRes 图形；竖直列表(orientation 1)左右各缩进 margin dp，
 * 水平列表上下各缩进 margin dp。最后一项之后不画。
 */
public class WarnDetailDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private final int margin;

    public WarnDetailDecoration(Context context, int orientation, int dividerRes, int marginDp) {
        this.divider = ContextCompat.getDrawable(context, dividerRes);
        this.orientation = orientation;
        // dp to pixels, truncated; 16 dp at density 2.75 gives 44 px.
        this.margin = (int) (marginDp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Divider size across the list direction: height for vertical lists, width otherwise.
     */
    private int thickness() {
        if (divider == null) {
            return 0;
        }
        int size = orientation == RecyclerView.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // Drawables without an intrinsic size report -1, as a ColorDrawable does, so the size is
        // raised to 1 px.
        return Math.max(size, 1);
    }

    /**
     * A child counts as last when no adapter is set, it has no adapter position (for example while
     * it is being removed), or it is at or past the final index.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    /**
     * Adds bottom space for vertical lists and right space otherwise. The last item gets none, so
     * no trailing gap follows it.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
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
        // Computed once per pass, since the drawable and orientation do not change after
        // construction.
        int size = thickness();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // Starts at the child's bottom edge, inside the space that getItemOffsets reserved
                // below it.
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin, top + size);
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop() + margin, left + size, parent.getHeight() - parent.getPaddingBottom() - margin);
            }
            divider.draw(c);
        }
    }
}
