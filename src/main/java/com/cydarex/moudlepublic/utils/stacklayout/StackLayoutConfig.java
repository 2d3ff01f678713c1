package com.cydarex.moudlepublic.utils.stacklayout;

/**
 * Settings of StackLayoutManager.
 */
public class StackLayoutConfig {
    /** scale of the first card behind the front one */
    public float secondaryScale = 0.8f;
    /** how much less each further card behind is scaled (0 to 1) */
    public float scaleRatio = 0.4f;
    /** most cards drawn in the stack, the front one included */
    public int maxStackCount = 3;
    /** cards stacked behind the front one at the start */
    public int initialStackCount = 0;
    /** distance in pixels between two stacked cards */
    public int space = 15;
    public StackLayoutAlign align = StackLayoutAlign.TOP;
}
