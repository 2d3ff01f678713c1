/*
 * Decides whether a click repeats the previous accepted one, using static fields that hold that
 * click's time, view id, top and left. A click counts as a repeat only when all four match within
 * the time limit, and otherwise it becomes the new reference.
 */
package com.cydarex.singleclick;

import android.view.View;

public class XClickUtil {

    private static long mLastClickTime;
    private static int mLastClickViewId;
    private static int mLastClickViewTop;
    private static int mLastClickViewLeft;

    /**
     * 是否是快速点击
     */
    public static boolean isFastDoubleClick(View v, long timeLimit) {
        int viewId = v.getId();
        int viewTop = v.getTop();
        int viewLeft = v.getLeft();
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        //必须是同一个控件点击才算快速点击
        if (Math.abs(timeD) < timeLimit && viewId == mLastClickViewId && viewTop == mLastClickViewTop && viewLeft == mLastClickViewLeft) {
            // Rejected clicks leave the stored time unchanged, so the window is measured from the
            // last accepted click.
            return true;
        } else {
            mLastClickTime = time;
            mLastClickViewId = viewId;
            mLastClickViewTop = viewTop;
            mLastClickViewLeft = viewLeft;
            return false;
        }
    }
}
