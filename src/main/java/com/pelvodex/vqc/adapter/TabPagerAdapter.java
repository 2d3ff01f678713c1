/*
 * Serves fragments from a list given at construction; the list is not copied, so its size and
 * order define the pages.
 */
package com.pelvodex.vqc.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页的 ViewPager 适配器，每页一个碎片。
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

	private final List<? extends Fragment> fragments;

	public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// Position i maps to list index i, and an index outside the list makes get throw.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
