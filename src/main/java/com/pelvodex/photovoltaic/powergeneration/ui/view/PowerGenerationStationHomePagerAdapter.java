package com.pelvodex.photovoltaic.powergeneration.ui.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvodex.photovoltaic.powergeneration.ui.station.StationHomePage;

import java.util.ArrayList;
import java.util.List;

public class PowerGenerationStationHomePagerAdapter extends FragmentStateAdapter {
    private final List<StationHomePage> pages;

    public PowerGenerationStationHomePagerAdapter(Fragment fragment, List<StationHomePage> pages) {
        super(fragment);
        // Copies the list, so the page set is fixed when the adapter is built.
        this.pages = new ArrayList<>(pages);
    }

    @Override
    public Fragment createFragment(int position) {
        return pages.get(position).createFragment();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public long getItemId(int position) {
        return pages.get(position).getStableId();
    }

    /**
     * Must match getItemId: each page's stable id identifies its fragment when
     * FragmentStateAdapter restores or removes fragments.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (StationHomePage page : pages) {
            if (page.getStableId() == itemId) return true;
        }
        return false;
    }
}
