/*
 * A GridView that draws divider lines over its cells after the children are drawn. It infers the
 * column count by dividing its own width by the first child's width. For each visible child it
 * then draws a right edge, a bottom edge, or both, depending on the child's column and row.
 * Finally it draws vertical lines across the empty slots of a short last row.
 */
package com.pelvodex.ele.view.HomePage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.pelvodex.ele_manager.R;

/**
 * 自定义GridView
 */
public class LineGridView extends GridView {

    public LineGridView(Context context) {
        super(context);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        View childView = getChildAt(0);
        // 没有子项或子项尚未布局时无需绘制分割线
        if (childView == null || childView.getWidth() == 0) {
            return;
        }
        // Integer division: a 1000 px wide grid with 330 px cells gives 3 columns.
        int column = getWidth() / childView.getWidth();// 列数
        if (column == 0) {
            return;
        }
        int childCount = getChildCount();
        Paint dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.STROKE);// 设置填充样式
        dividerPaint.setColor(getContext().getResources().getColor(R.color.grid_line));// 设置画笔颜色
        //绘制表格（所有view，最右侧，最下侧）
        for (int i = 0; i < childCount; i++) {
            View cellView = getChildAt(i);
            // Last column gets only a bottom line and no right edge; with 3 columns, zero-based
            // children 2, 5 and 8 take this branch.
            if ((i + 1) % column == 0) {
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(),
                        dividerPaint);
            } else if ((i + 1) > (childCount - (childCount % column))) {
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
                        cellView.getBottom(), dividerPaint);
            } else {
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
                        cellView.getBottom(), dividerPaint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(),
                        dividerPaint);
            }
        }
        //绘制不完整的最后一行
        if (childCount % column != 0) {
            // Draws one vertical line per empty slot, shifting the last child's right edge by one
            // cell width each step; with 7 children and 3 columns this draws 2 lines, at right and
            // right + width.
            for (int j = 0; j < (column - (childCount % column)); j++) {
                View lastView = getChildAt(childCount - 1);
                canvas.drawLine(lastView.getRight() + lastView.getWidth() * j, lastView.getTop(),
                        lastView.getRight() + lastView.getWidth() * j, lastView.getBottom(),
                        dividerPaint);
            }
        }
    }

}
