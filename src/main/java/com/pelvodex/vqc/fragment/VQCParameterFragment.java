/*
 * Builds a parameter screen: a horizontal strip of radio-button tabs above a swipeable pager, with
 * one tab and one page for each channel returned by InfoChannelDb.getSelectedChannel. onCreateView
 * inflates the layout and then calls initTab, which adds buttons whose ids equal their list index.
 * It then calls initViewPager, which creates a page fragment for each index and attaches them
 * through TabPagerAdapter. Tabs and pages stay in step both ways: checking a button moves the
 * pager to that index, and selecting a page calls setTab, which checks the matching button and
 * scrolls the strip to center it.
 */
package com.pelvodex.vqc.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.adapter.TabPagerAdapter;
import com.pelvodex.vqc.bean.Channel;
import com.pelvodex.vqc.db.InfoChannelDb;
import com.pelvodex.vqc.fragment.parameter.ParameteDeivceInfoFragment;
import com.pelvodex.vqc.fragment.parameter.ParameteDianYaHeGeFragment;
import com.pelvodex.vqc.fragment.parameter.ParameteIProtectFragment;
import com.pelvodex.vqc.fragment.parameter.ParameteJiaoZhunXiShuFragment;
import com.pelvodex.vqc.fragment.parameter.ParameteReStoreFragment;
import com.pelvodex.vqc.fragment.parameter.ParameteTongXunFragment;
import com.pelvodex.vqc.fragment.parameter.ParameteTouQieFragment;
import com.pelvodex.vqc.fragment.parameter.ParameteTouQieTimeFragment;
import com.pelvodex.vqc.fragment.parameter.ParameteUProtectFragment;
import com.pelvodex.vqc.fragment.parameter.ParameteXieBoProtectFragment;

import java.util.ArrayList;
import java.util.List;

public class VQCParameterFragment extends BaseFragment {

    private ViewPager viewPager;
    private View view = null;
    private TabPagerAdapter adapter;
    private RadioGroup rgChannel = null;
    /**
     * Scroll container around rgChannel; setTab scrolls it so the selected tab stays visible.
     */
    private HorizontalScrollView hvChannel = null;


    /**
     * Pages in tab order, held as a field that outlives any single view, which is why
     * initViewPager clears it before refilling.
     */
    private List<BaseFragment> newsChannelList = new ArrayList<BaseFragment>();

