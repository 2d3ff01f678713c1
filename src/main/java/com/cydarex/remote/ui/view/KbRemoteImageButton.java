/*
 * A RelativeLayout subclass whose constructors only forward to the parent; it adds no children or
 * behavior, so in code or XML it acts as a plain RelativeLayout.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

public class KbRemoteImageButton extends RelativeLayout {

    public KbRemoteImageButton(Context context) {
        super(context);
    }

    public KbRemoteImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public KbRemoteImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KbRemoteImageButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
