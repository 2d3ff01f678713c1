/*
 * A ListView that never scrolls itself and lays out every row at full height. It consumes each
 * move gesture, and it measures its height against a very large AT_MOST bound rather than the
 * parent's limit.
 */
package com.pelvodex.ele.view.HomePage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 自定义listview
 */
public class HomeListView extends ListView {
	public HomeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeListView(Context context) {
		super(context);
	}

	public HomeListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning true consumes ACTION_MOVE before the list sees it, so drags never scroll it;
		// down and up events still pass through, so taps on rows still work.
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			return true;// 禁止Listview滑动
		}
		return super.dispatchTouchEvent(ev);
	}
	/**
	 * “是设置listview适配当前布局”
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // MAX_VALUE >> 2 keeps the size inside the 30 bits a MeasureSpec holds beside its two mode
        // bits, so the large bound is not read as part of the mode.
        int expandSpec = View.MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2,
                                       View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
