package com.stx.xhb.xbanner.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for XBanner's Transformer (com.xhb:xbanner, not served here): the page-change effects a
 * banner can use.
 */
public enum Transformer {
    /** Pages slide side by side. */
    Default {
        @Override
        public ViewPager.PageTransformer create() {
            return null;
        }
    },
    /** Pages turn like the faces of a cube. */
    Cube {
        @Override
        public ViewPager.PageTransformer create() {
            return (View page, float position) -> {
                if (position <= -1 || position >= 1) {
                    page.setRotationY(0);
                    return;
                }
                page.setPivotX(position < 0 ? page.getWidth() : 0);
                page.setPivotY(page.getHeight() * 0.5f);
                page.setRotationY(90 * position);
            };
        }
    };

    public abstract ViewPager.PageTransformer create();
}
