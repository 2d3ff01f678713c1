package com.cydarex.moudlepublic.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view that a guide shows beside its highlighted target.
 */
public interface Component {

    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 32;
    int FIT_END = 16;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    /** Side of the target the view goes to: one of the ANCHOR_ values. */
    int getAnchor();

    /** How the view lines up along that side: one of the FIT_ values. */
    int getFitPosition();

    /** Shift in dp along x. */
    int getXOffset();

    /** Shift in dp along y. */
    int getYOffset();
}
