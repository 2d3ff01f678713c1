package com.cydarex.kingapputils.ui.binding_spinner;

import android.widget.Spinner;

/**
 * Spinner binding adapters.
 */
public class BindingAdapterSpinner {

    /** Selects the entry at pos when the spinner has it and it is not already selected. */
    public static void setSelectedPos(Spinner spinner, int pos) {
        if (spinner.getAdapter() != null && pos >= 0 && pos < spinner.getAdapter().getCount()
                && spinner.getSelectedItemPosition() != pos) {
            spinner.setSelection(pos);
        }
    }
}
