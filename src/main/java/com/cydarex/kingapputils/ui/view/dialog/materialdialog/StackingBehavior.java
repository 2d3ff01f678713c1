package com.cydarex.kingapputils.ui.view.dialog.materialdialog;

/**
 * Denotes how the dialog buttons are stacked.
 */
public enum StackingBehavior {
    /**
     * Always stacks the buttons.
     */
    ALWAYS,

    /**
     * Stacks the buttons only when needed.
     */
    ADAPTIVE,

    /**
     * Never stacks the buttons.
     */
    NEVER;
}
