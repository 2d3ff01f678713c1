/*
 * Adds no behaviour of its own, so as a plain FrameLayout it places children by their own layout
 * params.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 一次接线图的画布：图元按各自的坐标加在这里。
 */
public class LineContainerLayout extends FrameLayout {

	public LineContainerLayout(Context context) {
		super(context);
	}

	public LineContainerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
