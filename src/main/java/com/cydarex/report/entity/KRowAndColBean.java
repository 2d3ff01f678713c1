/*
 * Immutable cell coordinate for use as a map key. Equality and hash both depend only on row and
 * col, so two instances built from the same numbers find the same entry.
 */
package com.cydarex.report.entity;

import java.util.Objects;

/**
 * 报表单元格的位置(行、列)，作为单元格表的键：行列相同即为同一格。
 */
public class KRowAndColBean {

    private final int row;

    private final int col;

    public KRowAndColBean(int row, int col) {
        this.row = row;
        this.col = col;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types return false. instanceof also lets a subclass compare equal by
        // position.
        if (!(o instanceof KRowAndColBean)) return false;
        KRowAndColBean that = (KRowAndColBean) o;
        return row == that.row && col == that.col;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: (2,3) and a new (2,3) give the same hash.
        return Objects.hash(row, col);
    }
}
