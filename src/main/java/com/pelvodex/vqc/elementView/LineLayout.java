/*
 * Scales itself, and so everything inside it, about its top-left corner.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 接线图外框：按比例缩放里面的画布（以左上角为原点）。
 */
public class LineLayout extends FrameLayout {

	public LineLayout(Context context) {
		super(context);
	}

	public LineLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void scale(float scale) {
		// A pivot at 0,0 keeps the top-left fixed; the default centre pivot would grow or shrink
		// the drawing around its middle.
		setPivotX(0);
		setPivotY(0);
		setScaleX(scale);
		setScaleY(scale);
	}
}
