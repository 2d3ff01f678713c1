/*
 * Feeds fragment pages and their tab views to an IndicatorViewPager. The page count is the size of
 * the fragments list. Tab i shows tabTitles[i] and page i is fragments.get(i), so the two lists
 * must line up index by index.
 */
package com.cydarex.homepage.ui.normalpage.view;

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

    @Override
    public int getCount() {
        return fragments.size();
    }

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments, Context context, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.mContext = context;
        this.tabTitles = titles;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // A recycled tab view is reused and a new one is inflated only when none is supplied.
            // The root of tab_top must be a TextView, because of the cast below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_top, container, false);
        }

        TextView textView = (TextView) convertView;
        textView.setPadding(0, 0, 0, 0);
        // The next line overwrites this text, so the label shown is the title. tabTitles needs at
        // least getCount() entries, or this indexing throws ArrayIndexOutOfBoundsException.
        textView.setText(String.valueOf(position));
        textView.setText(tabTitles[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }
}
