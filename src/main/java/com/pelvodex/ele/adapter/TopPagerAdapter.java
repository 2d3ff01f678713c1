/*
 * Pages through a caller-supplied list of prebuilt views, adding the view for a position to the
 * container when it is needed and removing it when it is not.
 */
package com.pelvodex.ele.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class TopPagerAdapter extends PagerAdapter {

    private List<View> viewList;

    public TopPagerAdapter(List<View> viewList){
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough to match a
        // key to its view.
        return view == object;
    }
}
