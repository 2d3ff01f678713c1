/*
 * Provides a composite view that only inflates the s2v4douclecontrollercapacity layout into
 * itself; it keeps no references to the inflated children and adds nothing beyond the element id
 * from its base class.
 */
package com.pelvodex.vqc.elementView.S2V4ElementView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

/**
 * Each constructor passes its arguments to S2V4BaseLayout, which reads elementID when attrs
 * are given, and then inflates the layout.
 */
public class S2V4DoucleControllerCapacity extends S2V4BaseLayout {
    public S2V4DoucleControllerCapacity(@NonNull Context context) {
        super(context);
        setView(context);
    }

    public S2V4DoucleControllerCapacity(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setView(context);
    }

    public S2V4DoucleControllerCapacity(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setView(context);
    }

    private void setView(Context context) {
        // With a non-null root and no attach flag, inflate attaches the layout's views to this
        // view as children.
        LayoutInflater.from(context).inflate(R.layout.s2v4douclecontrollercapacity,this);
    }
}
