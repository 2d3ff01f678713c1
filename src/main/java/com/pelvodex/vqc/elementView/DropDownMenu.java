/*
 * Builds a vertical layout in code: a horizontal strip of equal-width tab labels sits above a
 * frame that holds the content view, and a white popup frame lies over the top of the content.
 * setDropDownMenu is called once to add the tabs, their popup views and the content. Clicking tab
 * i shows popup child i and hides the others. currentTabPosition records the open tab and is -1
 * when none is open; switchMenu, setTabText and closeMenu all read or change it.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 顶部一排标签，点一个标签在内容上方展开它的下拉视图，再点或 closeMenu 收起。
 */
public class DropDownMenu extends LinearLayout {

	private final LinearLayout tabMenuView;
	private final FrameLayout containerView;
	private final FrameLayout popupMenuViews;
	/**
	 * -1 means no popup is open; setTabText does nothing then.
	 */
	private int currentTabPosition = -1;

	public DropDownMenu(Context context) {
		this(context, null);
	}

	public DropDownMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		tabMenuView = new LinearLayout(context);
		tabMenuView.setOrientation(HORIZONTAL);
		addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		containerView = new FrameLayout(context);
		// Zero height with weight 1 gives the content area all the height left under the tab
		// strip.
		addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		popupMenuViews = new FrameLayout(context);
		popupMenuViews.setBackgroundColor(Color.WHITE);
		// Hidden until a tab is tapped; it is added to containerView later, in setDropDownMenu.
		popupMenuViews.setVisibility(GONE);
	}

	public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
		// popupViews needs at least as many items as tabTexts, and item i becomes the popup for
		// tab i.
		for (int i = 0; i < tabTexts.size(); i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(tabTexts.get(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(0, 24, 0, 24);
			tab.setOnClickListener(v -> switchMenu(position));
			// Zero width with weight 1 splits the strip equally among the tabs.
			tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			popupViews.get(i).setVisibility(GONE);
			popupMenuViews.addView(popupViews.get(i), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		}
		containerView.addView(contentView);
		// Added after the content, so the popup is drawn on top of it.
		containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	private void switchMenu(int position) {
		// Tapping the open tab again closes it.
		if (position == currentTabPosition) {
			closeMenu();
			return;
		}
		for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
			// Child index matches tab index because both were added in the same loop.
			popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
		}
		popupMenuViews.setVisibility(VISIBLE);
		currentTabPosition = position;
	}

	/** 改当前展开标签的文字。 */
	public void setTabText(String text) {
		if (currentTabPosition != -1) {
			((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
		}
	}

	public void closeMenu() {
		popupMenuViews.setVisibility(GONE);
		currentTabPosition = -1;
	}
}
