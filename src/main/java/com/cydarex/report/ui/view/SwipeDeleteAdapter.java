/*
 * Common hook for removing a list row by its position.
 */
package com.cydarex.report.ui.view;

public interface SwipeDeleteAdapter {
    void deleteItem(int pos);
}
