package com.zhengsr.viewpagerlib.anim;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for ViewPagerHelper's MzTransformer (com.zhengsr:viewpagerlib, not served here): the
 * page in the middle shows full size, its neighbours a little smaller.
 */
public class MzTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
