package com.hw.ycshareelement.transition;

import android.view.View;

/**
 * Stand-in for YcShareElement's ShareElementInfo (com.hw.ycshareelement, not served here): one
 * shared view with the saver of its state.
 */
public class ShareElementInfo<T> {

    private final View view;

    public ShareElementInfo(View view, ViewStateSaver viewStateSaver) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
