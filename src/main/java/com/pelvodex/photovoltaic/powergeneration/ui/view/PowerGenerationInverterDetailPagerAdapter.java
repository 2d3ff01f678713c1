/*
 * Supplies ViewPager2 with fragments for a fixed list of inverter detail pages. Each page creates
 * its own fragment and gives the stable id used for item identity.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvodex.photovoltaic.powergeneration.ui.InverterDetailPage;

import java.util.ArrayList;
import java.util.List;

public class PowerGenerationInverterDetailPagerAdapter extends FragmentStateAdapter {
    private final List<InverterDetailPage> pages;

    public PowerGenerationInverterDetailPagerAdapter(
            FragmentActivity fragmentActivity,
            List<InverterDetailPage> pages
    ) {
        super(fragmentActivity);
        // The list is copied, so later changes to the caller's list do not change the adapter.
        this.pages = new ArrayList<>(pages);
    }

    /**
     * Returns the internal copy itself, not another copy.
     */
    public List<InverterDetailPage> getPages() {
        return pages;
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
        // Stable ids, not positions, identify the items. containsItem has to agree with getItemId
        // so that fragments can be matched again.
        return pages.get(position).getStableId();
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan, fine for a short page list.
        for (InverterDetailPage page : pages) {
            if (page.getStableId() == itemId) {
                return true;
            }
        }
        return false;
    }
}
