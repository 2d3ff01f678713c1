package com.cydarex.caculatecost.ui.view;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Adds no behaviour; all drag and swipe handling comes from the given Callback.
 */
public class DefaultItemTouchHelper extends ItemTouchHelper {

    /**
     * Creates an ItemTouchHelper that will work with the given Callback.
     *
     * @param callback The Callback which controls the behavior of this touch helper.
     */
    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
    }
}
