/*
 * Builds the record screen with the same tabs-over-pager arrangement, driven by
 * RecChannelDb.getSelectedChannel: one radio button per channel with its index as id, and one page
 * fragment per index, each given the channel name under "cname". The fragment is itself the
 * pager's page-change listener. A swipe therefore reaches onPageSelected, which checks the
 * matching button and scrolls the strip to center it, while checking a button moves the pager to
 * that index.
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
import com.pelvodex.vqc.db.RecChannelDb;
import com.pelvodex.vqc.fragment.record.DayNoteFragment;
import com.pelvodex.vqc.fragment.record.LeiJINoteFragment;
import com.pelvodex.vqc.fragment.record.NoteClearFragment;
import com.pelvodex.vqc.fragment.record.ProjectNoteFragment;
import com.pelvodex.vqc.fragment.record.TouQieNoteFragment;
import com.pelvodex.vqc.fragment.record.UDayNoteFragment;
import com.pelvodex.vqc.fragment.record.UMonthNoteFragment;
import com.pelvodex.vqc.fragment.record.UTypeDayFragment;

import java.util.ArrayList;
import java.util.List;

public class VQCRecordFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private TabPagerAdapter adapter;
    private RadioGroup rgChannel;
    private HorizontalScrollView hvChannel;

    private List<BaseFragment> recChannelList = new ArrayList<BaseFragment>();

    public VQCRecordFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vqc_parameter, null);
        rgChannel = (RadioGroup) v.findViewById(R.id.rgChannel);
        viewPager = (ViewPager) v.findViewById(R.id.vpNewsList);
        hvChannel = (HorizontalScrollView) v.findViewById(R.id.hvChannel);
        // Here the listener is registered before initTab, so initTab's check(0) already fires it
        // and calls setCurrentItem(0) before initViewPager has attached an adapter.
        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids equal page indexes, so checkedId selects the page directly.
                viewPager.setCurrentItem(checkedId);
            }
        });

        initTab(inflater);
        initViewPager();
        return v;
    }

    private void initViewPager() {
        // This read is separate from the one in initTab; tabs and pages pair up only while both
        // reads give the same order.
        final List<Channel> channels = RecChannelDb.getSelectedChannel();
        // recChannelList outlives the view, so it is emptied first; otherwise a recreated view
        // would append a duplicate set of pages.
        recChannelList.clear();
        for (int i = 0; i < channels.size(); i++) {
            // Page type depends only on list position: 0 gets TouQieNoteFragment and 7 gets
            // NoteClearFragment, while positions 8 and up add no page.
            switch (i) {
                case 0:
                    TouQieNoteFragment tab1Fragment = new TouQieNoteFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("cname", channels.get(i).getName());
                    tab1Fragment.setArguments(bundle1);
                    recChannelList.add(tab1Fragment);
                    break;
                case 1:
                    ProjectNoteFragment tab2Fragment = new ProjectNoteFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("cname", channels.get(i).getName());
                    tab2Fragment.setArguments(bundle2);
                    recChannelList.add(tab2Fragment);
                    break;
                case 2:
                    DayNoteFragment filesFragment = new DayNoteFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("cname", channels.get(i).getName());
                    filesFragment.setArguments(bundle3);
                    recChannelList.add(filesFragment);
                    break;
                case 3:
                    LeiJINoteFragment leijinoteFragment = new LeiJINoteFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("cname", channels.get(i).getName());
                    leijinoteFragment.setArguments(bundle4);
                    recChannelList.add(leijinoteFragment);
                    break;

                case 4:
                    UTypeDayFragment tab5Fragment = new UTypeDayFragment();
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("cname", channels.get(i).getName());
                    tab5Fragment.setArguments(bundle5);
                    recChannelList.add(tab5Fragment);
                    break;
                case 5:
                    UDayNoteFragment tab6Fragment = new UDayNoteFragment();
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("cname", channels.get(i).getName());
                    tab6Fragment.setArguments(bundle6);
                    recChannelList.add(tab6Fragment);
                    break;
                case 6:
                    UMonthNoteFragment tab7Fragment = new UMonthNoteFragment();
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("cname", channels.get(i).getName());
                    tab7Fragment.setArguments(bundle7);
                    recChannelList.add(tab7Fragment);
                    break;
                case 7:
                    //  日志清除页面
                    NoteClearFragment tab8Fragment = new NoteClearFragment();
                    Bundle bundle8 = new Bundle();
                    bundle8.putString("cname", channels.get(i).getName());
                    tab8Fragment.setArguments(bundle8);
                    recChannelList.add(tab8Fragment);
                    break;
                default:
                    break;
            }
        }

        adapter = new TabPagerAdapter(getChildFragmentManager(), recChannelList);
        viewPager.setAdapter(adapter);
        // Only one neighbour on each side is kept alive, compared with two in the parameter
        // screen.
        viewPager.setOffscreenPageLimit(1);  // 添加相邻fragment
        viewPager.setCurrentItem(0);
        // This fragment's onPageSelected keeps the tab strip in step with swipes.
        viewPager.setOnPageChangeListener(this);
    }

    /**
     * Tab初始化
     */
    private void initTab(LayoutInflater inflater) {
        List<Channel> channels = RecChannelDb.getSelectedChannel();
        for (int i = 0; i < channels.size(); i++) {
            RadioButton rb = (RadioButton) inflater.inflate(R.layout.tab_rb, null);
            // Ids start at 0; the checked-change listener and setTab both rely on id, child
            // position and page index being equal.
            rb.setId(i);
            rb.setText(channels.get(i).getName());
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rgChannel.addView(rb, params);
        }
        rgChannel.check(0);
    }

    @Override
    public void setArguments(Bundle args) {

        super.setArguments(args);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {


    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {


    }

    @Override
    public void onPageSelected(int id) {
        // setTab checks the button, which fires the checked-change listener again; that calls
        // setCurrentItem with the page already selected, so the two listeners do not keep
        // triggering each other.
        setTab(id);
    }

    private void setTab(int id) {
        // Child position matches the page index because initTab adds buttons in channel order.
        RadioButton rb = (RadioButton) rgChannel.getChildAt(id);
        rb.setChecked(true);
        int left = rb.getLeft();
        int width = rb.getMeasuredWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        super.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // Centers the button on the screen. For example, left 300 and width 120 on a 720-pixel
        // screen gives 300 + 60 - 360 = 0, so the strip scrolls back to its start.
        int len = left + width / 2 - screenWidth / 2;
        hvChannel.smoothScrollTo(len, 0);
    }
}
