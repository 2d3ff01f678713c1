/*
 * Abstract ConstraintLayout base that gives the text layouts a shared contract for value, title
 * and enabled state. The static setTextContent lets data binding pass a nullable Boolean, and the
 * call then reaches whichever setEnable the subclass provides.
 */
package com.cydarex.kingapputils.ui.view.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class KTextBaseLayout extends ConstraintLayout {

    /**
     * Only the base setEnable writes this flag, so a subclass that overrides setEnable leaves it
     * at true.
     */
    protected boolean viewInterfaceEnabled = true;

    public abstract String getValue();
    public abstract void setLayoutValue(String value);
    public abstract void setTextTitle(String title);

    public KTextBaseLayout(Context context) {
        super(context);
    }

    public KTextBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KTextBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KTextBaseLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setEnable(boolean enable) {
        viewInterfaceEnabled = enable;
    }

    public static void setTextContent(KTextBaseLayout layoutText, Boolean enable) {
        // A null Boolean is skipped because unboxing it in the call below would throw.
        if (enable == null) {
            return;
        }
        layoutText.setEnable(enable);
    }
}
