/*
 * Tilts each ViewPager page about its bottom centre by 30 degrees per unit of offset, so 0.5 gives
 * 15 degrees; pages at or past ±1 get no rotation.
 */
package com.cydarex.state.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 页面切换动画
 */
public class CardTransformer implements ViewPager.PageTransformer {

    public void transformPage(View page, float position) {
        if (position <= -1F || position >= 1F) {
            page.setRotation(0F);
        } else {
            page.setRotation(30F * position);
            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(page.getHeight() * 1.0f);
        }
    }
}
