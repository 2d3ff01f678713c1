/*
 * Shows one inverter's details as four tabbed pages in a ViewPager2 whose tab bar is the only way
 * to switch pages. onCreate reads the inverter id from the Intent and stores it on the
 * activity-scoped view model, which also supplies the title. It then builds the page list that the
 * pager adapter and tab titles both read. Fragments that fetch the same view model class at
 * activity scope, such as the info page, read the inverter from that shared instance.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.inverter;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ActivityPowerGenerationInverterDetailBinding;
import com.pelvodex.photovoltaic.powergeneration.ui.InverterDetailPage;
import com.pelvodex.photovoltaic.powergeneration.ui.view.PowerGenerationInverterDetailPagerAdapter;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class PowerGenerationInverterDetailActivity extends BaseMvvmActivity {
    /**
     * Intent extra keys. The inverter id is read with getLongExtra, so callers must put it as a
     * long.
     */
    public static final String EXTRA_STATION = "extra_station";
    public static final String EXTRA_INVERTER = "extra_inverter";
    /**
     * Each page carries its own distinct id. The tab order comes from createDetailPages, not from
     * these values, which is why analysis (1004) is second.
     */
    private static final long PAGE_STABLE_ID_DATA = 1001L;
    private static final long PAGE_STABLE_ID_INFO = 1002L;
    private static final long PAGE_STABLE_ID_ALARM = 1003L;
    private static final long PAGE_STABLE_ID_ANALYSIS = 1004L;

    private ActivityPowerGenerationInverterDetailBinding binding;
    /**
     * Activity-scoped, so the pages' getActivityScopeViewModel calls receive this same instance
     * with the inverter id already set.
     */
    private PowerGenerationInverterDetailViewModel mState;
    /**
     * Feeds both the pager adapter and the tab titles, so pager position i always matches title i.
     */
    private final List<InverterDetailPage> detailPages = new ArrayList<>();

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(PowerGenerationInverterDetailViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(
                R.layout.activity_power_generation_inverter_detail,
                BR.vm,
                mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void doFailHandler(ApiException e) {
        // API failures go to doFail, which does nothing here.
        doFail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initPager and initTabBar use it. The pages must exist
        // before the pager and tabs are built from them.
        binding = (ActivityPowerGenerationInverterDetailBinding) getBinding();
        initPageData();
        initPager();
        initTabBar();
    }

    @Override
    protected void doFail() {

    }

    @Override
    protected void observer() {

    }

    private void initPageData() {
        // Clearing first keeps a repeated call from adding the pages twice.
        detailPages.clear();
        detailPages.addAll(createDetailPages());
        long inverterId = getIntent().getLongExtra(EXTRA_INVERTER, -1L);
        // -1 is the default when the extra is missing; that case shows a toast and closes the
        // activity.
        if (inverterId != -1L) {
            // The id has to be set before getInverter is called on the next line.
            mState.setInverterId(inverterId);
            mState.itemTitle.set(mState.getInverter().getName());
        } else {
            showShortToast(R.string.device_unsupport);
            finish();
        }
    }

    /**
     * Protected, so a subclass can supply its own pages. Here the order is Data, Analysis, Info,
     * Alarm, and each page holds a constructor reference so its fragment is created on demand.
     */
    protected List<InverterDetailPage> createDetailPages() {
        List<InverterDetailPage> pages = new ArrayList<>();
        pages.add(new InverterDetailPage(
                getString(R.string.title_data),
                PAGE_STABLE_ID_DATA,
                PowerGenerationInverterDataFragment::new));
        pages.add(new InverterDetailPage(
                getString(R.string.title_analysis),
                PAGE_STABLE_ID_ANALYSIS,
                PowerGenerationInverterAnalysisFragment::new));
        pages.add(new InverterDetailPage(
                getString(R.string.title_info),
                PAGE_STABLE_ID_INFO,
                PowerGenerationInverterInfoFragment::new));
        pages.add(new InverterDetailPage(
                getString(R.string.title_alarm),
                PAGE_STABLE_ID_ALARM,
                PowerGenerationInverterAlarmFragment::new));
        return pages;
    }

    private void initPager() {
        ViewPager2 pager = binding.detailViewPager;
        pager.setAdapter(new PowerGenerationInverterDetailPagerAdapter(this, detailPages));
        int pageCount = detailPages.size();
        if (pageCount > 0) {
            // Clamps the limit to 1..5. With four pages, min(4,5)=4 and max(1,4)=4, so every page
            // stays loaded. The guard skips the call when the list is empty.
            pager.setOffscreenPageLimit(Math.max(1, Math.min(pageCount, 5)));
        }
        // Swiping is off, so only the tab bar changes pages.
        pager.setUserInputEnabled(false);
    }

    private void initTabBar() {
        List<String> titles = new ArrayList<>();
        for (InverterDetailPage page : detailPages) {
            titles.add(page.getTitle());
        }
        // Titles are collected in list order so each tab lines up with its pager position.
        binding.detailTabBarView.setupWithViewPager2(binding.detailViewPager, titles);
    }

    @Override
    public int getNavHostFragmentId() {
        return 0;
    }

    public class ClickProxy extends BaseClickProxy {
        public void back() {
            finish();
        }

        @Override
        public void doQuery() {

        }
    }
}
