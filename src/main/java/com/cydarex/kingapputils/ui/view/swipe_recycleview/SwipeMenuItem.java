/*
 * Holds one swipe menu button's look, set through chained setters that each return this. SwipeMenu
 * sums getWidth over its items for the menu's total width.
 */
package com.cydarex.kingapputils.ui.view.swipe_recycleview;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * One button of a row's swipe menu: background colour, text, text colour and size in pixels
 * (height MATCH_PARENT takes the row's height).
 */
public class SwipeMenuItem {

    private final Context mContext;
    /**
     * These hold colour values, not resource ids: setBackground resolves a colour resource through
     * the context, while setTextColor takes a colour value directly.
     */
    private int mBackgroundColor;
    private String mText;
    private int mTextColor;
    /**
     * Both are 0 until set, so an item without a width adds nothing to its menu's width.
     */
    private int mWidth;
    private int mHeight;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackground(@ColorRes int colorRes) {
        mBackgroundColor = ContextCompat.getColor(mContext, colorRes);
        return this;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getText() {
        return mText;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
