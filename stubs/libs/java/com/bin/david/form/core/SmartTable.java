// Stand-in for SmartTable 2.2.0 (com.bin.david.form), which no registry serves:
// the table view. It keeps the data and config handed to it and draws a plain grid: a title
// row, then the cells' texts, a merged range showing its first cell's text once.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Measuring and drawing both read the table data set last, and setTableData asks for a new layout
 * and a redraw. onMeasure makes the height the title row plus one 32 dp row per cell row.
 */
public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return DensityUtils.dp2px(getContext(), 32);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = tableData == null ? 0 : tableData.getCellTexts().size() + 1;
        int width = Math.max(config.getMinTableWidth(), getSuggestedMinimumWidth());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize((int) (rows * rowHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null || tableData.getColumnTitles().isEmpty()) {
            return;
        }
        List<String> titles = tableData.getColumnTitles();
        List<List<String>> rows = new ArrayList<>();
        rows.add(titles);
        rows.addAll(tableData.getCellTexts());
        float width = Math.max(getWidth(), config.getMinTableWidth());
        float cellWidth = width / titles.size();
        float cellHeight = rowHeight();
        paint.setTextSize(DensityUtils.dp2px(getContext(), 13));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int r = 0; r < rows.size(); r++) {
            for (int c = 0; c < titles.size(); c++) {
                float x = c * cellWidth;
                float y = r * cellHeight;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawRect(x, y, x + cellWidth, y + cellHeight, paint);
                // Cell rows sit one below their data index because of the title row, so merge
                // ranges count from the first data row. A covered cell keeps its border but gets
                // no text.
                if (r > 0 && coveredByMerge(r - 1, c)) {
                    continue;
                }
                List<String> row = rows.get(r);
                String text = c < row.size() ? row.get(c) : "";
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(r == 0 ? Color.BLACK : Color.DKGRAY);
                canvas.drawText(text, x + cellWidth / 2f, y + cellHeight / 2f + paint.getTextSize() / 3f, paint);
            }
        }
    }

    /** Whether the cell lies in a merged range but is not its first cell. */
    private boolean coveredByMerge(int row, int col) {
        for (CellRange range : tableData.getUserCellRange()) {
            if (range.contain(row, col) && !(row == range.getFirstRow() && col == range.getFirstCol())) {
                return true;
            }
        }
        return false;
    }
}
