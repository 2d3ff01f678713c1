/*
 * Single-method callback that implementers use to reload their data on demand.
 */
package com.cydarex.nopower.repo;

public interface KHeadRefresh {
    void refreshData();
}
