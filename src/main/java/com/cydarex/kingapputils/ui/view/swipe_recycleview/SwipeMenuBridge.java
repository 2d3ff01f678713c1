package com.cydarex.kingapputils.ui.view.swipe_recycleview;

/**
 * Tells a menu click handler which menu was tapped and lets it close the menu.
 */
public class SwipeMenuBridge {

    /** The menu on the left of the row, opened by swiping right. */
    public static final int LEFT_DIRECTION = 1;
    /** The menu on the right of the row, opened by swiping left. */
    public static final int RIGHT_DIRECTION = -1;

    private final SwipeRecyclerView mRecyclerView;
    private final int mDirection;
    private final int mPosition;

    SwipeMenuBridge(SwipeRecyclerView recyclerView, int direction, int position) {
        mRecyclerView = recyclerView;
        mDirection = direction;
        mPosition = position;
    }

    public int getDirection() {
        return mDirection;
    }

    /** Index of the tapped button in its menu. */
    public int getPosition() {
        return mPosition;
    }

    public void closeMenu() {
        mRecyclerView.closeMenu();
    }
}
