package com.cydarex.moudlepublic.utils.stacklayout;

/**
 * Side of the list at which the stacked cards gather.
 */
public enum StackLayoutAlign {
    TOP,
    BOTTOM
}
