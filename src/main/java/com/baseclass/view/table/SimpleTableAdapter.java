/*
 * Supplies a fixed-header table from a corner label, a list of column headers, a list of row
 * headers and the cell text row by row. The row and column counts come from the header lists, and
 * missing cells read as empty. updateData replaces the cells and asks the attached
 * ScrollableTableView to redraw.
 */
package com.baseclass.view.table;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定表头的表格数据：列标题、行标题与按行排列的单元格文字；updateData 后刷新所在的表格。
 */
public class SimpleTableAdapter implements ScrollableTableAdapter {
    private final String cornerText;
    private final List<String> columnHeaders;
    private final List<String> rowHeaders;
    private List<List<String>> data;
    private ScrollableTableView tableView;

    public SimpleTableAdapter(String cornerText, List<String> columnHeaders, List<String> rowHeaders, List<List<String>> data) {
        this.cornerText = cornerText;
        // Each list is copied, so the caller's later changes do not reach the table; for data only
        // the outer list is copied, not the row lists inside it.
        this.columnHeaders = new ArrayList<>(columnHeaders);
        this.rowHeaders = new ArrayList<>(rowHeaders);
        this.data = new ArrayList<>(data);
    }

    public void updateData(List<List<String>> data) {
        this.data = new ArrayList<>(data);
        if (tableView != null) {
            // Redraws only while attached; the new data is still stored when no table is attached.
            tableView.notifyDataChanged();
        }
    }

    void attachToTableView(ScrollableTableView tableView) {
        this.tableView = tableView;
    }

    void detachFromTableView() {
        this.tableView = null;
    }

    /**
     * 没有数据的单元格为空
     */
    @Override
    public String getCellText(int row, int column) {
        // Covers data shorter than the headers, null rows and short rows; for example, with 3 row
        // headers but 2 data rows, row 2 reads as "".
        if (row < data.size() && data.get(row) != null && column < data.get(row).size()) {
            return data.get(row).get(column);
        }
        return "";
    }

    @Override
    public int getRowCount() {
        // Because the count comes from the row headers, data rows beyond the headers are never
        // read.
        return rowHeaders.size();
    }

    @Override
    public int getColumnCount() {
        return columnHeaders.size();
    }

    @Override
    public String getCornerText() {
        return cornerText;
    }

    @Override
    public String getRowHeaderText(int row) {
        return rowHeaders.get(row);
    }

    @Override
    public String getColumnHeaderText(int column) {
        return columnHeaders.get(column);
    }
}
