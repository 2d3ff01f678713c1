/*
 * Declares exactly two values, LIGHT and DARK.
 */
package com.cydarex.kingapputils.ui.view.dialog.materialdialog;

public enum Theme {
    LIGHT, DARK
}
