/*
 * Feeds an indicator view pager whose pages are a fixed list of fragments, with one text tab per
 * page. Each position indexes both the fragment list and the title array, so the two must line up
 * and the title array must have at least getCount() entries.
 */
package com.cydarex.homepage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class HomePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<Fragment> fragments;
    private Context mContext;
    private String[] tabTitles;


    public HomePagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, Context context, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.mContext = context;
        tabTitles = titles;
    }

    @Override

    public int getCount() {
        // The fragment list alone sets the page count; no titles are checked here.
        return fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // A tab view is inflated only when none is offered for recycling; recycled views are
            // reused as they are.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_top, container, false);
        }
        // The root of tab_top must be a TextView, or this cast throws.
        TextView textView = (TextView) convertView;
        // The padding is reset on every call, so a recycled tab keeps no padding from earlier use.
        textView.setPadding(0, 0, 0, 0);
        textView.setText(String.valueOf(position));
        textView.setText(tabTitles[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }
}
