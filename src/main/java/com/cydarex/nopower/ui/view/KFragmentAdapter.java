/*
 * Supplies one KNoPowerHeadFragment per device bean to a ViewPager2, built from the bean's device
 * id and control id. Page ids combine device id and position, and containsItem checks ids against
 * that same scheme, so the pager can tell which saved fragments still match a page.
 * getCurrentFragment reads the base class's fragment cache by reflection and looks the page up
 * with that id, so it finds a fragment only after the pager has created that page.
 */
package com.cydarex.nopower.ui.view;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ReflectUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.nopower.entity.KNoPowerHeadDeviceBean;
import com.cydarex.nopower.ui.KNoPowerHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class KFragmentAdapter extends FragmentStateAdapter {
    /**
     * Holds the caller's list itself, not a copy, so outside changes to it only show after setData
     * or another notify call.
     */
    List<KNoPowerHeadDeviceBean> deviceIds = new ArrayList<>();
    private KNoPowerHeadFragment currentFragment;

    public KFragmentAdapter(Fragment fragment, List<KNoPowerHeadDeviceBean> deviceIds) {
        super(fragment);
        this.deviceIds = deviceIds;
    }

    /**
     * Swaps in the new list and notifies the pager of a full change, so pages are rechecked
     * against the new beans and their ids.
     */
    public void setData(List<KNoPowerHeadDeviceBean> deviceIds) {
        this.deviceIds = deviceIds;
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        // Throws if position is outside the list; the pager only asks for positions below
        // getItemCount.
        KNoPowerHeadDeviceBean mKNoPowerHeadDeviceBean = deviceIds.get(position);
        KNoPowerHeadFragment fragment = new KNoPowerHeadFragment(mKNoPowerHeadDeviceBean.getDeviceId(), mKNoPowerHeadDeviceBean.getControlId());
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for an empty list means createFragment and getItemId are never called
        // against it.
        if (!KArrayUtils.isEmpty(deviceIds)) {
            return deviceIds.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id mixes device id and position, with the device id in the high bits and the
        // position in the low bits; getCurrentFragment looks fragments up by this same key.
        long id = ((long) deviceIds.get(position).getDeviceId() << 32) | position;
        // Example: device id 3 at position 1 gives (3 << 32) | 1 = 12884901889. The cast widens
        // the id before the shift, since shifting an int by 32 would leave it unchanged. Because
        // position is part of the id, the same device at another position gets a different id and
        // so a new fragment.
        return id;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan that rebuilds every current id; FragmentStateAdapter uses this with
        // getItemId to decide which cached fragments still belong to a page.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the reflection read fails or when no fragment has been created yet under
     * that page's id.
     */
    public KNoPowerHeadFragment getCurrentFragment(int position) {
        LongSparseArray mFragments = getFragments();
        if (mFragments != null) {
            return (KNoPowerHeadFragment) mFragments.get(getItemId(position));
        }
        return null;
    }

    // Reads the fragments cached by FragmentStateAdapter through reflection
    private LongSparseArray<KNoPowerHeadFragment> getFragments() {
        try {
            // Depends on FragmentStateAdapter having a private field with exactly this name; if it
            // is missing, ReflectException is caught and null is returned, and a field of another
            // type also yields null.
            Object mFragments = ReflectUtils.reflect(this).field("mFragments").get();
            if (mFragments instanceof LongSparseArray) {
                return (LongSparseArray<KNoPowerHeadFragment>) mFragments;
            }
        } catch (ReflectUtils.ReflectException e) {
            e.printStackTrace();
        }
        return null;
    }
}