    public VQCParameterFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vqc_parameter, null);
        rgChannel = view.findViewById(R.id.rgChannel);
        viewPager = view.findViewById(R.id.vpNewsList);
        hvChannel = view.findViewById(R.id.hvChannel);
        // initTab runs before the checked-change listener below is set, so its check(0) selects
        // the first button without touching the pager, which has no adapter yet at this point.
        initTab(inflater);
        initViewPager();
        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids are channel indexes, so checkedId is used directly as the page index.
                viewPager.setCurrentItem(checkedId);
            }
        });

        return view;
    }

    private void initViewPager() {
        // The list is read again instead of reusing initTab's copy, so tab i matches page i only
        // while both reads return the channels in the same order.
        final List<Channel> channels = InfoChannelDb.getSelectedChannel();
        // Without this, a second onCreateView on the same fragment instance would append a second
        // set of pages after the first.
        newsChannelList.clear();
        for (int i = 0; i < channels.size(); i++) {
            // Page type depends only on list position, not on the channel itself: position 0
            // always gets ParameteDeivceInfoFragment, and position 9 gets
            // ParameteJiaoZhunXiShuFragment. Positions 10 and up fall to default and add no page.
            // Each page receives its channel name under the key "cname".
            switch (i) {
                case 0:
                    ParameteDeivceInfoFragment deivceInfoFragment = new ParameteDeivceInfoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("cname", channels.get(i).getName());
                    deivceInfoFragment.setArguments(bundle);
                    newsChannelList.add(deivceInfoFragment);
                    break;
                case 1:
                    ParameteTongXunFragment parameteTongXunFragment = new ParameteTongXunFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("cname", channels.get(i).getName());
                    parameteTongXunFragment.setArguments(bundle1);
                    newsChannelList.add(parameteTongXunFragment);
                    break;
                case 2:
                    ParameteTouQieFragment parameteTouQieFragment = new ParameteTouQieFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("cname", channels.get(i).getName());
                    parameteTouQieFragment.setArguments(bundle2);
                    newsChannelList.add(parameteTouQieFragment);
                    break;
                case 3:
                    ParameteTouQieTimeFragment parameteTouQieTimeFragment = new ParameteTouQieTimeFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("cname", channels.get(i).getName());
                    parameteTouQieTimeFragment.setArguments(bundle3);
                    newsChannelList.add(parameteTouQieTimeFragment);
                    break;
                case 4:
                    ParameteUProtectFragment parameteUProtectFragment = new ParameteUProtectFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("cname", channels.get(i).getName());
                    parameteUProtectFragment.setArguments(bundle4);
                    newsChannelList.add(parameteUProtectFragment);
                    break;
                case 5:
                    ParameteIProtectFragment parameteIProtectFragment = new ParameteIProtectFragment();
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("cname", channels.get(i).getName());
                    parameteIProtectFragment.setArguments(bundle5);
                    newsChannelList.add(parameteIProtectFragment);
                    break;
                case 6:
                    ParameteXieBoProtectFragment parameteXieBoProtectFragment = new ParameteXieBoProtectFragment();
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("cname", channels.get(i).getName());
                    parameteXieBoProtectFragment.setArguments(bundle6);
                    newsChannelList.add(parameteXieBoProtectFragment);
                    break;
                case 7:
                    ParameteDianYaHeGeFragment parameteDianYaHeGeFragment = new ParameteDianYaHeGeFragment();
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("cname", channels.get(i).getName());
                    parameteDianYaHeGeFragment.setArguments(bundle7);
                    newsChannelList.add(parameteDianYaHeGeFragment);
                    break;
                case 8:
                    ParameteReStoreFragment parameteReStoreFragment = new ParameteReStoreFragment();
                    Bundle bundle8 = new Bundle();
                    bundle8.putString("cname", channels.get(i).getName());
                    parameteReStoreFragment.setArguments(bundle8);
                    newsChannelList.add(parameteReStoreFragment);
                    break;
                case 9:
                    ParameteJiaoZhunXiShuFragment parameteJiaoZhunXiShuFragment = new ParameteJiaoZhunXiShuFragment();
                    Bundle bundle9 = new Bundle();
                    bundle9.putString("cname", channels.get(i).getName());
                    parameteJiaoZhunXiShuFragment.setArguments(bundle9);
                    newsChannelList.add(parameteJiaoZhunXiShuFragment);
                    break;
                default:
                    break;
            }
        }

        adapter = new TabPagerAdapter(getChildFragmentManager(), newsChannelList);
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so moving to a nearby tab reuses
        // its fragment instead of recreating it.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes between pages.
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTab(LayoutInflater inflater) {
        List<Channel> channels = InfoChannelDb.getSelectedChannel();
        for (int i = 0; i < channels.size(); i++) {
            // The button is inflated with no parent, so it is given explicit wrap-content
            // RadioGroup params when it is added.
            RadioButton rb = (RadioButton) inflater.inflate(R.layout.tab_rb, null);
            // Ids run 0, 1, 2, ...; the checked-change listener and setTab both treat the id as
            // the page index.
            rb.setId(i);
            rb.setText(channels.get(i).getName());
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rgChannel.addView(rb, params);
        }
        rgChannel.check(0);
    }

    private void setTab(int id) {
        // The button is found by child position, which equals the page index because initTab adds
        // buttons in channel order.
        RadioButton rb = (RadioButton) rgChannel.getChildAt(id);
        rb.setChecked(true);
        int left = rb.getLeft();
        int width = rb.getMeasuredWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        super.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // Offset that puts the button's center at the screen's center. For example, left 600 and
        // width 200 on a 1080-pixel screen gives 600 + 100 - 540 = 160. Near the start the result
        // goes negative (left 100 gives -340), and HorizontalScrollView clamps the scroll to its
        // range.
        int len = left + width / 2 - screenWidth / 2;
        hvChannel.smoothScrollTo(len, 0);
    }
}
