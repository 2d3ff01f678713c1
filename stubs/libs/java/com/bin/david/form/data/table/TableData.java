// Stand-in for SmartTable 2.2.0 (com.bin.david.form), which no registry serves:
// a table's name, its rows, the column titles and cell texts, and the merged cell ranges.
package com.bin.david.form.data.table;

import com.bin.david.form.data.CellRange;

import java.util.ArrayList;
import java.util.List;

public class TableData<T> {

    private final String tableName;
    private final List<T> t;
    protected final List<String> mColumnTitles = new ArrayList<>();
    protected final List<List<String>> mCellTexts = new ArrayList<>();
    private List<CellRange> userCellRange = new ArrayList<>();

    public TableData(String tableName, List<T> t) {
        this.tableName = tableName;
        this.t = t;
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public List<String> getColumnTitles() {
        return mColumnTitles;
    }

    /** The text of each cell, row by row. */
    public List<List<String>> getCellTexts() {
        return mCellTexts;
    }

    public List<CellRange> getUserCellRange() {
        return userCellRange;
    }

    public void setUserCellRange(List<CellRange> userCellRange) {
        this.userCellRange = userCellRange == null ? new ArrayList<>() : userCellRange;
    }
}
