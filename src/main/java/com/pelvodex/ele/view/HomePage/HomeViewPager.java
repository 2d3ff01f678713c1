package com.pelvodex.ele.view.HomePage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under the "my orders" tabs (patrol MineOrder, layout activity_mine_order).
 */
public class HomeViewPager extends ViewPager {
    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
