/*
 * ViewPager2 adapter over its own list of fragment instances, which replaceFragments swaps as a
 * whole. Item ids come from each fragment's identity hash, and containsItem checks ids against the
 * current list, so after a swap the pager treats removed fragments as gone.
 */
package com.cydarex.login.ui.view.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页 ViewPager2 的页面适配器: 持有页面列表的副本, replaceFragments 换成新的一组页面
 */
public class MyViewPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public MyViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments.addAll(fragments);
    }

    public void replaceFragments(List<Fragment> newFragments) {
        List<Fragment> copy = new ArrayList<>(newFragments);
        fragments.clear();
        fragments.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /** 以页面本身为 id, 换页后旧页面不会被复用 */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            // Linear scan on each call; an id matches only while that very instance is still in
            // the list.
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
