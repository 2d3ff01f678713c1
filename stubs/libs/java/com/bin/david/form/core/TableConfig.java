// Stand-in for SmartTable 2.2.0 (com.bin.david.form), which no registry serves:
// a table's layout settings.
package com.bin.david.form.core;

public class TableConfig {

    private int minTableWidth = -1;

    /** The least width of the table, in pixels (-1: none). */
    public TableConfig setMinTableWidth(int minTableWidth) {
        this.minTableWidth = minTableWidth;
        return this;
    }

    public int getMinTableWidth() {
        return minTableWidth;
    }
}
