/*
 * Page transformer that shrinks and fades pages linearly with their distance from the centre.
 */
package com.cydarex.location.ui.View;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 卡片式翻页效果：当前页原大，两侧的页按离开的距离缩小到 0.85 并变淡到 0.6。
 */
public class CustPagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    public CustPagerTransformer(Context context) {
    }

    @Override
    public void transformPage(View page, float position) {
        // The distance is capped at 1, so pages further off stay at the minimum; for example,
        // position -0.5 gives scale 0.925 and alpha 0.8.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
