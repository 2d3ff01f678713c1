/*
 * Hosts a station's home screen: a title plus four embedded page fragments in a ViewPager2 driven
 * by a tab bar. prepareData takes the title from the activity-scoped station info, falling back to
 * a fixed string, and fills the page list. initCustomView then builds the pager and tabs from that
 * list, so the list must be filled first. The selected tab index is recorded in the fragment view
 * model's currentPage.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.station;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPvStationHomeLayoutBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.ui.view.PowerGenerationStationHomePagerAdapter;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.PvStationHomeFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class PowerGenerationStationHomeFragment extends BaseMvvmFragment {
    /**
     * Each page has its own id. The tab order is defined in createPages.
     */
    private static final long PAGE_STABLE_ID_DETAIL = 2001L;
    private static final long PAGE_STABLE_ID_ALARM = 2002L;
    private static final long PAGE_STABLE_ID_DEVICE = 2003L;
    private static final long PAGE_STABLE_ID_INFO = 2004L;

    private PvStationHomeFragmentViewModel mState;
    private PowerGenerationActivityViewModel activityViewModel;
    private FragmentPvStationHomeLayoutBinding binding;
    private final List<StationHomePage> pages = new ArrayList<>();

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(PvStationHomeFragmentViewModel.class);
        activityViewModel = getActivityScopeViewModel(PowerGenerationActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        // The fallback title is used when the entity, its station or the station name is missing
        // or empty.
        PowerGenerationStationEntity stationEntity = activityViewModel.stationInfo.getValue();
        String title = stationEntity == null || stationEntity.getStation() == null
                || StringUtils.isEmpty(stationEntity.getStation().getName())
                ? getString(R.string.tab_power_generation)
                : stationEntity.getStation().getName();
        mState.itemTitle.set(title);
        // Clearing keeps a repeated prepareData from doubling the pages.
        pages.clear();
        pages.addAll(createPages());
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentPvStationHomeLayoutBinding) getBinding();
        initPager();
        initTabBar();
    }

    /**
     * Each page is built by an embedded-instance factory. For the data page, that factory sets the
     * embed argument to true.
     */
    protected List<StationHomePage> createPages() {
        List<StationHomePage> pages = new ArrayList<>();
        pages.add(new StationHomePage(getString(R.string.title_data), PAGE_STABLE_ID_DETAIL, PvStationDataFragment::newEmbeddedInstance));
        pages.add(new StationHomePage(getString(R.string.title_alarm), PAGE_STABLE_ID_ALARM, StationAlarmFragment::newEmbeddedInstance));
        pages.add(new StationHomePage(getString(R.string.title_device), PAGE_STABLE_ID_DEVICE, PvStationDeviceFragment::newEmbeddedInstance));
        pages.add(new StationHomePage(getString(R.string.title_info), PAGE_STABLE_ID_INFO, PvStationInfoFragment::newEmbeddedInstance));
        return pages;
    }

    private void initPager() {
        ViewPager2 pager = binding.stationViewPager;
        pager.setAdapter(new PowerGenerationStationHomePagerAdapter(this, pages));
        int pageCount = pages.size();
        if (pageCount > 0) {
            // Same clamp to 1..5: four pages give a limit of 4, keeping all of them loaded.
            pager.setOffscreenPageLimit(Math.max(1, Math.min(pageCount, 5)));
        }
        // Swipes are disabled, so pages change only through the tab bar.
        pager.setUserInputEnabled(false);
    }

    private void initTabBar() {
        // With one page or none, the tab bar container is hidden and tab setup is skipped.
        if (pages.size() <= 1) {
            binding.stationTabBar.setVisibility(View.GONE);
            return;
        }
        List<String> titles = new ArrayList<>(pages.size());
        for (StationHomePage page : pages) {
            titles.add(page.getTitle());
        }
        // The listener is attached before setup and stores each selected tab index in currentPage.
        binding.stationTabBarView.setOnTabSelectedListener(index -> mState.currentPage.setValue(index));
        binding.stationTabBarView.setupWithViewPager2(binding.stationViewPager, titles);
    }

    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {

        }

        public void back() {
            // When there is no destination to navigate up to, the host activity is closed instead.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_pv_station_home_layout, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {
        binding = null;
    }

    @Override
    protected void observer() {

    }
}
