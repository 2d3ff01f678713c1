package com.cydarex.kingapputils.ui.view.dialog.materialdialog;

/**
 * An enum denoting three buttons possible in dialogs: {@link #POSITIVE}, {@link #NEUTRAL}, {@link #NEGATIVE}.
 */
public enum DialogAction {
    /**
     * Declaration order fixes ordinal values; reordering changes them for any code that relies on
     * ordinals.
     */
    POSITIVE,
    NEUTRAL,
    NEGATIVE;
}
