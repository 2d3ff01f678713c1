/*
 * Serves as the ConstraintLayout base for the S2V4 element views and holds one integer element id.
 * The constructors that take attributes read elementID from the S2V4BaseLayoutValue styleable with
 * 0 as default; the context-only constructor reads nothing and leaves the id at 0. Subclasses read
 * the id in their own constructors after these have run.
 */
package com.pelvodex.vqc.elementView.S2V4ElementView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvodex.ele_manager.R;

public class S2V4BaseLayout  extends ConstraintLayout {

    private int elementID;//元件id

    public S2V4BaseLayout(@NonNull Context context) {
        super(context);
    }

    public S2V4BaseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.S2V4BaseLayoutValue, 0, 0);
        elementID = a.getInt(R.styleable.S2V4BaseLayoutValue_elementID,0);
        // Recycling returns the TypedArray to the framework's pool, so it must come after the last
        // read.
        a.recycle();
    }

    public S2V4BaseLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.S2V4BaseLayoutValue, defStyleAttr, 0);
        elementID = a.getInt(R.styleable.S2V4BaseLayoutValue_elementID,0);
        a.recycle();
    }

    public int getElementID() {
        return elementID;
    }

    public void setElementID(int elementID) {
        this.elementID = elementID;
    }
}
